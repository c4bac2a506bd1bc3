/*
 * Resolves a smiley either to a bundled drawable, looked up by name, or to a download file name
 * that encodes the size code.
 */
package links;

import android.content.res.Resources;

import ru.pepper.BuildConfig;

/**
 * Where a smiley's image is found: among the app's bundled drawables, or as a file downloaded for
 * one size (see SmileyDownloadWorker).
 */
public final class LinkWrapper {

    private LinkWrapper() {
    }

    /**
     * The bundled drawable of a smiley ("smiley_" + its name), or 0 when the app brings none. The
     * drawable serves every size, so the size code is not part of the name.
     */
    public static int getSmileyResourceId(Resources resources, String smileyName, int sizeCode) {
        return resources.getIdentifier("smiley_" + smileyName, "drawable", BuildConfig.APPLICATION_ID);
    }

    /** The name of the downloaded file of a smiley at one size, e.g. "smile_ed16.png". */
    public static String smileyFileName(String smileyName, int sizeCode) {
        // The size code is written in lowercase hex, so size code 32 gives "smile_20.png"; a
        // negative code gives eight digits, -1 giving "ffffffff".
        return smileyName + "_" + Integer.toHexString(sizeCode) + ".png";
    }
}
