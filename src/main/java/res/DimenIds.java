/*
 * Names the one dimension resource that shared views read by role.
 */
package res;

import com.galroro.app.R;

/**
 * Dimensions that shared views refer to by role rather than by resource name.
 */
public final class DimenIds {

    private DimenIds() {
    }

    /** Size of a dot of the dotted loading view. */
    public static final int dotSize = R.dimen.loading_dot_size;
}
