/*
 * Wraps the user service with one method per request. Each method builds a service through
 * ApiServiceFactory, enqueues a single asynchronous call and routes the reply to one of several
 * receivers held in fields. Chained setters that return this set the receivers, and each method
 * uses a specific one, so the matching setter must run before the reply arrives. Only
 * fetchUserDetails checks its receiver first. Several list fetches share activityCallback and
 * split replies into error, content or empty. fetchCurrentUser is the synchronous path: it runs
 * CurrentUserTask on the thread pool and blocks for its DDUser.
 */
package api;

import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.NonNull;

import app.network.ApiError;
import app.network.api.ApiCallback;
import app.network.api.ResponseCallback;
import app.parcel.MultipartFields;
import retrofit2.Call;
import com.galroro.network.model.CommonResponse;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.user.details.DDUser;
import network.client.ApiServiceFactory;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

public class UserApi {
    /**
     * Receives the results of updateUserDetails and authenticate.
     */
    private ProfileCallback profileListener;
    /**
     * Receives the results of fetchUserDetails. While it is null, fetchUserDetails returns without
     * sending any request.
     */
    private FanListener fanCallback;
    /**
     * Gets the DDUser taken from data.user by fetchUserInfo and fetchUserWithParams, not the whole
     * DDModel.
     */
    private ResponseCallback<DDUser> userCallback;
    /**
     * Shared by fetchFollowers, fetchFollowing and fetchKarmaLog, so the requestId is what tells
     * their replies apart.
     */
    private ResponseCallback<DDModel> activityCallback;
    /**
     * Receives the results of fetchBadges and assignBadge.
     */
    private ResponseCallback<DDModel> badgeCallback;
    /**
     * Used only by toggleFollow. Nothing in this class calls its onCountChanged.
     */
    private KarmaListener karmaListener;
    /**
     * Receives the results of fetchSession.
     */
    private BadgeListener badgeListener;
    /**
     * Receives the results of updateSetting, together with the key that was sent.
     */
    private ReputationListener reputationListener;
    /**
     * Receives the results of fetchUserProfile.
     */
    private UserLoadListener userLoadListener;

    public UserApi setKarmaListener(KarmaListener karmaListener) {
        this.karmaListener = karmaListener;
        return this;
    }

    public UserApi setProfileListener(ProfileCallback callback) {
        this.profileListener = callback;
        return this;
    }

    public UserApi setUserLoadListener(UserLoadListener userLoadListener) {
        this.userLoadListener = userLoadListener;
        return this;
    }

    public UserApi setReputationListener(ReputationListener reputationListener) {
        this.reputationListener = reputationListener;
        return this;
    }

    public UserApi setBadgeListener(BadgeListener badgeListener) {
        this.badgeListener = badgeListener;
        return this;
    }

    public UserApi setUserCallback(ResponseCallback<DDUser> userCallback) {
        this.userCallback = userCallback;
        return this;
    }

    public UserApi setBadgeCallback(ResponseCallback<DDModel> badgeCallback) {
        this.badgeCallback = badgeCallback;
        return this;
    }

    /**
     * Stores the activity callback shared by the follower, following and karma-log fetches.
     */
    public UserApi setActivityCallback(ResponseCallback<DDModel> dealCallback) {
        this.activityCallback = dealCallback;
        return this;
    }

    public UserApi setFanCallback(FanListener callback) {
        this.fanCallback = callback;
        return this;
    }

    /**
     * Sends the three password strings to changePassword. A null body is reported as an ofNullBody
     * error through onProfileError rather than as a load.
     */
    public void updateUserDetails(String currentPwd, String newPwd, String confPwd) {
        ApiService.UserApi service = ApiServiceFactory.createDefaultService(ApiService.UserApi.class);
        service.changePassword(currentPwd, newPwd, confPwd)
                .enqueue(new ApiCallback<CommonResponse>() {

                    @Override
                    public void onSuccess(CommonResponse data) {
                        if (data == null) profileListener.onProfileError(ApiError.ofNullBody());
                        else profileListener.onProfileLoaded(data);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        profileListener.onProfileError(error);
                    }
                });
    }

