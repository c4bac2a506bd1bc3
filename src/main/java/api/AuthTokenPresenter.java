package api;

import com.galroro.network.model.user.AuthTokens;

import app.network.ApiError;
import app.network.api.ApiCall;
import app.network.api.ApiCallback;
import network.client.ApiServiceFactory;

/**
 * Asks the server for new auth tokens for an installation id and reports the outcome to the
 * listener.
 */
public class AuthTokenPresenter {

    private AuthTokenListener listener;

    public AuthTokenPresenter(AuthTokenListener listener) {
        this.listener = listener;
    }


    public void requestTokens(String installationId) {
        // Uses the base ApiService service, not one of its nested APIs.
        ApiService api = ApiServiceFactory.createService(ApiService.class);
        ApiCall<AuthTokens> call = api.regenerateToken(installationId);
        call.enqueue(new ApiCallback<AuthTokens>() {
            @Override
            public void onSuccess(AuthTokens model) {
                if(model == null) {
                    // A missing body is routed through onError, so the listener gets
                    // onTokenError and never receives null tokens.
                    onError(ApiError.ofNullBody());
                    return;
                }
                listener.onTokens(model);
            }

            @Override
            public void onError(ApiError error) {
                listener.onTokenError(error);
            }
        });
    }

    public interface AuthTokenListener {

        void onTokens(AuthTokens tokens);

        void onTokenError(ApiError error);
    }
}
