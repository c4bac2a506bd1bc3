/*
 * Persists app and user settings as key-value pairs in a SharedPreferences wrapped by
 * EncryptedPrefs, with a typed getter and setter per key and a default for missing values. The
 * store sits in a static field, so every instance reads and writes the same one and each
 * construction replaces it. Structured values such as the current user, UTM tracking, recent
 * searches and notification ids are stored as JSON strings through Gson. Writes use apply, so they
 * are queued to disk in the background rather than committed before the call returns.
 * migrateLegacyPreferences copies an older unencrypted file into this store and then empties it.
 */
package app.core;

import app.login2.UiUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.util.StringUtils;

import com.galroro.app.DDApplication;
import com.galroro.network.model.UTMTracking;
import com.galroro.network.model.filters.PopularPriceCompare;
import com.galroro.network.model.user.details.DDUser;

import app.crash.ErrorReporter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import network.client.ApiServiceFactory;
import security.EncryptedPrefs;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Encrypted shared-preference store for app and user settings.
 */
public class AppPreferences {

    /**
     * Shared by all instances; each constructor call overwrites it, so the context passed last
     * decides which EncryptedPrefs is used.
     */
    private static SharedPreferences prefs;

    public AppPreferences(Context context) {
        try {
            // The file name given here is the encrypted store's own file, distinct from the legacy
            // file read during migration.
            prefs = new EncryptedPrefs(context,
                    context.getSharedPreferences("enrypt shared pref", Context.MODE_PRIVATE));

        } catch (NullPointerException e) {
            // A NullPointerException from the given context is reported, and the same file is then
            // opened through the application instance instead.
            ErrorReporter.report(e);

            // fall back to the application context
            prefs = new EncryptedPrefs(DDApplication.getInstance(),
                    DDApplication.getInstance().getSharedPreferences("enrypt shared pref", Context.MODE_PRIVATE));

        }
    }

    public void migrateLegacyPreferences(Context context) {
        try {
            // The legacy file is read through the plain platform API, without the encryption
            // wrapper.
            SharedPreferences galroRoPref = context.getSharedPreferences("desi dime prefrences", Context.MODE_PRIVATE);
            for (Map.Entry<String, ?> entry : galroRoPref.getAll().entrySet()) {
                try {
                    //Logging legacy Pref keys
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log("D/TAG :Encrypting key : " + entry.getKey());

                    // The exact class of each value picks the typed setter; values of any other
                    // type, such as string sets, are not copied. Each entry opens its own editor
                    // and applies separately.
                    if (entry.getValue().getClass().equals(String.class)) {
                        prefs.edit().putString(entry.getKey(), entry.getValue().toString()).apply();
                    } else if (entry.getValue().getClass().equals(Integer.class)) {
                        prefs.edit().putInt(entry.getKey(), Integer.parseInt(entry.getValue().toString())).apply();
                    } else if (entry.getValue().getClass().equals(Boolean.class)) {
                        prefs.edit().putBoolean(entry.getKey(), Boolean.parseBoolean(entry.getValue().toString())).apply();
                    } else if (entry.getValue().getClass().equals(Float.class)) {
                        prefs.edit().putFloat(entry.getKey(), Float.parseFloat(entry.getValue().toString())).apply();
                    } else if (entry.getValue().getClass().equals(Long.class)) {
                        prefs.edit().putLong(entry.getKey(), Long.parseLong(entry.getValue().toString())).apply();
                    }
                } catch (NullPointerException ex) {
                    // Catching per entry means a null value, which makes getClass throw, skips
                    // only that entry.
                    ErrorReporter.report(ex);
                }
            }

            // Reached only when the loop completes; any exception other than NullPointerException
            // goes to the outer catch, so later entries stay uncopied and the legacy file is not
            // cleared.
            galroRoPref.edit().clear().apply();
        } catch (Exception ex) {
            ErrorReporter.report(ex);
        }
    }

    /**
     * Converts an ISO-style date to day-first order before storing. For example, "1990-04-15" is
     * stored as "15-04-1990" when isRequestFailed is false, and as "1990-04-15" when it is true.
     */
    public void setDateOfBirth(String dateOfBirth, boolean isRequestFailed) {
        if (StringUtils.isValidString(dateOfBirth)) {
            try {
                SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Date date = s.parse(dateOfBirth);
                // The parse still runs when isRequestFailed is true; its result is just not used
                // for reformatting.
                if (!isRequestFailed) {
                    s.applyPattern("dd-MM-yyyy");
                    dateOfBirth = s.format(date);
                }
            } catch (ParseException e) {
                // An unparsable string is reported and then stored exactly as given.
                ErrorReporter.report(e, dateOfBirth);
            }

            prefs.edit().putString("date_of_birth", dateOfBirth).apply();
        }
    }

