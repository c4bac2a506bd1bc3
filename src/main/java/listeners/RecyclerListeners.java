package listeners;

import androidx.annotation.Nullable;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.List;

/**
 * The adapter list screens use for their rows, and the listeners that list screens hand to their
 * rows and adapters.
 */
public class RecyclerListeners extends FlexibleAdapter<IFlexible> {

    /** Told when a row asks the list to try again (the retry of a failed page). */
    private ItemActionListener itemActionListener;

    public RecyclerListeners() {
        this(null);
    }

    public RecyclerListeners(@Nullable List<IFlexible> items) {
        super(items);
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

    /** Implemented by lists that can load their data again. */
    public interface ItemActionListener {
        void onRetry();
    }
}
