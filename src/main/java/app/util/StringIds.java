/*
 * Exposes string resource ids as int constants. One is a literal number; the rest are read from
 * the app's generated R.string class, so they follow its values.
 */
package app.util;

/**
 * Resource id constant.
 */
public final class StringIds {
    /**
     * A literal number, so unlike the rest it does not change when R is regenerated.
     */
    public static final int id = 2131623936;

    /** Texts of the list states (MultiStateRecyclerView). */
    public static final int errorMessage = com.galroro.app.R.string.state_error_message;
    public static final int noInternetMessage = com.galroro.app.R.string.no_internet_message;
    public static final int noMoreDataMessage = com.galroro.app.R.string.state_no_more_data;
    public static final int emptyMessage = com.galroro.app.R.string.state_empty_message;
    public static final int loginRequiredMessage = com.galroro.app.R.string.state_login_required;
    public static final int retry = com.galroro.app.R.string.state_retry;
    public static final int login = com.galroro.app.R.string.state_login;
}
