/*
 * Static helpers that read and write the signed-in account, which is kept in the
 * "account_preferences" SharedPreferences file. Several readers repeat one inline check: the
 * account counts as anonymous unless both access_token and access_token_secret are non-empty. They
 * log the caller and the result, then throw NoAuthAccountFoundException before reading their flag.
 * Other readers go through AccountPreferences with the app component's user DAO. saveAccount
 * writes every field through one editor and commits once. logOut first syncs the push token and
 * clears app state only if that sync succeeds.
 */
package com.pelnono.apps.android.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ShortcutManager;
import android.os.Build;

import androidx.annotation.NonNull;

import com.pelnono.apps.android.app.PepperApplication;

import actions.DatabaseAction;

import analytics.AnalyticsTracker;

import com.pelnono.database.PepperDatabase;

import crash.CrashReporting;

import dao.AuthenticatedUserDao;

import entities.NotificationEntry;

import entity.AccountField;

import helpers.ShortcutHelper;

import java.util.Iterator;

import model.AccountFieldKey;

import logging.LogTarget;

import notify.NotificationManagerHelper;

import prefs.AccountPreferences;
import preferences.AppPreferences;

import store.NotificationStore;

import logging.Logger;

public class AccountUtils
{
    /**
     * Returns the stored can_message flag, which is false when the key is absent; it throws
     * instead when the account is anonymous.
     */
    public static boolean canMessage(@NonNull Context context) throws NoAuthAccountFoundException
    {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("account_preferences", 0);
        String accessToken = sharedPreferences.getString("access_token", null);
        boolean anonymous;
        // Both keys must be non-empty. For example, token "abc" with secret "" counts as anonymous
        // and the method throws.
        if (accessToken != null && accessToken.length() != 0)
        {
            String accessTokenSecret = sharedPreferences.getString("access_token_secret", null);
            anonymous = accessTokenSecret == null || accessTokenSecret.length() == 0;
        }
        else
        {
            anonymous = true;
        }
        // index 1 is the caller of this method
        StackTraceElement caller = new Exception().getStackTrace()[1];
        // The messages name isAnonymous even when logged from here, so lines from every copy of
        // this check read alike.
        Logger.log(LogTarget.DEFAULT, "AccountSharedPrefWr", "isAnonymous() called from " + caller);
        Logger.log(LogTarget.DEFAULT, "AccountSharedPrefWr", "isAnonymous() = " + anonymous);
        if (anonymous)
        {
            throw new NoAuthAccountFoundException();
        }
        return sharedPreferences.getBoolean("can_message", false);
    }

    /**
     * Anonymity is decided by AccountPreferences.isAnonymous rather than by the inline token check
     * the other readers use.
     */
    public static String getAccessToken(@NonNull Context context) throws NoAuthAccountFoundException
    {
        AccountPreferences accountPreferences = new AccountPreferences(context, PepperApplication.appComponent.authenticatedUserDao());
        if (accountPreferences.isAnonymous())
        {
            throw new NoAuthAccountFoundException();
        }
        return accountPreferences.getAccessToken();
    }

