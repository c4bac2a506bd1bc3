/*
 * Issues deal-alert requests and sends their results to one of three listener types, chosen by the
 * constructor that built the instance. Each constructor sets one listener and leaves the other two
 * null, so an instance can serve only the methods that report to its listener. The list listener
 * serves loadAlerts, fetchDealAlert and updateDealAlert, the single listener serves
 * fetchAlertDetail, and the JSON listener serves loadAlertJson and loadAlertsByType. Every request
 * asks for the same alert field list and runs asynchronously through enqueue.
 */
package api;

import android.util.Log;

import androidx.annotation.NonNull;

import com.galroro.network.model.DDModel;
import com.galroro.network.model.LorsaTra;

import okhttp3.ResponseBody;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.network.ApiError;
import app.network.api.ApiCall;
import app.network.api.ApiCallback;
import app.network.api.ResponseCallback;
import network.client.ApiServiceFactory;

public class DealAlertPresenter {

    private DealAlertListCallback alertListCallback;
    private DealAlertSingleCallback alertSingleCallback;
    private DealAlertJsonCallback alertJsonCallback;

    public DealAlertPresenter(DealAlertListCallback alertListCallback) {
        this.alertListCallback = alertListCallback;
    }

    public DealAlertPresenter(DealAlertSingleCallback alertSingleCallback) {
        this.alertSingleCallback = alertSingleCallback;
    }

    public DealAlertPresenter(DealAlertJsonCallback alertJsonCallback) {
        this.alertJsonCallback = alertJsonCallback;
    }

