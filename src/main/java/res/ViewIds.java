/*
 * Gives shared views one place to get the ids they look up in their inflated layouts, grouped by
 * the view that uses them. Each id must exist in that view's layout for the lookup to find it.
 */
package res;

import com.galroro.app.R;

/**
 * View ids that shared views look up by role rather than by resource name.
 */
public final class ViewIds {

    private ViewIds() {
    }

    /** The list inside MultiStateRecyclerView and the views of its state layout. */
    public static final int recyclerView = R.id.state_recycler;
    /**
     * The icon, message and button of the state layout.
     */
    public static final int stateIcon = R.id.state_icon;
    public static final int stateMessage = R.id.state_message;
    public static final int stateButton = R.id.state_button;

    /** The parts of the seek bar with labelled steps (SeekBarWithIntervals). */
    public static final int seekBar = R.id.interval_seek_bar;
    public static final int labelContainer = R.id.interval_labels;
    public static final int labelText = R.id.interval_label;
    public static final int hotnessContainer = R.id.interval_hotness_labels;
    public static final int hotnessLabel = R.id.interval_hotness_label;

    /** The views of the full-screen picture dialog (ImageUtils.showImageDialog). */
    public static final int progressBar = R.id.image_preview_progress;
    public static final int closeButton = R.id.image_preview_close;
    public static final int largeImage = R.id.image_preview_large;

    /** The emoji grid of a smiley picker page and the image of one cell. */
    public static final int smileyGrid = R.id.smiley_grid;
    public static final int smileyImage = R.id.smiley_image;
}
