/*
 * Receives a tapped link sorted by kind, one method per kind, together with the context to open
 * it. LinkMovementFactory calls onImage, onDeepLink and onUrlSpan, and when one returns false it
 * lets the platform open the link.
 */
package link;

import android.content.Context;
import android.text.style.URLSpan;

import androidx.annotation.NonNull;

import linkmodel.DeepLink;
import linkmodel.ImageLink;
import linkmodel.LinkSpan;
import linkmodel.UrlLink;

/**
 * Told when a link in a text is tapped, by kind; returning true marks the tap as handled.
 */
public interface LinkClickListener {

    boolean onUnhandled(@NonNull Context context, @NonNull LinkSpan link);

    boolean onUrl(@NonNull Context context, @NonNull UrlLink link);

    boolean onImage(@NonNull Context context, @NonNull ImageLink link);

    boolean onDeepLink(@NonNull Context context, @NonNull DeepLink link);

    boolean onUrlSpan(@NonNull Context context, @NonNull URLSpan link);
}
