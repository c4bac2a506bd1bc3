/*
 * Uploads one multipart image through an ImageUploadApi built by
 * ApiServiceFactory.createServiceWithCache. It reports the outcome to the listener given at
 * construction: onUploaded with the response model, or onUploadError with the ApiError.
 */
package api;

import com.galroro.network.model.ImageUploadModel;

import app.network.ApiError;
import app.network.api.ApiCallback;
import okhttp3.MultipartBody;
import network.client.ApiServiceFactory;

public class ImageUploadPresenter {
    private ImageUploadListener listener;
    public ImageUploadPresenter(ImageUploadListener listener) {
        this.listener = listener;
    }

    public void uploadImage(MultipartBody.Part file) {
        ApiService.ImageUploadApi api = ApiServiceFactory.createServiceWithCache(ApiService.ImageUploadApi.class);
        api.uploadImage(file).enqueue(new ApiCallback<ImageUploadModel>() {
            @Override
            public void onSuccess(ImageUploadModel model) {
                // The model is handed over as received, with no null-body check.
                listener.onUploaded(model);
            }

            @Override
            public void onError(ApiError error) {
                listener.onUploadError(error);
            }
        });
    }


    public interface ImageUploadListener {

        void onUploaded(ImageUploadModel model);

        void onUploadError(ApiError error);
    }
}
