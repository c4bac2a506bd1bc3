/*
 * Sends a subscribe or unsubscribe request for the pick list and reports the outcome through a
 * listener that must be set with setStatusCallback before the call completes.
 */
package api;

import androidx.annotation.NonNull;

import com.galroro.network.model.DDModel;

import app.network.ApiError;
import app.network.api.ApiCall;
import app.network.api.ApiCallback;
import network.client.ApiServiceFactory;

public class CouponStatusPresenter {

    private CouponStatusCallback statusCallback;

    /**
     * The subscribe flag is passed back along with the response so the listener sees which state
     * was requested; the body is forwarded without a null check.
     */
    public void updateCouponStatus(boolean subscribe, final int position) {
        ApiService.DealBabaApi dealBabaAPi = ApiServiceFactory.createDefaultService(ApiService.DealBabaApi.class);
        ApiCall<DDModel> subscribeDDCall = dealBabaAPi.subscribeDealBabaPick(subscribe);

        subscribeDDCall.enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel response) {
                statusCallback.onStatusLoaded(response, subscribe);

            }

            @Override
            public void onFailure(@NonNull ApiError<?> error) {
                statusCallback.onStatusError(error.getMessage());
            }
        });
    }

    public CouponStatusPresenter setStatusCallback(CouponStatusCallback statusCallback) {
        this.statusCallback = statusCallback;
        return this;
    }

    public interface CouponStatusCallback {
        void onStatusLoaded(DDModel ddModel, boolean couponStatus);

        void onStatusError(String errorMessage);
    }
}
