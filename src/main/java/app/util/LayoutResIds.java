package app.util;

import com.galroro.app.R;

/**
 * Layouts that shared helpers show by role rather than by resource name.
 */
public final class LayoutResIds {

    private LayoutResIds() {
    }

    /** The full-screen image with its spinner and close button (ImageUtils.showImageDialog). */
    public static final int imagePreviewDialog = R.layout.dialog_image_preview;
}
