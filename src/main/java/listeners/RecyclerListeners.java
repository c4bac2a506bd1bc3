package listeners;

import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.List;

import clicks.ItemClicks;

/**
 * The adapter list screens use for their rows, and the listeners that list screens hand to their
 * rows and adapters.
 */
public class RecyclerListeners extends FlexibleAdapter<IFlexible> {

    /** Told when a row asks the list to try again (the retry of a failed page). */
    private ItemActionListener itemActionListener;

    /** Told of taps on the parts of deal rows; the screen added as a listener, if it listens. */
    public ItemClicks.ItemClickListener listener;

    /** Told of taps on the positive and negative buttons of a state row (StateAdapter). */
    public PositiveListener positiveListener;
    public NegativeListener negativeListener;

    /** Told when a switch or check box on a settings row changes. */
    public ToggleListener toggleListener;

    public RecyclerListeners() {
        this(null);
    }

    public RecyclerListeners(@Nullable List<IFlexible> items) {
        super(items);
    }

    /** Also keeps the screen as the deal rows' tap listener when it is one. */
    @Override
    public FlexibleAdapter<IFlexible> addListener(@Nullable Object listener) {
        if (listener instanceof ItemClicks.ItemClickListener) {
            this.listener = (ItemClicks.ItemClickListener) listener;
        }
        return super.addListener(listener);
    }

    public void setItemActionListener(ItemActionListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }

    public ItemActionListener getItemActionListener() {
        return itemActionListener;
    }

    /** Implemented by screens that can send the user to the log-in screen. */
    public interface LoginRequestListener {
        void redirectToLogin();
    }

    /** The positive button of a state row was tapped. */
    public interface PositiveListener {
        void onPositiveClick();
    }

    /** The negative button of a state row was tapped. */
    public interface NegativeListener {
        void onNegativeClick();
    }

    /** Implemented by screens whose rows hold switches or check boxes. */
    public interface ToggleListener {
        void onToggleChanged(CompoundButton view, boolean checked, int position);
    }

    /** Implemented by lists that can load their data again. */
    public interface ItemActionListener {
        void onRetry();
    }
}