    public void setFpdSettings(int fpd) {
        prefs.edit().putInt("fpd_settings", fpd).apply();
    }

    public int getFpdSettings() {
        // Returns 3 when no value has been saved.
        return prefs.getInt("fpd_settings", 3);
    }

    public void setEventVisited(boolean eventVisited) {
        prefs.edit().putBoolean("event_visited", eventVisited).apply();
    }

    public Boolean getEventVisited() {
        return prefs.getBoolean("event_visited", false);
    }

    public void setEventVisitedTimestamp(long currentTime) {
        prefs.edit().putLong("event_visited_timestamp", currentTime).apply();
    }

    public long getEventVisitedTimestamp() {
        return prefs.getLong("event_visited_timestamp", 0L);
    }

    public void setNewUser(boolean isNewUser) {
        prefs.edit().putBoolean("is_new_user", isNewUser).apply();
    }

    public void setSingleDealId(String singleDealId) {
        prefs.edit().putString("single_deal_id", singleDealId).apply();
    }

    public void setClearSharedPrefData(boolean clearData) {
        prefs.edit().putBoolean("clear_shared_pref_data", clearData).apply();
    }

    public boolean getClearSharedPrefData() {
        return prefs.getBoolean("clear_shared_pref_data", false);
    }

    public long getTimeOfFiltersUpdate() {
        return prefs.getLong("time_of_filters_update", 0L);
    }

    public void setTimeOfFiltersUpdate() {
        // Takes no argument; it stamps the current wall-clock time in milliseconds.
        prefs.edit().putLong("time_of_filters_update", System.currentTimeMillis()).apply();
    }

    public String getUserId() {
        return prefs.getString("user_id", "");
    }

    public void setUserId(String userId) {
        prefs.edit().putString("user_id", userId).apply();
    }

    public int getUserIdValue() {
        String id = getUserId();
        int userId = 0;
        // Integer.parseInt is not guarded, so a stored id that is not a plain integer throws
        // NumberFormatException out of this method.
        if (StringUtils.isValidString(id)) {
            userId = Integer.parseInt(id);
        }
        return userId;
    }

    public String getUserName() {
        return prefs.getString("user_name", "");
    }

    public void setUserName(String keyName) {
        prefs.edit().putString("user_name", keyName).apply();
    }

    public String getDdAccessToken() {
        return prefs.getString("dd_access_token", "");
    }

    public void setDdAccessToken(String accessToken) {
        prefs.edit().putString("dd_access_token", accessToken).apply();
    }

    public String getRefreshToken() {
        return prefs.getString("refresh_token", "");
    }

    public void setRefreshToken(String accessToken) {
        prefs.edit().putString("refresh_token", accessToken).apply();
    }

    public String getImage() {
        return prefs.getString("image", "");
    }

    public void setImage(String image) {
        prefs.edit().putString("image", image).apply();
    }

    public void setClickoutDealPermalink(String clickedDealPermalink) {
        prefs.edit().putString("clickout_deal_permalink", clickedDealPermalink).apply();
    }

    public String getClickoutDealPermalink() {
        return prefs.getString("clickout_deal_permalink", "");
    }

    public String getAppVersion() {
        return prefs.getString("app_version", "");
    }

    public void setAppVersion(String appVersion) {
        prefs.edit().putString("app_version", appVersion).apply();
    }

    public boolean isLoggedIn() {
        return prefs.getBoolean("logged_in", false);
    }

    public void setLoggedIn(boolean isLoggedIn) {
        prefs.edit().putBoolean("logged_in", isLoggedIn).apply();
    }

    public boolean isLoggedOut() {
        // The exact inverse of isLoggedIn, so it is true when the flag was never written.
        return !isLoggedIn();
    }

    public void setInternalLogin(boolean isInternalLogin) {
        prefs.edit().putBoolean("is_internal_login", isInternalLogin).apply();
    }

    public int getReactionCount() {
        return prefs.getInt("reaction_count", 0);
    }

