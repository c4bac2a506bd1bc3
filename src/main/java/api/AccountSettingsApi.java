/*
 * Wraps calls on the notification service and hands each result to one of three receivers: a
 * ResponseCallback for the list fetches, an AccountListener, or a SettingsListener. Each method
 * builds a service through ApiServiceFactory, enqueues one asynchronous request and routes the
 * reply to the receiver stored by the matching setter. That setter therefore has to run before the
 * reply arrives. The setters return this, so they can be chained after construction. fetchUser
 * delivers only when accountListener is set, while the other methods use their receiver directly.
 */
package api;

import androidx.annotation.NonNull;

import app.network.ApiError;
import app.network.api.ApiCallback;
import app.network.api.ResponseCallback;
import com.galroro.network.model.CommonResponse;
import com.galroro.network.model.DDModel;
import network.client.ApiServiceFactory;

import java.util.HashMap;
import java.util.Map;

public class AccountSettingsApi {

    /**
     * Receives the results of fetchSettings and fetchNotifications. Both report page -1 and echo
     * back the caller's requestId.
     */
    private ResponseCallback<DDModel> requestCallback;
    /**
     * Receives the results of fetchAccountStatus and fetchUser.
     */
    private AccountListener accountListener;
    /**
     * Receives the results of updateSettings and registerDevice. Both report failures through
     * onSettingsError.
     */
    private SettingsListener settingsListener;

    /**
     * Requests the settings of one list id, asking only for the comma-separated fields in
     * savedFields. The reply is then sorted into error, content or empty on requestCallback.
     */
    public void fetchSettings(String saveListId, final int requestId) {
        String savedFields = "id,permalink,name,description,enabled,notify_on_site,notify_on_email,notify_on_app,notify_on_sms,notify_on_whatsapp";
        ApiService.NotificationApi service = ApiServiceFactory.createDefaultService(ApiService.NotificationApi.class);

        service.getNotificationSettings(saveListId, savedFields)
                .enqueue(new ApiCallback<DDModel>() {

                    @Override
                    public void onSuccess(DDModel data) {
                        // A missing body or a missing settings list counts as an error, built by
                        // ApiError.ofNullBody so receivers get the same shape as a network
                        // failure. A non-empty list goes to onSuccess and zero entries go to
                        // onEmpty. For example, a body whose settings list has size 0 yields
                        // onEmpty(-1, requestId).
                        if (data == null || data.settings == null) {
                            ApiError error = ApiError.ofNullBody();
                            requestCallback.onError(-1, error.getMessage(), error, requestId);
                        } else if (data.settings.size() > 0)
                            requestCallback.onSuccess(-1, data, requestId);
                        else
                            requestCallback.onEmpty(-1, requestId);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        // Failures use the same -1 page as the success path, so only the callback
                        // method tells the outcomes apart.
                        requestCallback.onError(-1, error.getMessage(), error, requestId);
                    }
                });
    }

    /**
     * Uses the same three-way split as fetchSettings but checks the notifications list, and sends
     * no arguments besides the echoed requestId.
     */
    public void fetchNotifications(final int requestId) {
        ApiService.NotificationApi service = ApiServiceFactory.createDefaultService(ApiService.NotificationApi.class);

        service.getNotifications()
                .enqueue(new ApiCallback<DDModel>() {

                    @Override
                    public void onSuccess(DDModel data) {
                        if (data == null || data.notifications == null) {
                            ApiError error = ApiError.ofNullBody();
                            requestCallback.onError(-1, error.getMessage(), error, requestId);
                        } else if (data.notifications.size() > 0)
                            requestCallback.onSuccess(-1, data, requestId);
                        else
                            requestCallback.onEmpty(-1, requestId);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        requestCallback.onError(-1, error.getMessage(), error, requestId);
                    }
                });
    }

    /**
     * Sends markAllNotificationsAsRead and forwards the CommonResponse unchanged, including a null
     * body, to onAccountUpdated. Failures pass only the message string.
     */
    public void fetchAccountStatus() {
        ApiService.NotificationApi service = ApiServiceFactory.createDefaultService(ApiService.NotificationApi.class);
        service.markAllNotificationsAsRead()
                .enqueue(new ApiCallback<CommonResponse>() {

                    @Override
                    public void onSuccess(CommonResponse data) {
                        accountListener.onAccountUpdated(data);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        accountListener.onAccountError(error.getMessage());
                    }
                });
    }

    /**
     * Sends markNotificationAsRead with deviceId and a fixed true flag. The body, possibly null,
     * reaches onUserLoaded only when accountListener is set.
     */
    public void fetchUser(String deviceId) {
        ApiService.NotificationApi service = ApiServiceFactory.createDefaultService(ApiService.NotificationApi.class);
        service.markNotificationAsRead(deviceId, true)
                .enqueue(new ApiCallback<DDModel>() {

                    @Override
                    public void onSuccess(DDModel data) {
                        if (accountListener != null)
                            accountListener.onUserLoaded(data);
                    }

                    // Failures are dropped with no callback, so a caller gets no signal when this
                    // request fails.
                    @Override
                    public void onFailure(ApiError error) {
                    }
                });
    }

    /**
     * Sends the map as the settings update and forwards the reply to onSettingsUpdated without a
     * null check on the body.
     */
    public void updateSettings(Map<String, String> data) {
        ApiService.NotificationApi service = ApiServiceFactory.createDefaultService(ApiService.NotificationApi.class);

        service.updateNotificationSettings(data)
                .enqueue(new ApiCallback<CommonResponse>() {

                    @Override
                    public void onSuccess(CommonResponse data) {
                        settingsListener.onSettingsUpdated(data);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        settingsListener.onSettingsError(error.getMessage());
                    }
                });
    }

    /**
     * Builds the request body from two entries: the device id under device_number and
     * notificationEnabled as decimal text under fpd_notification, so 1 becomes "1".
     */
    public void registerDevice(String deviceId, int notificationEnabled) {
        ApiService.NotificationApi service = ApiServiceFactory.createDefaultService(ApiService.NotificationApi.class);

        HashMap<String, String> options = new HashMap<>();
        options.put("device_number", deviceId);
        options.put("fpd_notification", String.valueOf(notificationEnabled));

        service.updateDeviceSettings(options)
                .enqueue(new ApiCallback<CommonResponse>() {

                    @Override
                    public void onSuccess(CommonResponse data) {
                        // Success reports through onDeviceRegistered, while failure shares
                        // onSettingsError with updateSettings.
                        settingsListener.onDeviceRegistered(data);
                    }

                    @Override
                    public void onFailure(@NonNull ApiError error) {
                        settingsListener.onSettingsError(error.getMessage());
                    }
                });
    }

    public interface SettingsListener {
        void onSettingsUpdated(CommonResponse responseBody);
        void onSettingsError(String error);
        void onDeviceRegistered(CommonResponse responseBody);
    }
    /**
     * fetchUser fires onUserLoaded; fetchAccountStatus fires the other two methods.
     */
    public interface AccountListener {
        void onAccountUpdated(CommonResponse responseBody);
        void onUserLoaded(DDModel ddModel);
        void onAccountError(String error);
    }

    public AccountSettingsApi setAccountListener(AccountListener listener) {
        this.accountListener = listener;
        return this;
    }

    public AccountSettingsApi setRequestCallback(ResponseCallback<DDModel> requestCallback) {
        this.requestCallback = requestCallback;
        return this;
    }

    public AccountSettingsApi setSettingsListener(SettingsListener listener) {
        this.settingsListener = listener;
        return this;
    }


}
