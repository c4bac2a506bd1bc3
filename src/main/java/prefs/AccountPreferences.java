/*
 * Keeps the account in the "account_preferences" file and hands each field list to
 * AuthenticatedUserDao. Reads go to the file only, while clear and Editor.save write to both
 * stores, always the file first. An Editor gathers puts and AccountField entries until save.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dao.AuthenticatedUserDao;

import entity.AccountField;

import model.AccountFieldKey;

/**
 * The logged-in account as the "account_preferences" file keeps it, mirrored field by field in the
 * preferences database (AuthenticatedUserDao). An account is anonymous while its access token or
 * the token's secret is missing or empty.
 */
public class AccountPreferences {

    /**
     * Editor takes this file in its constructor, so account writes go to the same file that
     * isAnonymous reads.
     */
    public final SharedPreferences preferences;

    private final AuthenticatedUserDao authenticatedUserDao;

    public AccountPreferences(Context context, AuthenticatedUserDao authenticatedUserDao) {
        this.preferences = context.getSharedPreferences("account_preferences", 0);
        this.authenticatedUserDao = authenticatedUserDao;
    }

    public boolean isAnonymous() {
        // A key that was never written reads as null, so an account with a token but no stored
        // secret counts as anonymous.
        String accessToken = preferences.getString("access_token", null);
        String accessTokenSecret = preferences.getString("access_token_secret", null);
        return accessToken == null || accessToken.isEmpty() || accessTokenSecret == null || accessTokenSecret.isEmpty();
    }

    public String getAccessToken() {
        // Returns null when no token is stored; it does not check the secret as isAnonymous does.
        return preferences.getString("access_token", null);
    }

    /** Forgets the account in both stores. */
    public void clear() {
        // commit writes synchronously, so the file is already empty when the database gets the
        // empty list.
        preferences.edit().clear().commit();
        authenticatedUserDao.replaceAll(Collections.<AccountField>emptyList());
    }

    /**
     * Writes an account: each setter puts its value in the preferences and notes the field;
     * save() commits the preferences and replaces the database's fields with the noted ones.
     */
    public static class Editor {

        public final SharedPreferences.Editor preferencesEditor;

        /**
         * Lists the fields in setter order; calling a setter twice adds two entries with the same
         * key.
         */
        public final List<AccountField> changedFields = new ArrayList<>();

        private final AuthenticatedUserDao authenticatedUserDao;

        public Editor(SharedPreferences preferences, AuthenticatedUserDao authenticatedUserDao) {
            // Puts collect in this editor and reach the file only at save.
            this.preferencesEditor = preferences.edit();
            this.authenticatedUserDao = authenticatedUserDao;
        }

        public void setUserId(long userId) {
            // The file gets the id as a long, while the field list gets its decimal text, such as
            // "42".
            preferencesEditor.putLong("user_id", userId);
            changedFields.add(new AccountField(AccountFieldKey.USER_ID, String.valueOf(userId)));
        }

        public void setHasProfileUserTypeBanner(boolean value) {
            // Flags are stored as booleans in the file and as "true" or "false" in the field list,
            // through putFlag.
            putFlag("has_profile_user_type_banner", AccountFieldKey.HAS_PROFILE_USER_TYPE_BANNER, value);
        }

        public void setImage(String image) {
            // Text fields go through putText with one file key and one AccountFieldKey each.
            putText("account_image", AccountFieldKey.IMAGE, image);
        }

        public void setAbout(String about) {
            putText("account_description", AccountFieldKey.DESCRIPTION, about);
        }

        public void setEmail(String email) {
            putText("user_email", AccountFieldKey.USER_EMAIL, email);
        }

        public void setCanChangeEmail(boolean value) {
            putFlag("account_can_change_email", AccountFieldKey.CAN_CHANGE_EMAIL, value);
        }

        public void setCanChangePassword(boolean value) {
            putFlag("account_can_change_password", AccountFieldKey.CAN_CHANGE_PASSWORD, value);
        }

        public void setCanMessage(boolean value) {
            putFlag("can_message", AccountFieldKey.CAN_MESSAGE, value);
        }

        public void setCanAccessInbox(boolean value) {
            putFlag("account_can_access_inbox", AccountFieldKey.CAN_ACCESS_INBOX, value);
        }

        public void setShouldSendGoogleToken(boolean value) {
            putFlag("should_send_google_token_when_updating_email_or_password",
                    AccountFieldKey.SHOULD_SEND_GOOGLE_TOKEN_WHEN_UPDATING_EMAIL_OR_PASSWORD, value);
        }

        /** Commits the preferences first, then the database's copy. */
        public void save() {
            // The file is written synchronously before the database call, so it is updated even if
            // that call throws.
            preferencesEditor.commit();
            // Gets only the fields set through this editor, not the rest of the account in the
            // file.
            authenticatedUserDao.replaceAll(changedFields);
        }

        private void putText(String name, AccountFieldKey key, String value) {
            // Per Android's Editor rules, a null value removes the key from the file, while the
            // field list gets an entry with a null value.
            preferencesEditor.putString(name, value);
            changedFields.add(new AccountField(key, value));
        }

        private void putFlag(String name, AccountFieldKey key, boolean value) {
            preferencesEditor.putBoolean(name, value);
            // String.valueOf turns the flag into "true" or "false" for the field list.
            changedFields.add(new AccountField(key, String.valueOf(value)));
        }
    }
}
