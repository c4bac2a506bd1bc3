/*
 * Wraps the authentication endpoints: password and social login, registration, login and email
 * availability checks, two-factor status and OTP verification, plus a few device calls. Each
 * public method builds a request, enqueues it asynchronously and reports the outcome to one of
 * four listener fields set through chainable setters. The callbacks call the listener without a
 * null check, so the matching setter must run first. Both login methods go through postLogin,
 * which stores the returned tokens and then fetches the user through UserApi with this object as
 * its ResponseCallback, so the overridden onSuccess and onError finish the login flow.
 */
package api;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import app.network.ApiError;
import app.network.api.ApiCallback;
import app.network.api.ResponseCallback;

import com.galroro.network.model.UTMTracking;
import com.galroro.network.model.user.LoginDetail;
import com.galroro.network.model.user.OtpVerification;
import com.galroro.network.model.user.TwoFactorStatus;
import com.galroro.network.model.user.details.DDUser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import okhttp3.ResponseBody;

import network.client.ApiServiceFactory;
import network.client.NetworkStrings;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthApi implements ResponseCallback<DDUser> {

  /**
   * Used by the login, verifyEmail, resendOtp and verifyAccount callbacks, and by the
   * ResponseCallback overrides that end the login flow.
   */
  private AuthListener authListener;
  /**
   * Used only by registerUser and validateInput.
   */
  private UserValidationListener validationListener;
  private TwoFactorListener twoFactorListener;
  private OtpListener otpListener;

  /**
   * Shared by both login methods and uses the no-auth service. A non-empty access token is the
   * only success test, so a successful response with an empty token is reported as a login
   * failure.
   */
  private void postLogin(Map<String, String> map) {
    ApiServiceFactory.createServiceNoAuth(ApiService.AuthApi.class).loginWithOauth(map).enqueue(new ApiCallback<LoginDetail>() {
      @Override
      public void onSuccess(LoginDetail model) {
        if (!TextUtils.isEmpty(model.getAccessToken())) {
          // The order matters: tokens are stored first, then the listener gets the login detail,
          // then the user fetch starts.
          ApiServiceFactory.setTokens(model.getAccessToken(), model.getRefreshToken());
          authListener.onLoginDetail(model);
          // Registers this object as the callback, so the fetched DDUser arrives in onSuccess
          // below and becomes onLoginSuccess, and a failure becomes onLoginFailure. onEmpty does
          // nothing, so an empty result gives the listener no final call.
          new UserApi().setUserCallback(AuthApi.this).fetchUserInfo(true, String.valueOf(0), Boolean.FALSE, 111);
        } else {
          // Works on a copy so the request map is left as it was. The password, client secret and
          // social token entries are dropped before the map is logged to Crashlytics.
          Map<String, String> logged = new HashMap<>(map);
          logged.remove("password");
          logged.remove("client_secret");
          logged.remove("social_access_token");
          FirebaseCrashlytics.getInstance().log(logged.toString());
          FirebaseCrashlytics.getInstance().recordException(new Throwable("CouldNotFetchAccessToken"));
          // The listener gets the localised generic login error, not any server text.
          authListener.onLoginFailure(ApiServiceFactory.getAppContext().getString(NetworkStrings.loginError));
        }
      }

      @Override
      public void onError(ApiError error) {
        // Defaults to the error's own message; only code 6 replaces it with text from the response
        // body.
        String message = error.getMessage();
        // for this error code the server's message is read from the response body
        if (6 == error.getCode()) {
          try {
            // Reads the error body as UTF-8 JSON. If the body is missing or cannot be parsed, the
            // exception is recorded and the earlier message is kept. A body with no error field
            // yields an empty string.
            String json = new String(error.getResponse().errorBody().bytes(), "UTF-8");
            message = new JSONObject(json).optString("error");
          } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
          }
          if (message.contains("Email verification pending")) {
            authListener.onLoginFailure(message);
          } else {
            authListener.onLoginFailure(message);
          }
        } else {
          authListener.onLoginFailure(message);
        }
      }
    });
  }

  /**
   * Password grant. Sends the login, the password, the given two-factor uuid and optional session
   * source and UTM fields. A null sessionSource or a null utmTracking leaves those keys out of the
   * map.
   */
  public void loginWithPassword(String email, String password, String sessionSource, String uuid, UTMTracking utmTracking) {
    Map<String, String> map = new HashMap<>();
    map.put("app_version", "70031");
    map.put("login", email);
    map.put("password", password);
    map.put("client_secret", "YOUR_CLIENT_SECRET");
    map.put("client_id", "YOUR_CLIENT_ID");
    map.put("grant_type", "password");
    map.put("two_factor_uuid", uuid);
    if (sessionSource != null)
      map.put("session_source", sessionSource);

    if (utmTracking != null) {
      Log.e("AuthApi", "utmTracking.getUtmCampaign() " + utmTracking.getUtmCampaign());
      map.put("utm_campaign", utmTracking.getUtmCampaign());
      map.put("utm_source", utmTracking.getUtmSource());
      map.put("utm_medium", utmTracking.getUtmMedium());
      map.put("utm_term", utmTracking.getUtmTerm());
    }
    postLogin(map);
  }

  /**
   * Social grant. name is sent as provider, id as uid and token as social_access_token. The result
   * follows the same postLogin flow as password login.
   */
  public void loginWithSocial(String name, String id, String email, String token, String sessionSource, UTMTracking utmTracking) {
    Map<String, String> map = new HashMap<>();
    map.put("app_version", "70031");
    map.put("client_id", "YOUR_CLIENT_ID");
    map.put("client_secret", "YOUR_CLIENT_SECRET");
    map.put("uid", id);
    map.put("email", email);
    map.put("provider", name);
    map.put("social_access_token", token);
    map.put("grant_type", "social_login");
    if (sessionSource != null)
      map.put("session_source", sessionSource);

    if (utmTracking != null) {
      Log.e("AuthApi", "utmTracking.getUtmCampaign() " + utmTracking.getUtmCampaign());
      map.put("utm_campaign", utmTracking.getUtmCampaign());
      map.put("utm_source", utmTracking.getUtmSource());
      map.put("utm_medium", utmTracking.getUtmMedium());
      map.put("utm_term", utmTracking.getUtmTerm());
    }
    postLogin(map);
  }

  /**
   * Sends recordTag through the authenticated loginDevice call. Success becomes onEmptyResponse
   * and the body is ignored; an error produces no listener call.
   */
  public void verifyEmail(String recordTag) {
    ApiServiceFactory.createDefaultService(ApiService.AuthApi.class).loginDevice(recordTag).enqueue(new ApiCallback<ResponseBody>() {
      @Override
      public void onSuccess(ResponseBody model) {
        authListener.onEmptyResponse();
      }

      @Override
      public void onError(ApiError error) {

      }
    });
  }

  /**
   * Sends the email through logoutDevice and reports onOtpSent(true) on both success and error.
   */
  public void resendOtp(String email) {
    ApiServiceFactory.createDefaultService(ApiService.AuthApi.class).logoutDevice(email).enqueue(new ApiCallback<ResponseBody>() {
      @Override
      public void onSuccess(ResponseBody emptyResponse) {
        authListener.onOtpSent(true);
      }

      @Override
      public void onError(ApiError error) {
        authListener.onOtpSent(true);
      }
    });
  }

  /**
   * Failure half of the UserApi callback started in postLogin. mode and reference are ignored and
   * only the message is forwarded.
   */
  @Override
  public void onError(int mode, String message, ApiError error, int reference) {
    authListener.onLoginFailure(message);
  }

  /**
   * Sends the code through the no-auth requestPasswordReset call. Success is signalled as
   * onOtpSent(true) and failure as onLoginFailure with the error message.
   */
  public void verifyAccount(String code) {
    ApiServiceFactory.createServiceNoAuth(ApiService.AuthApi.class).requestPasswordReset(code).enqueue(new ApiCallback<ResponseBody>() {
      @Override
      public void onSuccess(ResponseBody emptyResponse) {
        authListener.onOtpSent(true);
      }

      @Override
      public void onError(ApiError error) {
        authListener.onLoginFailure(error.getMessage());
      }
    });
  }

  /**
   * Ends the login flow by handing the user fetched after token storage to onLoginSuccess.
   */
  @Override
  public void onSuccess(int mode, DDUser model, int reference) {
    authListener.onLoginSuccess(model);
  }

  @Override
  public void onEmpty(int mode, int reference) {

  }

  /**
   * Puts app_version into the caller's own params map, so that map is changed by the call. type is
   * not sent to the server; it comes back as the mode argument of onTwoFactorStatus so the caller
   * can tell requests apart.
   */
  public void fetchTwoFactorStatus(Map<String, String> params, final int type) {
    params.put("app_version", "70031");
    ApiServiceFactory.createServiceNoAuth(ApiService.AuthApi.class).sendTwoFactorOtp(params).enqueue(new ApiCallback<TwoFactorStatus>() {
      @Override
      public void onSuccess(TwoFactorStatus twoFactorStatus) {
        Log.e("AuthApi ", twoFactorStatus.toString());
        twoFactorListener.onTwoFactorStatus(twoFactorStatus, type);
      }

      @Override
      public void onError(@NonNull ApiError error) {
        error.getCause().printStackTrace();
        Log.e("AuthApi FAILURE ", error.getDetails());
        twoFactorListener.onLoginFailure(error.getMessage());
      }
    });
  }

  /**
   * referralCode and subscription are put even when null, while sessionSource and the UTM fields
   * are added only when present. login and email are final so the success callback can pass them
   * back through onSignUpSuccess.
   */
  public void registerUser(final String login, final String email, String password, String passwordConfirmation, String referralCode, String subscription, String sessionSource, UTMTracking utmTracking) {
    Map<String, String> map = new HashMap<>();
    map.put("login", login);
    map.put("email", email);
    map.put("password", password);
    map.put("password_confirmation", passwordConfirmation);
    map.put("promocode_string", referralCode);
    map.put("daily_alert_email", subscription);
    if (sessionSource != null)
      map.put("session_source", sessionSource);

    if (utmTracking != null) {
      map.put("utm_campaign", utmTracking.getUtmCampaign());
      map.put("utm_source", utmTracking.getUtmSource());
      map.put("utm_medium", utmTracking.getUtmMedium());
      map.put("utm_term", utmTracking.getUtmTerm());
    }

    ApiServiceFactory.createServiceNoAuth(ApiService.AuthApi.class).registerUser(map).enqueue(new ApiCallback<ResponseBody>() {
      @Override
      public void onSuccess(ResponseBody emptyResponse) {
        validationListener.onSignUpSuccess(login, email);
      }

      @Override
      public void onError(ApiError error) {
        validationListener.onLoginFailure(error.getMessage());
      }
    });
  }

  /**
   * When emailOrLogin is true, data is checked as a login; when false, as an email. The response
   * field valid is inverted into isExist: valid true gives false, and a false or missing valid
   * gives true. A null body or bad JSON is recorded to Crashlytics with no listener call, and
   * errors are ignored.
   */
  public void validateInput(String data, final boolean emailOrLogin) {
    ApiService.AuthApi authApi = ApiServiceFactory.createServiceNoAuth(ApiService.AuthApi.class);
    (emailOrLogin ? authApi.validateLogin(data) : authApi.validateEmail(data)).enqueue(new ApiCallback<ResponseBody>() {
      @Override
      public void onSuccess(ResponseBody emptyResponse) {
        try {
          String response = emptyResponse.string();
          if (response != null) {
            boolean isFound = new JSONObject(response).optBoolean("valid");
            validationListener.onUserValidated(!isFound, emailOrLogin);
          }
        } catch (NullPointerException | IOException | JSONException e) {
          FirebaseCrashlytics.getInstance().recordException(e);
        }
      }

      @Override
      public void onError(ApiError error) {

      }
    });
  }

  /**
   * A null body on success is dropped without telling otpListener; errors go to onOtpError.
   */
  public void verifyOtp(Map<String, String> params) {
    ApiServiceFactory.createServiceNoAuth(ApiService.AuthApi.class).verifyTwoFactorOtp(params).enqueue(new ApiCallback<OtpVerification>() {
      @Override
      public void onSuccess(OtpVerification model) {
        if (model != null)
          otpListener.onOtpVerified(model);
      }

      @Override
      public void onError(@NonNull ApiError error) {
        otpListener.onOtpError(error.getMessage());
      }
    });
  }

  public interface AuthListener {
    void onLoginDetail(LoginDetail loginDetail);

    void onLoginSuccess(DDUser user);

    void onLoginFailure(String message);

    void onEmptyResponse();

    void onOtpSent(boolean value);

    void onNetworkError();
  }

  /**
   * mode carries back the type given to fetchTwoFactorStatus.
   */
  public interface TwoFactorListener {
    void onTwoFactorStatus(TwoFactorStatus status, int mode);

    void onLoginFailure(String message);
  }

  /**
   * isExist is the inverse of the server's valid flag, and emailOrLogin repeats which check ran.
   */
  public interface UserValidationListener {
    void onUserValidated(boolean isExist, boolean emailOrLogin);

    void onLoginFailure(String message);

    void onSignUpSuccess(String login, String email);
  }

  /**
   * Each setter returns this, so listeners can be chained before a request method is called.
   */
  public AuthApi setAuthListener(AuthListener authListener) {
    this.authListener = authListener;
    return this;
  }

  public AuthApi setValidationListener(UserValidationListener validationListener) {
    this.validationListener = validationListener;
    return this;
  }

  public AuthApi setTwoFactorListener(TwoFactorListener twoFactorListener) {
    this.twoFactorListener = twoFactorListener;
    return this;
  }

  public AuthApi setOtpListener(OtpListener otpListener) {
    this.otpListener = otpListener;
    return this;
  }

  public interface OtpListener {
    void onOtpVerified(OtpVerification verification);

    void onOtpError(String message);
  }
}