    /**
     * Reports the same way as updateUserDetails, but sends username and pass to updatePassword.
     */
    public void authenticate(String username, String pass) {
        ApiService.UserApi service = ApiServiceFactory.createDefaultService(ApiService.UserApi.class);
        service.updatePassword(username, pass)
                .enqueue(new ApiCallback<CommonResponse>() {

                    @Override
                    public void onSuccess(CommonResponse data) {
                        if (data == null) profileListener.onProfileError(ApiError.ofNullBody());
                        else profileListener.onProfileLoaded(data);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        profileListener.onProfileError(error);
                    }
                });
    }


    /**
     * The flag picks the call: true sends unfollowUser and false sends followUser. Success reports
     * !follow as the new status, so follow=true yields onFollowChanged(data, false).
     */
    public void toggleFollow(final int userId, final boolean follow) {
        ApiService.UserApi service = ApiServiceFactory.createDefaultService(ApiService.UserApi.class);

        (follow ? service.unfollowUser(userId) : service.followUser(userId)).enqueue(new ApiCallback<CommonResponse>() {

            @Override
            public void onSuccess(CommonResponse data) {
                // A null body surfaces only as the ofNullBody message string, because onKarmaError
                // takes text rather than an ApiError.
                if (data == null) karmaListener.onKarmaError(ApiError.ofNullBody().getMessage());
                else karmaListener.onFollowChanged(data, !follow);
            }

            @Override
            public void onFailure(ApiError error) {
                karmaListener.onKarmaError(error.getMessage());
            }
        });

    }

    /**
     * Requests the four badge groups listed in fields for the user id, sent as text. Replies use
     * -1 for both page and requestId, so they carry nothing that matches them to a caller.
     */
    public void fetchBadges(int userId) {
        ApiService.UserApi service = ApiServiceFactory.createDefaultService(ApiService.UserApi.class);
        String fields = "reputations,activity_badges,vip_badges,ipl_badges";

        service.getUserBadges(String.valueOf(userId), fields)
                .enqueue(new ApiCallback<DDModel>() {

                    @Override
                    public void onSuccess(DDModel data) {
                        // A reply without a badges list is treated as an error even when the body
                        // exists.
                        if (data == null || data.badges == null) {
                            ApiError error = ApiError.ofNullBody();
                            badgeCallback.onError(-1, error.getMessage(), error, -1);
                        } else
                            badgeCallback.onSuccess(-1, data, -1);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        badgeCallback.onError(-1, error.getMessage(), error, -1);
                    }
                });
    }

    /**
     * The page number is sent as text and echoed back as the first callback argument. The last
     * argument lists the attributes requested for each fan.
     */
    public void fetchFollowers(final int userId, final int page, final int requestId) {
        ApiService.UserApi service = ApiServiceFactory.createDefaultService(ApiService.UserApi.class);

        service.getUserFans(userId, String.valueOf(page), ApiServiceFactory.timeoutText, "id,login,image_medium,karma,current_title")
                .enqueue(new ApiCallback<DDModel>() {

                    @Override
                    public void onSuccess(DDModel data) {
                        // A missing body or fans list is an error, a non-empty list is a success,
                        // and zero fans gives onEmpty. For example, page 3 with no fans gives
                        // onEmpty(3, requestId).
                        if (data == null || data.fans == null) {
                            ApiError error = ApiError.ofNullBody();
                            activityCallback.onError(page, error.getMessage(), error, requestId);
                        } else if (data.fans.size() > 0)
                            activityCallback.onSuccess(page, data, requestId);
                        else
                            activityCallback.onEmpty(page, requestId);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        activityCallback.onError(page, error.getMessage(), error, requestId);
                    }
                });
    }

