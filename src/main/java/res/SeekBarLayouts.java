/*
 * Names the three layouts the seek bar with labelled steps is built from: the whole bar, one step
 * label and one hotness label.
 */
package res;

import com.galroro.app.R;

/**
 * The layouts of the seek bar with labelled steps (SeekBarWithIntervals).
 */
public final class SeekBarLayouts {

    private SeekBarLayouts() {
    }

    /** The seek bar with its row of step labels above and its row of hotness labels below. */
    public static final int intervalsLayout = R.layout.seek_bar_intervals;
    /** One step label. */
    public static final int labelItem = R.layout.seek_bar_label_item;
    /** One hotness label; only the current step's one is shown. */
    public static final int hotnessItem = R.layout.seek_bar_hotness_item;
}
