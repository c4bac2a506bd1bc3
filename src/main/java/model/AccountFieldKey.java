/*
 * Names the account fields kept in the preferences database; each value is stored under its
 * constant's name, so a renamed constant no longer finds a value stored under the old name.
 */
package model;

/**
 * The fields of the logged-in account that are kept in the preferences database; a field is stored
 * under its constant's name.
 */
public enum AccountFieldKey {
    ACCESS_TOKEN,
    ACCESS_TOKEN_SECRET,
    CAN_ACCESS_INBOX,
    CAN_CHANGE_EMAIL,
    CAN_CHANGE_PASSWORD,
    CAN_MESSAGE,
    DESCRIPTION,
    HAS_PROFILE_USER_TYPE_BANNER,
    IMAGE,
    NAME,
    SHOULD_SEND_GOOGLE_TOKEN_WHEN_UPDATING_EMAIL_OR_PASSWORD,
    TITLE,
    USER_EMAIL,
    USER_ID,
    USER_TYPE_ICON_URL
}
