package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Utility class to handle network-related operations.
 */
public class NetworkUtils {

    /**
     * Returns the active network info.
     *
     * @param context the application context
     * @return the active {@link NetworkInfo} or null
     */
    public static NetworkInfo getActiveNetworkInfo2(final Context context) {
        // There are no null checks here, unlike isNetworkAvailable. The result itself may be null.
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    /**
     * Checks whether an Internet connection is available.
     *
     * @param context the application or activity context
     * @return true if internet is available, false otherwise
     */
    public static boolean isNetworkAvailable(final Context context) {
        NetworkInfo networkInfo = null;
        // Use getSystemService to get the ConnectivityManager
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                networkInfo = cm.getActiveNetworkInfo();
            }
        }

        // The network must be both available and connected. A null context or a missing service
        // yields false.
        return networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
    }
}
