/*
 * Sends a map of form parameters through the post service's createPoll call and reports the
 * outcome to the ResponseCallback given at construction. A success reaches the callback only when
 * both the body and the callback are non-null. A failure calls onError with page -1 and the
 * caller's requestId.
 */
package api;

import app.network.ApiError;
import app.network.api.ApiCallback;
import app.network.api.ResponseCallback;
import com.galroro.network.model.DDModel;
import network.client.ApiServiceFactory;

import java.util.Map;

public class ProfileUpdater {
    private ResponseCallback<DDModel> requestCallback;

    public ProfileUpdater(ResponseCallback<DDModel> requestCallback) {
        this.requestCallback = requestCallback;
    }

    public void submitUpdate(Map<String, String> params, final int requestId) {
        ApiService.PostApi service = ApiServiceFactory.createDefaultService(ApiService.PostApi.class);
        service.createPoll(params)
                .enqueue(new ApiCallback<DDModel>() {

                    @Override
                    public void onSuccess(DDModel data) {
                        // A null body is dropped without any callback, so the caller hears nothing
                        // in that case.
                        if (data != null && requestCallback != null)
                            requestCallback.onSuccess(-1, data, requestId);
                    }

                    @Override
                    public void onFailure(ApiError<?> error) {
                        requestCallback.onError(-1, error.getMessage(), error, requestId);
                    }
                });
    }
}
