/*
 * Builds a LinkMovementMethod that, when a finger lifts, finds the span under the touch point and
 * routes it to a LinkClickListener. A picture wins over a link at the same offset, and any touch
 * that is not handled falls through to the platform's link movement.
 */
package linkmovement;

import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import link.LinkClickListener;
import linkmodel.DeepLink;
import linkmodel.ImageLink;

/**
 * Makes the movement method of texts whose links and pictures are tapped: a tap on a picture goes
 * to the listener as an image, on a web link as a URL span, on another address as a deep link.
 * A tap the listener does not handle is left to the platform's link handling.
 */
public final class LinkMovementFactory {

    private LinkMovementFactory() {
    }

    public static MovementMethod create(final LinkClickListener listener) {
        return new LinkMovementMethod() {
            @Override
            public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
                // Only the lift is routed, so a down or move always reaches the platform method;
                // returning true stops the platform from also opening the link.
                if (event.getAction() == MotionEvent.ACTION_UP && handle(widget, buffer, event, listener)) {
                    return true;
                }
                return super.onTouchEvent(widget, buffer, event);
            }
        };
    }

    /** Finds the span under the tap and hands it to the listener; true when the listener took it. */
    private static boolean handle(TextView widget, Spannable buffer, MotionEvent event, LinkClickListener listener) {
        // Moves the touch coordinates into the text layout's space by taking away the padding and
        // adding the scroll.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        // Before layout there is no layout to map the touch to, so the tap is left to the
        // platform.
        if (layout == null) return false;
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);

        ImageSpan[] images = buffer.getSpans(offset, offset, ImageSpan.class);
        // An image span without a source is passed over, and the offset is then checked for a
        // link.
        if (images.length > 0 && images[0].getSource() != null) {
            return listener.onImage(widget.getContext(), new ImageLink(images[0].getSource()));
        }
        URLSpan[] links = buffer.getSpans(offset, offset, URLSpan.class);
        if (links.length > 0) {
            String scheme = Uri.parse(links[0].getURL()).getScheme();
            // Any scheme starting with http, such as https, counts as a web link. A mailto:
            // address, for example, becomes a deep link, and an address with no scheme goes to
            // onUrlSpan.
            if (scheme != null && !scheme.startsWith("http")) {
                return listener.onDeepLink(widget.getContext(), new DeepLink(links[0].getURL()));
            }
            return listener.onUrlSpan(widget.getContext(), links[0]);
        }
        return false;
    }
}