    /**
     * Mirrors fetchFollowers but calls getUserFansOf and checks data.fansOf.
     */
    public void fetchFollowing(int userId, final int page, final int requestId) {
        ApiService.UserApi service = ApiServiceFactory.createDefaultService(ApiService.UserApi.class);

        service.getUserFansOf(userId, String.valueOf(page), ApiServiceFactory.timeoutText, "id,login,image_medium,karma,current_title")
                .enqueue(new ApiCallback<DDModel>() {

                    @Override
                    public void onSuccess(DDModel data) {
                        if (data == null || data.fansOf == null) {
                            ApiError error = ApiError.ofNullBody();
                            activityCallback.onError(page, error.getMessage(), error, requestId);
                        } else if (data.fansOf.size() > 0)
                            activityCallback.onSuccess(page, data, requestId);
                        else
                            activityCallback.onEmpty(page, requestId);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        activityCallback.onError(page, error.getMessage(), error, requestId);
                    }
                });
    }

    /**
     * Unlike the fan fetches, this puts userId in the first callback slot, which those methods use
     * for the page.
     */
    public void fetchKarmaLog(final int userId, final int requestId) {
        ApiService.UserApi service = ApiServiceFactory.createDefaultService(ApiService.UserApi.class);
        service.getKarmaLog(String.valueOf(userId), ApiServiceFactory.timeoutText, "id,note,reputation_activity_type{points}")
                .enqueue(new ApiCallback<DDModel>() {

                    @Override
                    public void onSuccess(DDModel data) {
                        // Uses the same three-way split as the fan fetches, keyed on karmaLog.
                        if (data == null || data.karmaLog == null) {
                            ApiError error = ApiError.ofNullBody();
                            activityCallback.onError(userId, error.getMessage(), error, requestId);
                        } else if (data.karmaLog.size() > 0)
                            activityCallback.onSuccess(userId, data, requestId);
                        else
                            activityCallback.onEmpty(userId, requestId);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        activityCallback.onError(userId, error.getMessage(), error, requestId);
                    }
                });
    }

