/*
 * Maps the roles that shared views and the smiley code use to the app's drawable resources; each
 * constant is a resource id to pass to the resource APIs.
 */
package res;

import com.galroro.app.R;

/**
 * Drawable resources that shared views and the smiley code refer to by role rather than by
 * resource name.
 */
public final class DrawableIds {

    private DrawableIds() {
    }

    /** Shown while a deal or content image loads, and when it fails. */
    public static final int imagePlaceholder = R.drawable.placeholder_image;
    /**
     * The deal placeholder, kept apart from the general image placeholder above.
     */
    public static final int defaultPlaceholder = R.drawable.placeholder_deal;
    /** Placeholder for small images such as avatars. */
    public static final int secondaryPlaceholder = R.drawable.avatar_placeholder;
    public static final int clearIcon = R.drawable.ic_close;
    public static final int dotImage = R.drawable.loader_dot;
    public static final int errorImage = R.drawable.ic_error_topic;

    /**
     * One constant for each smiley drawable the smiley code refers to.
     */
    public static final int smileyCurlyRight = R.drawable.smiley_curly_right;
    public static final int smileyCurlyLeft = R.drawable.smiley_curly_left;
    public static final int smileyWinkCurlyRight = R.drawable.smiley_wink_curly_right;
    public static final int smileyGrin = R.drawable.smiley_grin;
    public static final int smileySurprised = R.drawable.smiley_surprised;
    public static final int smileyTongue = R.drawable.smiley_tongue;
    public static final int smileyShock = R.drawable.smiley_shock;
    public static final int smileyConfused = R.drawable.smiley_confused;
    public static final int smileyCool = R.drawable.smiley_cool;
    public static final int smileyLol = R.drawable.smiley_lol;
    public static final int smileyEvil = R.drawable.smiley_evil;
    public static final int smileyTwisted = R.drawable.smiley_twisted;
    public static final int smileyOops = R.drawable.smiley_oops;
}