    public void setReactionCount(int reactionCount) {
        prefs.edit().putInt("reaction_count", reactionCount).apply();
    }

    public boolean getChatNotification() {
        return prefs.getBoolean("chat_notification", true);
    }

    public void setChatNotification(boolean isChatNotification) {
        prefs.edit().putBoolean("chat_notification", isChatNotification).apply();
    }

    public boolean getChatNotificationSound() {
        return prefs.getBoolean("chat_notification_sound", true);
    }

    public void setChatNotificationSound(boolean isChatNotificationSound) {
        prefs.edit().putBoolean("chat_notification_sound", isChatNotificationSound).apply();
    }

    public boolean getChatNotificationVibrate() {
        return prefs.getBoolean("chat_notification_vibrate", false);
    }

    public void setChatNotificationVibrate(boolean isChatNotificationVibrate) {
        prefs.edit().putBoolean("chat_notification_vibrate", isChatNotificationVibrate).apply();
    }

    public boolean getDealPickChatHead() {
        return prefs.getBoolean("deal_pick_chat_head", false);
    }

    public void setDealPickChatHead(boolean isDealPickChatHead) {
        prefs.edit().putBoolean("deal_pick_chat_head", isDealPickChatHead).apply();
    }

    public int getChatHeadCount() {
        return prefs.getInt("chat_head_count", 0);
    }

    public void setChatHeadCount(int count) {
        prefs.edit().putInt("chat_head_count", count).apply();
    }

    public String getChatUserId() {
        return prefs.getString("chat_user_id", "");
    }

    public void setChatUserId(String chatUserId) {
        prefs.edit().putString("chat_user_id", chatUserId).apply();
    }

    public void setVisitedEventId(int visitedEventId) {
        prefs.edit().putInt("visited_event_id", visitedEventId).apply();
    }

    public int getVisitedEventId() {
        return prefs.getInt("visited_event_id", 0);
    }

    public boolean isSoundAlert() {
        return prefs.getBoolean("sound_alert", true);
    }

    public void setSoundAlert(boolean isSoundAlert) {
        prefs.edit().putBoolean("sound_alert", isSoundAlert).apply();
    }

    public String getGcmRegId() {
        return prefs.getString("gcm_regId", "");
    }

    public void setGcmRegId(String id) {
        prefs.edit().putString("gcm_regId", id).apply();
    }

    public void clearValue(String value) {
        // Writes an empty string instead of removing the key, so typed getters then return ""
        // rather than their defaults; after clearValue("default_tab"), getDefaultTab returns ""
        // instead of "hot".
        prefs.edit().putString(value, "").apply();
    }

    public SharedPreferences getPreferences() {
        return prefs;
    }

    public DDUser getCurrentUser() {
        // A missing or cleared user is stored as an empty string, for which Gson returns null, so
        // callers must handle a null user.
        String jsonString =  prefs.getString("current_user", "");
        Gson gson = ApiServiceFactory.getJsonConverter();
        return gson.fromJson(jsonString, DDUser.class);
    }

    public void setCurrentUser(DDUser currentUser) {
        Gson gson = ApiServiceFactory.getJsonConverter();
        // The explicit DDUser type makes Gson serialise the declared type rather than the runtime
        // class.
        String jsonString = gson.toJson(currentUser, DDUser.class);
        prefs.edit().putString("current_user", jsonString).apply();
    }

    public void clearCurrentUser() {
        // Stored as an empty string rather than removed, which getCurrentUser reads back as null.
        prefs.edit().putString("current_user", "").apply();
    }

    public int getAppTheme() {
        return prefs.getInt("app_theme", 1);
    }

