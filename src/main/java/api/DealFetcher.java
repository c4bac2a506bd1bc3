/*
 * Requests festival data from a FestivalApi service and forwards each outcome to the single
 * ResponseCallback<DDModel> stored by setCallback, which returns this so it can be chained before
 * a fetch. Both fetch methods pass -1 as the status argument and hand their int argument back
 * unchanged, so the receiver can match a reply to its request. A null response body is turned into
 * ApiError.ofNullBody() and reported through onError, like a failed call.
 */
package api;

import androidx.annotation.NonNull;

import app.network.ApiError;
import app.network.api.ApiCallback;
import app.network.api.ResponseCallback;
import com.galroro.network.model.DDModel;
import network.client.ApiServiceFactory;

public class DealFetcher {
    /**
     * Read by every completion path without a null check, so setCallback has to run before a fetch
     * completes; replacing it also redirects calls that are already enqueued.
     */
    private ResponseCallback<DDModel> callback;

    public void fetchDeal(String filterId, final int position) {
        ApiService.FestivalApi festivalApi = ApiServiceFactory.createDefaultService(ApiService.FestivalApi.class);
        festivalApi.getFestival(filterId, "permalink,name,live_banners").enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel ddModel) {
                if (ddModel == null) {
                    ApiError apiError = ApiError.ofNullBody();
                    callback.onError(-1, apiError.getMessage(), apiError, position);
                    return;
                }
                callback.onSuccess(-1, ddModel, position);
            }

            @Override
            public void onError(@NonNull ApiError<?> apiError) {
                callback.onError(-1, apiError.getMessage(), apiError, position);
            }
        });
    }

    public void fetchFestivals(final int type) {
        ApiService.FestivalApi festivalApi = ApiServiceFactory.createDefaultService(ApiService.FestivalApi.class);
        festivalApi.getFestivals("permalink,name,image,date_info").enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel ddModel) {
                if (ddModel == null) {
                    ApiError apiError = ApiError.ofNullBody();
                    callback.onError(-1, apiError.getMessage(), apiError, type);
                    return;
                } else if (ddModel.festivals != null && ddModel.festivals.size() > 0) {
                    callback.onSuccess(-1, ddModel, type);
                    return;
                }
                callback.onEmpty(-1, type);
            }

            @Override
            public void onError(@NonNull ApiError<?> apiError) {
                callback.onError(-1, apiError.getMessage(), apiError, type);
            }
        });
    }

    public DealFetcher setCallback(ResponseCallback<DDModel> callback) {
        this.callback = callback;
        return this;
    }
}
