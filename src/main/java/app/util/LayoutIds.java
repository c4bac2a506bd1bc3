package app.util;

/**
 * Resource id constants.
 */
public final class LayoutIds {

    /**
     * These are fixed resource ids that must match the generated resource table.
     */
    public static final int hotnessLabels = com.galroro.app.R.array.hotness_labels;
    public static final int hotnessValues = com.galroro.app.R.array.hotness_values;

    /** The list with screen states and its state views (MultiStateRecyclerView). */
    public static final int multiStateRecycler = com.galroro.app.R.layout.multi_state_recycler;
    public static final int stateEmpty = com.galroro.app.R.layout.state_empty;
    public static final int stateLoading = com.galroro.app.R.layout.state_loading;

    /** The full-screen picture with its spinner and close button (ImageUtils.showImageDialog). */
    public static final int imagePreviewDialog = com.galroro.app.R.layout.image_preview_dialog;
}
