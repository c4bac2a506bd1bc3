/*
 * Groups several endpoints: system groups, feedback and settings, profile details, a messaging
 * number, device registration and link shortening. Each method enqueues an authenticated request
 * and reports to a listener field set through chainable setters. Only loadSystemGroups and
 * fetchProfile check their listener for null; the rest call it directly, so the setter must run
 * before the request. Several methods turn failures into default values, such as an empty string
 * or a null URL, instead of error callbacks.
 */
package api;

import android.util.Log;

import androidx.annotation.NonNull;

import app.network.ApiError;
import app.network.api.ApiCallback;
import app.network.api.ResponseCallback;

import com.galroro.network.model.DDModel;
import com.galroro.network.model.Groups;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import okhttp3.ResponseBody;

import network.client.ApiServiceFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CommonApi {

  private ResponseCallback<DDModel> modelCallback;
  private SettingsListener settingsListener;
  private DeviceListener deviceListener;
  private ModelListener modelListener;
  private UrlListener urlListener;
  private MobileNumberListener mobileNumberListener;
  private GroupsListener groupsListener;

  public void clearSession() {
    ApiServiceFactory.createDefaultService(ApiService.MiscApi.class).deleteNotificationPopupKey().enqueue(null);
  }

  /**
   * A null body or a missing listener ends with no callback, and errors are ignored. An empty or
   * null system group list is reported as null, so the listener sees null when there are no
   * groups.
   */
  public void loadSystemGroups(String tag) {
    ApiServiceFactory.createDefaultService(ApiService.MiscApi.class).fetchDealGroups(tag).enqueue(new ApiCallback<DDModel>() {
      @Override
      public void onSuccess(DDModel model) {
        if (model == null || groupsListener == null)
          return;
        if (model.systemGroups == null || model.systemGroups.size() == 0)
          groupsListener.onGroupsLoaded(null);
        else
          groupsListener.onGroupsLoaded(model.systemGroups);
      }

      @Override
      public void onError(@NonNull ApiError error) {

      }
    });
  }

  /**
   * Calls getFeedbacks with no arguments; groupId is only returned as the reference. Success uses
   * mode 1 and errors use mode -1. A null body is passed through as the model.
   */
  public void fetchUserStatus(final int groupId) {
    ApiServiceFactory.createDefaultService(ApiService.MiscApi.class).getFeedbacks().enqueue(new ApiCallback<DDModel>() {
      @Override
      public void onSuccess(DDModel model) {
        modelCallback.onSuccess(1, model, groupId);
      }

      @Override
      public void onError(@NonNull ApiError error) {
        modelCallback.onError(-1, error.getMessage(), error, groupId);
      }
    });
  }

  /**
   * tag selects which details are fetched; both outcomes are skipped when no modelListener is set.
   */
  public void fetchProfile(String tag) {
    ApiServiceFactory.createDefaultService(ApiService.MiscApi.class).fetchDealDetails(tag).enqueue(new ApiCallback<DDModel>() {
      @Override
      public void onSuccess(DDModel model) {
        if (modelListener != null) {
          modelListener.onModelLoaded(model);
        }
      }

      @Override
      public void onError(ApiError error) {
        if (modelListener != null)
          modelListener.onModelError(error);
      }
    });
  }

  /**
   * Always answers with a string: the mobile_number field, or an empty string when the key is
   * missing or the body cannot be read or parsed.
   */
  public void fetchMobileNumber() {
    ApiServiceFactory.createDefaultService(ApiService.MiscApi.class)
      .getWhatsappSubscriptionNumber()
      .enqueue(new ApiCallback<ResponseBody>() {
      @Override
      public void onSuccess(ResponseBody data) {
        try {
          JSONObject json = new JSONObject(data.string());
          mobileNumberListener.onMobileNumber(json.optString("mobile_number", ""));
        } catch (Exception e) {
          mobileNumberListener.onMobileNumber("");
          e.printStackTrace();
        }
      }

      @Override
      public void onError(ApiError error) {
        // A null error, or an error whose message is Canceled, gives the listener no callback.
        if (error != null && !"Canceled".equals(error.getMessage())) {
          mobileNumberListener.onMobileNumber("");
        }
      }
    });
  }

  /**
   * Sends the map unchanged through submitFeedback; success ignores the body.
   */
  public void updateSettings(Map<String, String> map) {
    ApiServiceFactory.createDefaultService(ApiService.MiscApi.class).submitFeedback(map).enqueue(new ApiCallback<ResponseBody>() {
      @Override
      public void onSuccess(ResponseBody model) {
        settingsListener.onSettingsUpdated();
      }

      @Override
      public void onError(ApiError error) {
        settingsListener.onSettingsError(error.getMessage());
      }
    });
  }

  /**
   * groupId is sent as device_number, push settings are always sent as enabled, and versionCode is
   * sent as a string. Failures are only recorded to Crashlytics, so deviceListener hears only
   * about success, along with the server's newUser flag.
   */
  public void registerDevice(String deviceId, String deviceName, String groupId, int versionCode) {
    Map<String, String> map = new HashMap<>();
    map.put("device_token", deviceId);
    map.put("device_type", "android");
    map.put("device_number", groupId);
    map.put("push_settings", String.valueOf(true));
    map.put("app_version", String.valueOf(versionCode));
    map.put("device_name", deviceName);

    ApiServiceFactory.createDefaultService(ApiService.MiscApi.class).registerDevice(map).enqueue(new ApiCallback<DDModel>() {
      @Override
      public void onSuccess(DDModel model) {
        Log.d("CommonApi ", "new User : " + model.newUser);
        deviceListener.onDeviceRegistered(deviceId, model.newUser);
      }

      @Override
      public void onError(ApiError error) {
        FirebaseCrashlytics.getInstance().recordException(new Throwable(error.getMessage()));
      }
    });
  }

  /**
   * Only urlCode is sent; the other arguments are returned unchanged. url is null when the body
   * has no url field, cannot be parsed, or the call fails, so the listener must handle a null
   * short link.
   */
  public void fetchShareUrl(String title, String urlRedirect, String urlCode, String mDealDescRaw) {
    ApiServiceFactory.createDefaultService(ApiService.MiscApi.class).shortenUrl(urlCode).enqueue(new ApiCallback<ResponseBody>() {
      @Override
      public void onSuccess(ResponseBody data) {
        try {
          JSONObject json = new JSONObject(data.string());
          String url = json.optString("url", null);
          urlListener.onShareUrl(title, urlRedirect, url, urlCode, mDealDescRaw);
        } catch (Exception e) {
          urlListener.onShareUrl(title, urlRedirect, null, urlCode, mDealDescRaw);
          e.printStackTrace();
        }
      }

      @Override
      public void onError(ApiError error) {
        urlListener.onShareUrl(title, urlRedirect, null, urlCode, mDealDescRaw);
      }
    });

  }

  public interface SettingsListener {
    void onSettingsUpdated();

    void onSettingsError(String message);
  }

  public interface GroupsListener {
    void onGroupsLoaded(List<Groups> groups);
  }

  public interface DeviceListener {
    void onDeviceRegistered(String deviceId, Boolean newUser);
  }

  public interface ModelListener {
    void onModelLoaded(DDModel model);

    void onModelError(ApiError error);
  }

  public interface UrlListener {
    void onShareUrl(String title, String urlRedirect, String url, String urlCode, String mDealDescRaw);
  }

  public interface MobileNumberListener {
    void onMobileNumber(String number);
  }

  /**
   * Each setter returns this, so listeners can be chained before a request method is called.
   */
  public CommonApi setSettingsListener(SettingsListener settingsListener) {
    this.settingsListener = settingsListener;
    return this;
  }

  public CommonApi setModelCallback(ResponseCallback<DDModel> modelCallback) {
    this.modelCallback = modelCallback;
    return this;
  }

  public CommonApi setDeviceListener(DeviceListener deviceListener) {
    this.deviceListener = deviceListener;
    return this;
  }

  public CommonApi setGroupsListener(GroupsListener groupsListener) {
    this.groupsListener = groupsListener;
    return this;
  }

  public CommonApi setModelListener(ModelListener modelListener) {
    this.modelListener = modelListener;
    return this;
  }

  public CommonApi setUrlListener(UrlListener urlListener) {
    this.urlListener = urlListener;
    return this;
  }

  public CommonApi setMobileNumberListener(MobileNumberListener mobileNumberListener) {
    this.mobileNumberListener = mobileNumberListener;
    return this;
  }
}