    /**
     * Blocks the calling thread until CurrentUserTask finishes. It returns null when the task
     * throws, when the wait is interrupted, or when the task itself yields null.
     */
    public DDUser fetchCurrentUser() {
        DDUser model = null;

        try {
            model = new CurrentUserTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return model;
    }

    /**
     * isCurrent takes precedence: true loads the signed-in user through getCurrentUser and ignores
     * userName and isProfile. Otherwise isProfile chooses getProfile or getUser, and because it is
     * a boxed Boolean it must be non-null in that case.
     */
    public void fetchUserInfo(boolean isCurrent, String userName, final Boolean isProfile, final int requestId) {
        ApiService.UserApi service = ApiServiceFactory.createDefaultService(ApiService.UserApi.class);

        // The logged in user is selected or any other user
        (isCurrent ? service.getCurrentUser("display_onboard_groups,reputation,current_title,id,global_counters,basic_info,image_medium,additional_info,referral_info,mobile_info,interests,notification_settings,dimes,karma,limited_activity_badges,limited_vip_badges,limited_ipl_badges,gold_dimes,is_following,badge_url,bookmarks_count,fpd_notification,online,followers,comment_sort_order,default_tab,crypted_password") :
                isProfile ? service.getProfile(userName, "display_onboard_groups,reputation,current_title,id,global_counters,basic_info,image_medium,additional_info,referral_info,mobile_info,interests,notification_settings,dimes,karma,limited_activity_badges,limited_vip_badges,limited_ipl_badges,gold_dimes,is_following,badge_url,bookmarks_count,fpd_notification,online,followers,comment_sort_order,default_tab,crypted_password") :
                        service.getUser(userName, "display_onboard_groups,reputation,current_title,id,global_counters,basic_info,image_medium,additional_info,referral_info,mobile_info,interests,notification_settings,dimes,karma,limited_activity_badges,limited_vip_badges,limited_ipl_badges,gold_dimes,is_following,badge_url,bookmarks_count,fpd_notification,online,followers,comment_sort_order,default_tab,crypted_password"))
                .enqueue(new ApiCallback<DDModel>() {

            @Override
            public void onSuccess(DDModel data) {
                // Only data.user is forwarded, so a body without a user counts as an error.
                if (data == null || data.user == null) {
                    ApiError error = ApiError.ofNullBody();
                    userCallback.onError(-1, error.getMessage(), error, requestId);
                } else
                    userCallback.onSuccess(-1, data.user, requestId);
            }

            @Override
            public void onFailure(ApiError error) {
                userCallback.onError(-1, error.getMessage(), error, requestId);
            }
        });
    }

    /**
     * Sends the badge choice with the user id as text. Unlike fetchBadges, it echoes the caller's
     * requestId back.
     */
    public void assignBadge(int userId, String badgeType, int badgeId, final int requestId) {
        // Logs the three arguments at error level before the request is sent.
        Log.e("userId", String.valueOf(userId));
        Log.e("badgeType", String.valueOf(badgeType));
        Log.e("badgeId", String.valueOf(badgeId));

        ApiService.UserApi service = ApiServiceFactory.createDefaultService(ApiService.UserApi.class);
        service.selectBadge(String.valueOf(userId), badgeType, badgeId)
                .enqueue(new ApiCallback<DDModel>() {

                    @Override
                    public void onSuccess(DDModel data) {
                        if (data == null || data.badges == null) {
                            ApiError error = ApiError.ofNullBody();
                            badgeCallback.onError(-1, error.getMessage(), error, requestId);
                        } else
                            badgeCallback.onSuccess(-1, data, requestId);
                    }

                    @Override
                    public void onFailure(ApiError<?> error) {
                        badgeCallback.onError(-1, error.getMessage(), error, requestId);
                    }
                });
    }

    /**
     * Calls resendConfirmationEmail with the email and hands the body, unchecked for null, to
     * onUserLoaded.
     */
    public void fetchUserProfile(String email) {
        ApiService.UserApi service = ApiServiceFactory.createDefaultService(ApiService.UserApi.class);

        service.resendConfirmationEmail(email)
                .enqueue(new ApiCallback<DDModel>() {

                    @Override
                    public void onSuccess(DDModel data) {
                        userLoadListener.onUserLoaded(data);
                    }

                    @Override
                    public void onFailure(@NonNull ApiError<?> error) {
                        userLoadListener.onUserLoadError(error.getMessage());
                    }
                });
    }

    /**
     * key is final so the success callback can pass it back to onReputationUpdated alongside the
     * reply.
     */
    public void updateSetting(final String key, String value) {
        ApiService.UserApi service = ApiServiceFactory.createDefaultService(ApiService.UserApi.class);
        service.updateDefaultTabPreference(key, value)
                .enqueue(new ApiCallback<CommonResponse>() {

                    @Override
                    public void onSuccess(CommonResponse data) {
                        if (data == null) reputationListener.onReputationError(ApiError.ofNullBody());
                        else reputationListener.onReputationUpdated(key, data);
                    }

                    @Override
                    public void onFailure(@NonNull ApiError error) {
                        reputationListener.onReputationError(error);
                    }
                });
    }

    /**
     * Sends the multipart fields through updateProfile with the same field list as fetchUserInfo.
     * It reports the returned data.user through userCallback.
     */
    public void fetchUserWithParams(MultipartFields updateParams, final int requestId) {
        ApiService.UserApi service = ApiServiceFactory.createDefaultService(ApiService.UserApi.class);

        service.updateProfile("display_onboard_groups,reputation,current_title,id,global_counters,basic_info,image_medium,additional_info,referral_info,mobile_info,interests,notification_settings,dimes,karma,limited_activity_badges,limited_vip_badges,limited_ipl_badges,gold_dimes,is_following,badge_url,bookmarks_count,fpd_notification,online,followers,comment_sort_order,default_tab,crypted_password", updateParams)
                .enqueue(new ApiCallback<DDModel>() {

                    @Override
                    public void onSuccess(DDModel data) {
                        if (data == null || data.user == null) {
                            ApiError error = ApiError.ofNullBody();
                            userCallback.onError(-1, error.getMessage(), error, requestId);
                        } else
                            userCallback.onSuccess(-1, data.user, requestId);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        userCallback.onError(-1, error.getMessage(), error, requestId);
                    }
                });
    }

    /**
     * Sends isLogged to updateTwoFactorStatus and passes the body unchecked to onBadgesLoaded.
     * Failures report getDetails rather than getMessage.
     */
    public void fetchSession(boolean isLogged, final int requestId) {

        ApiService.UserApi service = ApiServiceFactory.createDefaultService(ApiService.UserApi.class);

        service.updateTwoFactorStatus(isLogged)
                .enqueue(new ApiCallback<DDModel>() {
                    @Override
                    public void onSuccess(DDModel data) {
                        badgeListener.onBadgesLoaded(data, requestId);
                    }

                    @Override
                    public void onFailure(@NonNull ApiError<?> error) {
                        badgeListener.onBadgeError(error.getDetails());
                    }
                });
    }

    /**
     * Returns with no request and no callback when no FanListener is set.
     */
    public void fetchUserDetails(final String userId, final int requestId) {
        if (fanCallback == null)
            return;

        ApiService.UserApi service = ApiServiceFactory.createDefaultService(ApiService.UserApi.class);

        // userId is final so the success path can echo it to onFansLoaded along with the
        // requestId.
        service.updateLogin(userId)
                .enqueue(new ApiCallback<DDModel>() {

                    @Override
                    public void onSuccess(DDModel data) {
                        if (data == null)
                            fanCallback.onFanError(ApiError.ofNullBody(), requestId);
                        else
                            fanCallback.onFansLoaded(data, userId, requestId);
                    }

                    @Override
                    public void onFailure(@NonNull ApiError error) {
                        fanCallback.onFanError(error, requestId);
                    }
                });
    }

    /**
     * The status passed to onFollowChanged is the one computed in toggleFollow.
     */
    public interface KarmaListener {
        void onKarmaError(String message);
        void onFollowChanged(CommonResponse data, boolean status);
        void onCountChanged(int actualKarma, int givenKarma);
    }

    public interface ProfileCallback {
        void onProfileError(ApiError response);
        void onProfileLoaded(CommonResponse response);
    }

    public interface BadgeListener {
        void onBadgesLoaded(DDModel ddModel, int requestId);
        void onBadgeError(String message);
    }

    public interface UserLoadListener {
        void onUserLoaded(DDModel ddModel);
        void onUserLoadError(String error);
    }

    public interface ReputationListener {
        void onReputationError(ApiError error);
        void onReputationUpdated(String key, CommonResponse responseBody);
    }

    /**
     * Runs the blocking current-user request off the calling thread for fetchCurrentUser. Being
     * static, it holds no reference to a UserApi.
     */
    private static final class CurrentUserTask extends AsyncTask<Void, Void, DDUser> {

        @Override
        protected DDUser doInBackground(Void... params) {
            ApiService.UserApi service = ApiServiceFactory.createDefaultService(ApiService.UserApi.class);
            Call<DDModel> call = service.getCurrentUserRx("display_onboard_groups,reputation,current_title,id,global_counters,basic_info,image_medium,additional_info,referral_info,mobile_info,interests,notification_settings,dimes,karma,limited_activity_badges,limited_vip_badges,limited_ipl_badges,gold_dimes,is_following,badge_url,bookmarks_count,fpd_notification,online,followers,comment_sort_order,default_tab,crypted_password");

            try {
                // execute runs synchronously inside doInBackground. A null body yields null, and
                // so does a non-successful HTTP response, whose body() is null in Retrofit. An
                // IOException is printed and also leads to null.
                DDModel model = call.execute().body();
                return model != null ? model.user : null;
            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }
    }

    /**
     * The int passed to both methods is the requestId given to fetchUserDetails.
     */
    public interface FanListener {
        void onFansLoaded(DDModel model, String id, int seed);
        void onFanError(ApiError error, int seed);
    }
}