    /**
     * Adds the fields key to the caller's map before sending it to createDealAlert, so the map
     * must be mutable and still holds that key afterwards. On success it passes true as
     * pushNewAlert, while updateDealAlert passes false, so the listener's arguments tell the two
     * apart.
     */
    public void loadAlerts(@NonNull Map<String, String> options) {
        options.put("fields", "stores_display_string,permalink,keywords,alert_status,mobile_alert,desktop_alert,alert_frequency,chat_alert,forum_ids,store_ids,category_ids,hotness,user");

        ApiServiceFactory.createDefaultService(ApiService.DealAlertApi.class).createDealAlert(options).enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel response) {
                alertListCallback.onAlertsLoaded(response.dealAlert, true);

            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                // Failures are logged under the RetrofitException tag before being handed to the
                // listener.
                Log.e("RetrofitException", "onFailure: " + error.getMessage());
                alertListCallback.onAlertError(error);
            }
        });
    }

    // Hands the raw JSON body of the response to the callback.
    public void loadAlertJson(String alertId, int page, int position) {
        ApiService.DealAlertApi dealAlertApi = ApiServiceFactory.createDefaultService(ApiService.DealAlertApi.class);

        // The body comes from the call built by deleteDealAlert for alertId, so running this
        // method sends that request.
        ApiCall<ResponseBody> alertJsonCall = dealAlertApi.deleteDealAlert(alertId);
        alertJsonCall.enqueue(new ApiCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody response) {
                // Reading or parsing the body can throw. Any exception is only printed, so neither
                // onAlertJson nor onError reaches the listener in that case.
                try {
                    JSONObject jsonObject = new JSONObject(response.string());
                    alertJsonCallback.onAlertJson(jsonObject, alertId, page, position);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(ApiError error) {
                // No page applies here, so -1 goes in the page slot of the ResponseCallback error
                // method.
                alertJsonCallback.onError(-1, error.getMessage(), error, position);
            }
        });
    }

    /**
     * Reports one alert through onAlertLoaded on the list listener. fetchAlertDetail instead uses
     * the single listener and treats a missing alert as an error.
     */
    public void fetchDealAlert(@NonNull String alertId) {
        ApiService.DealAlertApi dealAlertApi = ApiServiceFactory.createDefaultService(ApiService.DealAlertApi.class);

        ApiCall<DDModel> alertCall = dealAlertApi.fetchDealAlert(alertId, "stores_display_string,permalink,keywords,alert_status,mobile_alert,desktop_alert,alert_frequency,chat_alert,forum_ids,store_ids,category_ids,hotness,user");
        alertCall.enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel response) {
                alertListCallback.onAlertLoaded(response.dealAlert);
            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                alertListCallback.onAlertError(error);
            }
        });
    }

    public void fetchAlertDetail(@NonNull String dealAlertId) {
        ApiCall<DDModel> alertApi = ApiServiceFactory.createDefaultService(ApiService.DealAlertApi.class)
                .getDealAlert(dealAlertId, "stores_display_string,permalink,keywords,alert_status,mobile_alert,desktop_alert,alert_frequency,chat_alert,forum_ids,store_ids,category_ids,hotness,user");

        alertApi.enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel response) {

                // A null body and a body without dealAlert both become the same null-body error.
                if (response == null || response.dealAlert == null) {
                    ApiError error = ApiError.ofNullBody();
                    alertSingleCallback.onSingleAlertError(error);
                } else {
                    alertSingleCallback.onSingleAlertLoaded(response.dealAlert);
                }
            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                alertSingleCallback.onSingleAlertError(error);
            }
        });
    }

    /**
     * Paged alert listing reported through the JSON callback's ResponseCallback methods. A null
     * lorsaTra list is an error, while an empty list is empty data.
     */
    public void loadAlertsByType(int page, String type, int position) {
        // A new map is built here, so unlike loadAlerts and updateDealAlert this method changes no
        // caller map.
        Map<String, String> options = new HashMap<>();
        options.put("page", String.valueOf(page));
        options.put("per_page", ApiServiceFactory.timeoutText);
        options.put("type", type);
        options.put("fields", "stores_display_string,permalink,keywords,alert_status,mobile_alert,desktop_alert,alert_frequency,chat_alert,forum_ids,store_ids,category_ids,hotness,user");


        ApiService.DealAlertApi alertApi = ApiServiceFactory.createDefaultService(ApiService.DealAlertApi.class);

        ApiCall<DDModel> alertCall = alertApi.getLorsaTra(options);
        alertCall.enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel response) {
                if (response == null || response.lorsaTra == null) {
                    ApiError error = ApiError.ofNullBody();
                    alertJsonCallback.onError(page, error.getMessage(), error, position);
                } else if (response.lorsaTra.size() > 0)
                    alertJsonCallback.onSuccess(page, response, position);
                else
                    alertJsonCallback.onEmpty(page, position);
            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                alertJsonCallback.onError(page, error.getMessage(), error, position);
            }
        });
    }

    /**
     * Like loadAlerts, this writes fields into the caller's map. The alert id is passed to
     * updateDealAlert separately from the options, and the result comes back with pushNewAlert set
     * to false.
     */
    public void updateDealAlert(@NonNull Map<String, String> options, String alertId) {
        options.put("fields", "stores_display_string,permalink,keywords,alert_status,mobile_alert,desktop_alert,alert_frequency,chat_alert,forum_ids,store_ids,category_ids,hotness,user");

        ApiService.DealAlertApi api = ApiServiceFactory.createDefaultService(ApiService.DealAlertApi.class);
        ApiCall<DDModel> call = api.updateDealAlert(alertId, options);
        call.enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel response) {
                alertListCallback.onAlertsLoaded(response.dealAlert, false);
            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                alertListCallback.onAlertError(error);
            }
        });
    }


    public interface DealAlertSingleCallback {
        void onSingleAlertLoaded(LorsaTra lorsaTra);

        void onSingleAlertError(ApiError error);
    }

    public interface DealAlertListCallback {
        void onAlertsLoaded(LorsaTra lorsaTra, boolean pushNewAlert);

        void onAlertLoaded(LorsaTra lorsaTra);

        void onAlertError(ApiError error);
    }

    /**
     * Extends ResponseCallback so that one listener receives both the paged results of
     * loadAlertsByType and the JSON object from loadAlertJson.
     */
    public interface DealAlertJsonCallback extends ResponseCallback<DDModel> {

        void onAlertJson(JSONObject jsonObject, String alertId, int page, int position);
    }
}