    // throws NoAuthAccountFoundException without declaring it
    @NonNull
    public static String[] getAccountInfo(@NonNull Context context)
    {
        // The anonymous case throws inside the try, so it too passes through the catch and reaches
        // callers undeclared.
        try
        {
            AccountPreferences accountPreferences = new AccountPreferences(context, PepperApplication.appComponent.authenticatedUserDao());
            if (!accountPreferences.isAnonymous())
            {
                // The positions are fixed: 0 access token, 1 account_image, 2 account_title, 3
                // account_description, 4 user_email, 5 the banner flag as "true" or "false", 6
                // user_type_icon_url. Any string entry may be null when unset, and callers index
                // by position.
                return new String[]{accountPreferences.getAccessToken(), accountPreferences.preferences.getString("account_image", null), accountPreferences.preferences.getString("account_title", null), accountPreferences.preferences.getString("account_description", null), accountPreferences.preferences.getString("user_email", null), String.valueOf(accountPreferences.preferences.getBoolean("has_profile_user_type_banner", false)), accountPreferences.preferences.getString("user_type_icon_url", null)};
            }
            throw new NoAuthAccountFoundException();
        }
        catch (Throwable throwable)
        {
            // sneakyThrow never returns; writing throw only lets the method end without a return
            // statement.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns three flags in this order: can change email, can change password, should send the
     * Google token. Each is false when its key is missing.
     */
    @NonNull
    public static boolean[] getEmailAndPasswordPermissions(@NonNull Context context) throws NoAuthAccountFoundException
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences("account_preferences", 0);
        String accessToken = sharedPreferences.getString("access_token", null);
        boolean anonymous;
        if (accessToken != null && accessToken.length() != 0)
        {
            String accessTokenSecret = sharedPreferences.getString("access_token_secret", null);
            anonymous = accessTokenSecret == null || accessTokenSecret.length() == 0;
        }
        else
        {
            anonymous = true;
        }
        // index 1 is the caller of this method
        StackTraceElement caller = new Exception().getStackTrace()[1];
        Logger.log(LogTarget.DEFAULT, "AccountSharedPrefWr", "isAnonymous() called from " + caller);
        Logger.log(LogTarget.DEFAULT, "AccountSharedPrefWr", "isAnonymous() = " + anonymous);
        if (anonymous)
        {
            throw new NoAuthAccountFoundException();
        }
        return new boolean[]{sharedPreferences.getBoolean("account_can_change_email", false), sharedPreferences.getBoolean("account_can_change_password", false), sharedPreferences.getBoolean("should_send_google_token_when_updating_email_or_password", false)};
    }

    /**
     * Returns -1 for both an anonymous account and a stored id the check rejects.
     */
    public static long getUserIdOrDefault(Context context)
    {
        try
        {
            return getUserId(context);
        }
        catch (NoAuthAccountFoundException e)
        {
            return -1L;
        }
    }

    public static long getUserId(Context context) throws NoAuthAccountFoundException
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences("account_preferences", 0);
        String accessToken = sharedPreferences.getString("access_token", null);
        boolean anonymous;
        if (accessToken != null && accessToken.length() != 0)
        {
            String accessTokenSecret = sharedPreferences.getString("access_token_secret", null);
            anonymous = accessTokenSecret == null || accessTokenSecret.length() == 0;
        }
        else
        {
            anonymous = true;
        }
        // index 1 is the caller of this method
        StackTraceElement caller = new Exception().getStackTrace()[1];
        Logger.log(LogTarget.DEFAULT, "AccountSharedPrefWr", "isAnonymous() called from " + caller);
        Logger.log(LogTarget.DEFAULT, "AccountSharedPrefWr", "isAnonymous() = " + anonymous);
        if (anonymous)
        {
            throw new NoAuthAccountFoundException();
        }
        long userId = sharedPreferences.getLong("user_id", -1L);
        // An id of -1 or lower, including the -1 default for a missing key, counts as no account,
        // so a signed-in file with no user_id still throws.
        if (userId <= -1L)
        {
            throw new NoAuthAccountFoundException();
        }
        return userId;
    }

