/*
 * Fetches the leaderboard in one unpaged request and forwards the result to the callback stored by
 * setCallback, which must be called before the reply arrives; -1 is passed as the page in every
 * reply.
 */
package api;

import app.network.ApiError;
import app.network.api.ApiCallback;
import app.network.api.ResponseCallback;
import com.galroro.network.model.DDModel;
import network.client.ApiServiceFactory;

public class LeaderboardPresenter {
    private ResponseCallback<DDModel> callback;

    public LeaderboardPresenter setCallback(ResponseCallback<DDModel> callback) {
        this.callback = callback;
        return this;
    }

    public void loadLeaderboard(final int requestCode) {
        ApiServiceFactory.createServiceWith(ApiService.LeaderboardApi.class, ApiServiceFactory.createConverterWithDeserializer(), false)
                .getLeaderboard().enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel response) {
                // There is no empty case: a body with a leaderboards list, even an empty one, is a
                // success. A null body or a missing list is reported as an error built by
                // ApiError.ofNullBody.
                if (response != null && response.leaderboards != null) {
                    callback.onSuccess(-1, response, requestCode);
                } else {
                    ApiError error = ApiError.ofNullBody();
                    callback.onError(-1, error.getMessage(), error, requestCode);
                }
            }

            @Override
            public void onError(ApiError error) {
                callback.onError(-1, error.getMessage(), error, requestCode);
            }
        });
    }
}