    public void setAppTheme(int appTheme) {
        prefs.edit().putInt("app_theme", appTheme).apply();
    }
    public void setLoginMode(String loginMode) {
        prefs.edit().putString("login_mode", loginMode).apply();
    }
    public String getLoginMode() {
        return  prefs.getString("login_mode", "");
    }
    public ArrayList<String> getRecentSearches() {
        try {
            String jsonString = prefs.getString("recent_searches", "");
            Type listType = new TypeToken<ArrayList<String>>() {
            }.getType();
            // After clearRecentSearches the stored string is empty and Gson returns null here
            // rather than a list, so callers still need a null check.
            return ApiServiceFactory.getJsonConverter().fromJson(jsonString, listType);
        } catch (Exception e) {
            e.printStackTrace();
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Reached only when reading or parsing throws; a parse failure yields an empty list
        // instead.
        return new ArrayList<>();
    }
    public void clearRecentSearches() {
        prefs.edit().putString("recent_searches", "").apply();
    }

    public void addRecentSearch(String text) {
        try {
            // A null text throws here and is caught below, so nothing is stored.
            String trimmedText = text.trim();
            ArrayList<String> searches = getRecentSearches();
            // Covers the null that getRecentSearches returns for an empty stored string.
            if (searches == null) {
                searches = new ArrayList<>();
            }
            // A repeated search is removed and re-added at the front, so it appears once, as the
            // newest entry.
            if (searches.contains(trimmedText)) {
                int index = searches.indexOf(trimmedText);
                if (index != -1) {
                    searches.remove(index);
                }
            }
            // Index 0 always holds the latest search.
            searches.add(0, trimmedText);
            Type listType = new TypeToken<ArrayList<String>>() {
            }.getType();

            // Only lists longer than five entries are pruned before they are saved.
            if(searches.size() > 5){
                try {
                    for (int i = 5; i < searches.size(); i++) {
                        searches.remove(i);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            // The explicit list type makes the JSON match the type getRecentSearches parses with.
            String jsonString = ApiServiceFactory.getJsonConverter().toJson(searches, listType);
            prefs.edit().putString("recent_searches", jsonString).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDefaultTab(String defaultTab) {
        prefs.edit().putString("default_tab", defaultTab).apply();
    }
    public String getDefaultTab() {
        // Falls back to "hot" only when the key is absent, not when it holds an empty string.
        return prefs.getString("default_tab", "hot");
    }
    /** The page the "my zone" tab opens on by itself; 0 (the default) lets it choose. */
    public int getStartupTab() {
        return prefs.getInt("startup_tab", 0);
    }
    public int getTopDealCount() {
        return prefs.getInt("top_deal_count", 0);
    }

    public void setTopDealCount(int count) {
        prefs.edit().putInt("top_deal_count", count).apply();
    }
    public long getMildVersionTimestamp() {
        // Despite the key name, the value is a timestamp in milliseconds, and 0 means it was never
        // set.
        return prefs.getLong("is_mild_version", 0L);
    }

    public void setMildVersionTimestamp() {
        prefs.edit().putLong("is_mild_version", System.currentTimeMillis()).apply();
    }
    public int getNotificationUnreadCount() {
        return prefs.getInt("notification_unread_count", 0);
    }

    public void setNotificationUnreadCount(int count) {
        prefs.edit().putInt("notification_unread_count", count).apply();
    }
    public int getLorsaTraCount() {
        return prefs.getInt("deal_alerts_count", 0);
    }

    public void setLorsaTraCount(int count) {
        prefs.edit().putInt("deal_alerts_count", count).apply();
    }
    public int getUnreadConversationsCount() {
        return prefs.getInt("unread_conversations_count", 0);
    }

    public void setUnreadConversationsCount(int count) {
        prefs.edit().putInt("unread_conversations_count", count).apply();
    }
    public int getGroupsFollowCount() {
        return prefs.getInt("groups_follow_count", 0);
    }

    public void setGroupsFollowCount(int count) {
        prefs.edit().putInt("groups_follow_count", count).apply();
    }

    public String getCommentSortOrder() {
        return prefs.getString("comment_sort_order", "asc");
    }

    public void setCommentSortOrder(String sortOrder) {
        prefs.edit().putString("comment_sort_order", sortOrder).apply();
    }

    public int getCommentsCount() {
        return prefs.getInt("comments_count", 0);
    }

    public void setCommentsCount(int count) {
        prefs.edit().putInt("comments_count", count).apply();
    }

    public void setAppUsageData(String jsonString) {
        prefs.edit().putString("app_usage_data", jsonString).apply();
    }

    public String getAppUsageData() {
        return prefs.getString("app_usage_data", "");
    }

    public boolean isMigrationDone() {
        return prefs.getBoolean("is_migration_done", false);
    }

    public void markMigrationDone() {
        prefs.edit().putBoolean("is_migration_done", true).apply();
    }

    public boolean isEnglishLang() {
        return prefs.getBoolean("is_english_lang", false);
    }

    public void setEnglishLang(boolean isEnglishLang) {
        prefs.edit().putBoolean("is_english_lang", isEnglishLang).apply();
    }

    public int getReputationLevel() {
        // Returns -1 when no level has been saved, which sets it apart from any stored level of 0
        // or more.
        return prefs.getInt("reputation_level", -1);
    }

    public void setRatingStatus(int status){
        prefs.edit().putInt("rating_status",status).apply();
    }

    public int getRatingStatus(){
        // Returns 1 when no rating status has been saved.
        return prefs.getInt("rating_status", 1);
    }
    public void setReputationLevel(int level) {
        prefs.edit().putInt("reputation_level", level).apply();
    }

    public int getSubmitCount() {
        return prefs.getInt("submit_count", 0);
    }

    public void setSubmitCount(int submitCount) {
        prefs.edit().putInt("submit_count", submitCount).apply();
    }
    public void setTourScreen(boolean isTourScreen) {
        prefs.edit().putBoolean("tour_screen", isTourScreen).apply();
    }
    public void setShouldShowcaseReaction(Boolean isShowCase) {
        prefs.edit().putBoolean("should_showcase_reaction", isShowCase).apply();
    }
    public Boolean getShouldShowcaseReaction() {
        return prefs.getBoolean("should_showcase_reaction", true);
    }

    public void setSkipClicked(boolean isSkipClicked) {
        prefs.edit().putBoolean("is_skip_clicked", isSkipClicked).apply();
    }
    public boolean isSkipClicked() {
        return prefs.getBoolean("is_skip_clicked", false);
    }

    public int getOrCreateNotificationId(String dealId) {
        // Returns a stable notification id per deal: the id map is loaded from JSON, an existing
        // entry is returned, and otherwise a new id is created and the whole map is saved back.
        Map<String, Integer> integerMap = new HashMap<>();
        // A plain Gson instance reads and writes this map, not the shared converter used for other
        // values.
        Gson gsonHelper = new Gson();
        String dealAlertNotificationIds = prefs.getString("deal_alert_notification_id", "");
        if (StringUtils.isValidString(dealAlertNotificationIds)) {
            HashMap<String, Integer> savedDealAlertNotificationIds = gsonHelper.fromJson(dealAlertNotificationIds,
                    new TypeToken<HashMap<String, Integer>>() {}.getType());
            integerMap.putAll(savedDealAlertNotificationIds);
        }
        if (integerMap.containsKey(dealId)) {
            // The stored Integer is unboxed for the int return type.
            return integerMap.get(dealId);
        } else {
            // Persisting the new id means later calls for the same deal get the same id back.
            int result = UiUtils.nextRequestCode();
            integerMap.put(dealId, result);
            String jsonString = gsonHelper.toJson(integerMap);
            prefs.edit().putString("deal_alert_notification_id", jsonString).apply();
            return result;
        }
    }

    public void setDealAlertNotificationId(String jsonString) {
        // Replaces the whole id map at once; the string must be JSON that
        // getOrCreateNotificationId can parse as a string-to-integer map.
        prefs.edit().putString("deal_alert_notification_id", jsonString).apply();
    }

    public boolean isTourScreen() {
        return prefs.getBoolean("tour_screen", false);
    }

    public void setGender(String gender) {
        prefs.edit().putString("gender", gender).apply();
    }

    public void setInterests(String interests) {
        prefs.edit().putString("interests", interests).apply();
    }

    public void setBio(String bio) {
        prefs.edit().putString("bio", bio).apply();
    }

    public void setCurrentTitle(String title) {
        prefs.edit().putString("current_title", title).apply();
    }

    public void setReferrerValue(String referrerValue) {
        prefs.edit().putString("referrer_value", referrerValue).apply();
    }

    public String getUtmCampaign() {
        long timeout = prefs.getLong("timeout", 0L);
        // A zero timeout means no campaign was ever set, so the campaign string is not even read.
        if (timeout == 0L) {
            return null;
        }
        // the stored campaign expires once its timeout has passed
        if (timeout < System.currentTimeMillis()) {
            // The expired campaign string is emptied, but the timeout is left as is, so every
            // later call takes this branch again until a new campaign is set.
            prefs.edit().putString("utm_campaign", "").apply();
            return null;
        }
        String utmCampaign = prefs.getString("utm_campaign", "");
        if (StringUtils.isValidString(utmCampaign)) {
            // Returns null, never an empty string, when no usable campaign is stored.
            return utmCampaign;
        }
        return null;
    }

    public void setUtmCampaign(String utmCampaign) {
        prefs.edit().putString("utm_campaign", utmCampaign).apply();
        Calendar calendar = Calendar.getInstance();
        // Calendar.HOUR adds a full 24 hours, so a campaign saved at 10:00 expires at 10:00 the
        // next day.
        calendar.add(Calendar.HOUR, 24);
        // The campaign and its timeout are written by two separate applies rather than one edit.
        prefs.edit().putLong("timeout", calendar.getTimeInMillis()).apply();
    }

    public UTMTracking getUtmTracking() {
        String  jsonString =  prefs.getString("utm_tracking", "");
        // Returns null when nothing has been stored, because Gson returns null for an empty
        // string.
        return ApiServiceFactory.getJsonConverter().fromJson(jsonString, UTMTracking.class);
    }

    public void setUtmTracking(UTMTracking utmTracking) {
        String jsonString = ApiServiceFactory.getJsonConverter().toJson(utmTracking, UTMTracking.class);
        prefs.edit().putString("utm_tracking", jsonString).apply();
    }

    public void setOccupation(String occupation) {
        prefs.edit().putString("occupation", occupation).apply();
    }

    public void setTopToggle(boolean isTopToggle) {
        prefs.edit().putBoolean("is_top_toggle", isTopToggle).apply();
    }

    public Boolean getTopToggle() {
        return prefs.getBoolean("is_top_toggle", true);
    }

    public void setWhatsappOpenTime() {
        prefs.edit().putLong("whatsapp_open_time", System.currentTimeMillis()).apply();
    }

    public void setDefaultScreen(boolean isDealDefaultScreen) {
        prefs.edit().putBoolean("isDealDefaultScreen", isDealDefaultScreen).apply();
    }

    public void setDealBabaCollection(String collectionDetailStr) {
        prefs.edit().putString("deal_baba_collection", collectionDetailStr).apply();
    }

    public String getDealBabaCollection() {
        return prefs.getString("deal_baba_collection", "");
    }

    public Boolean isDealBabaPickSubscription() {
        return prefs.getBoolean("deal_baba_pick_subscription", false);
    }

    public void setDealBabaPickSubscription(Boolean isReminderSet) {
        prefs.edit().putBoolean("deal_baba_pick_subscription", isReminderSet).apply();
    }

    public void setSpotDealBaba(boolean isSpotDealBaba) {
        prefs.edit().putBoolean("spot_deal_baba", isSpotDealBaba).apply();
    }

    public Boolean getFeedbackPopup() {
        return prefs.getBoolean("feedback_popup", false);
    }

    public void setFeedbackPopup(Boolean isFeedbackShow){
        prefs.edit().putBoolean("feedback_popup", isFeedbackShow).apply();
    }

    public Boolean getNewUserEvent() {
        return prefs.getBoolean("new_user_event", false);
    }

    public boolean isVoteEducationPopupShown() {
        return prefs.getBoolean("is_vote_education_popup_shown", false);
    }

    public void setVoteEducationPopupShown(boolean value){
        prefs.edit().putBoolean("is_vote_education_popup_shown", value).apply();
    }

    public void setChatNotificationMenuDot(boolean value){
        prefs.edit().putBoolean("chat_notification_menu_dot", value).apply();
    }

    public void setPopularPriceCompare(List<PopularPriceCompare> args) {
        // Serialised without an explicit type, so Gson uses the list's runtime class.
        String jsonString = ApiServiceFactory.getJsonConverter().toJson(args);
        prefs.edit().putString("popular_price_compare", jsonString).apply();
    }

    public void setLastForumSortOption(String option) {
        prefs.edit().putString("last_forum_sort_option", option).apply();
    }
    public void markHomeThemeDialogShown() {
        prefs.edit().putBoolean("home_theme_dialog_shown",true).apply();

    }
    public void setPreference(String value,String key){
        // The value comes first and the key second, which is the reverse of the platform's
        // putString.
        prefs.edit().putString(key,value).apply();
    }

    public String getPreference(String key){
        String value = prefs.getString(key,"");

        // Any empty result, including a null one, comes back as "", so callers never receive null
        // from this method.
        if(!TextUtils.isEmpty(value)){
            return value;
        }else{
            return "";

        }
    }

}