    /**
     * Returns account_can_access_inbox, which is false when absent; it throws when the account is
     * anonymous.
     */
    public static boolean isInboxAccessible(Context context) throws NoAuthAccountFoundException
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences("account_preferences", 0);
        String accessToken = sharedPreferences.getString("access_token", null);
        boolean anonymous;
        if (accessToken != null && accessToken.length() != 0)
        {
            String accessTokenSecret = sharedPreferences.getString("access_token_secret", null);
            anonymous = accessTokenSecret == null || accessTokenSecret.length() == 0;
        }
        else
        {
            anonymous = true;
        }
        // index 1 is the caller of this method
        StackTraceElement caller = new Exception().getStackTrace()[1];
        Logger.log(LogTarget.DEFAULT, "AccountSharedPrefWr", "isAnonymous() called from " + caller);
        Logger.log(LogTarget.DEFAULT, "AccountSharedPrefWr", "isAnonymous() = " + anonymous);
        if (anonymous)
        {
            throw new NoAuthAccountFoundException();
        }
        return sharedPreferences.getBoolean("account_can_access_inbox", false);
    }

    /**
     * Runs the same check but returns its result instead of throwing, so callers need no try
     * block.
     */
    public static boolean isLoggedIn(@NonNull Context context)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences("account_preferences", 0);
        String accessToken = sharedPreferences.getString("access_token", null);
        boolean anonymous;
        if (accessToken != null && accessToken.length() != 0)
        {
            String accessTokenSecret = sharedPreferences.getString("access_token_secret", null);
            anonymous = accessTokenSecret == null || accessTokenSecret.length() == 0;
        }
        else
        {
            anonymous = true;
        }
        // index 1 is the caller of this method
        StackTraceElement caller = new Exception().getStackTrace()[1];
        Logger.log(LogTarget.DEFAULT, "AccountSharedPrefWr", "isAnonymous() called from " + caller);
        Logger.log(LogTarget.DEFAULT, "AccountSharedPrefWr", "isAnonymous() = " + anonymous);
        return !anonymous;
    }

    /**
     * Nothing is cleared unless syncSyncables, called with null email and password, returns true.
     * Any exception from the sync or from the cleanup is reported and gives false, which can leave
     * the cleanup part-way done.
     */
    public static boolean logOut(@NonNull Context context)
    {
        try
        {
            if (DeviceUtils.syncSyncables(context, null, null))
            {
                SharedPreferences pepperPreferences = context.getSharedPreferences("pepper_preferences", 0);
                AppPreferences.Writer preferencesWriter = new AppPreferences.Writer(pepperPreferences);
                preferencesWriter.clear();
                // apply writes asynchronously, so the file may still hold old values briefly after
                // this returns.
                preferencesWriter.editor.apply();
                PepperApplication.appComponent.accountCache().clear();
                NotificationManagerHelper notificationManagerHelper = new NotificationManagerHelper(context);
                NotificationStore notificationStore = PepperApplication.database.notificationStore();
                context.getSharedPreferences("pending_intent_preferences", 0);
                Iterator<NotificationEntry> it = notificationStore.getAll().iterator();
                while (it.hasNext())
                {
                    NotificationEntry notification = it.next();
                    // Each stored notification is cancelled by its tag with id 0, together with
                    // its group summary tagged "summary_" plus the group. The summary cancel
                    // repeats for every entry that shares a group.
                    notificationManagerHelper.notificationManager.cancel(notification.tag, 0);
                    notificationManagerHelper.notificationManager.cancel("summary_" + notification.group, 0);
                }
                PepperDatabase appDatabase = PepperApplication.database;
                // The action runs on the database's query executor, so it may finish after this
                // method returns.
                appDatabase.getQueryExecutor().execute(new DatabaseAction(appDatabase, 5));
                // ShortcutManager exists only from API level 25.
                if (Build.VERSION.SDK_INT >= 25)
                {
                    ShortcutHelper.clearShortcuts(context.getSystemService(ShortcutManager.class));
                }
                SharedPreferences sharedPreferences = context.getSharedPreferences("pepper_preferences", 0);
                // -1 means the server never assigned a device id, so analytics gets one only when
                // it exists.
                long deviceId = sharedPreferences.getLong("device_id_from_server", -1);
                if (deviceId > -1)
                {
                    AnalyticsTracker.setDeviceId(context, deviceId);
                }
                AnalyticsTracker.setUserProperty(context, "logged_in", false);
                // Account preferences are cleared last, so isLoggedIn keeps returning true until
                // all the steps above have finished.
                new AccountPreferences(context, PepperApplication.appComponent.authenticatedUserDao()).clear();
                return true;
            }
        }
        catch (Exception e) {
            Logger.report(e);
        }
        return false;
    }

    /**
     * Some fields go straight into preferencesEditor with a matching AccountField added to
     * changedFields, and others go through the editor's setters. Nothing is stored until save() is
     * called.
     */
    public static void saveAccount(@NonNull Context context, long id, String name, String title, boolean hasProfileUserTypeBanner, String userTypeIconUrl, String image, String about, String email, String accessToken, String acccessTokenSecret, boolean canChangeEmail, boolean canChangePassword, boolean canMessage, boolean canAccessInbox, boolean shouldSendGoogleTokenWhenUpdatingEmailOrPassword)
    {
        AuthenticatedUserDao authenticatedUserDao = PepperApplication.appComponent.authenticatedUserDao();
        SharedPreferences accountSharedPreferences = context.getSharedPreferences("account_preferences", 0);
        AccountPreferences.Editor accountEditor = new AccountPreferences.Editor(accountSharedPreferences, authenticatedUserDao);
        accountEditor.setUserId(id);
        accountEditor.preferencesEditor.putString("name", name);
        accountEditor.changedFields.add(new AccountField(AccountFieldKey.NAME, name));
        accountEditor.preferencesEditor.putString("account_title", title);
        accountEditor.changedFields.add(new AccountField(AccountFieldKey.TITLE, title));
        accountEditor.setHasProfileUserTypeBanner(hasProfileUserTypeBanner);
        accountEditor.preferencesEditor.putString("user_type_icon_url", userTypeIconUrl);
        accountEditor.changedFields.add(new AccountField(AccountFieldKey.USER_TYPE_ICON_URL, userTypeIconUrl));
        accountEditor.setImage(image);
        accountEditor.setAbout(about);
        accountEditor.setEmail(email);
        accountEditor.preferencesEditor.putString("access_token", accessToken);
        accountEditor.changedFields.add(new AccountField(AccountFieldKey.ACCESS_TOKEN, accessToken));
        accountEditor.changedFields.add(new AccountField(AccountFieldKey.ACCESS_TOKEN, accessToken));
        accountEditor.preferencesEditor.putString("access_token_secret", acccessTokenSecret);
        accountEditor.changedFields.add(new AccountField(AccountFieldKey.ACCESS_TOKEN_SECRET, acccessTokenSecret));
        accountEditor.setCanChangeEmail(canChangeEmail);
        accountEditor.setCanChangePassword(canChangePassword);
        accountEditor.setCanMessage(canMessage);
        accountEditor.setCanAccessInbox(canAccessInbox);
        accountEditor.setShouldSendGoogleToken(shouldSendGoogleTokenWhenUpdatingEmailOrPassword);
        accountEditor.save();
        SharedPreferences sharedPreferences = context.getSharedPreferences("pepper_preferences", 0);
        // Both keys are removed in one edit, so the token and its date cannot be left out of step.
        sharedPreferences.edit().remove("pepper_configuration_token").remove("pepper_configuration_token_date").apply();
        if (Build.VERSION.SDK_INT >= 25)
        {
            ShortcutHelper.clearShortcuts(context.getSystemService(ShortcutManager.class));
        }
        // The crash-reporting user id is the hashed Android ID, not the account id. A failure
        // here, such as a missing build serial, is only logged, and the save still completes.
        try
        {
            CrashReporting.getInstance().setUserId(DeviceUtils.getHashedAndroidId(context.getContentResolver()));
        }
        catch (Exception e)
        {
            Logger.logError(LogTarget.DEFAULT, "FirebaseUtils", e);
        }
        SharedPreferences sharedPreferences2 = context.getSharedPreferences("pepper_preferences", 0);
        // As in logOut, the analytics device id is set only when the server has assigned one.
        long deviceId = sharedPreferences2.getLong("device_id_from_server", -1);
        if (deviceId > -1)
        {
            AnalyticsTracker.setDeviceId(context, deviceId);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged
        // whatever its type. At the call sites T is inferred as RuntimeException, so no throws
        // clause is needed.
        throw (T) thrown;
    }

    /**
     * Thrown both when the tokens are missing and when the stored user id is -1 or lower.
     */
    public static class NoAuthAccountFoundException extends Exception
    {
        public NoAuthAccountFoundException()
        {
            super("Anonymous account found.");
        }
    }
}
