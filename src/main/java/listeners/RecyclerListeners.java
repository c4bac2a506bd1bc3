/*
 * Extends FlexibleAdapter with fields that hold screen callbacks for row events, and with methods
 * that change which sub-items of an expandable row are shown. addListener fills the tap and child
 * listeners from any screen registered with the adapter, while the other listeners are set
 * directly. expand and collapseSubItems work by flipping sub-items' hidden flags between a
 * collapse and an expand of the parent, so positions captured before the call no longer hold
 * afterwards.
 */
package listeners;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IExpandable;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.List;

import com.galroro.app.groups.items.GroupItem;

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

    /** Told of taps on the rows inside a row (the groups of PopularGroupsItem). */
    public ItemChildListener childListener;

    public RecyclerListeners() {
        this(null);
    }

    public RecyclerListeners(@Nullable List<IFlexible> items) {
        super(items);
    }

    /** The screen given as listeners is added as each listener it implements (addListener). */
    public RecyclerListeners(@Nullable List<IFlexible> items, @Nullable Object listeners, boolean stableIds) {
        super(items, listeners, stableIds);
    }

    /** Also keeps the screen as the deal rows' tap listener when it is one. */
    @Override
    public FlexibleAdapter<IFlexible> addListener(@Nullable Object listener) {
        // The two checks are separate, so a screen implementing both interfaces fills both fields,
        // and a later screen replaces an earlier one in each field.
        if (listener instanceof ItemClicks.ItemClickListener) {
            this.listener = (ItemClicks.ItemClickListener) listener;
        }
        if (listener instanceof ItemChildListener) {
            this.childListener = (ItemChildListener) listener;
        }
        // The super call still registers the object for FlexibleAdapter's own listener interfaces.
        return super.addListener(listener);
    }

    public void setItemActionListener(ItemActionListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }

    public ItemActionListener getItemActionListener() {
        return itemActionListener;
    }

    /** The positions at which the parent's sub-items are shown, in sub-item order. */
    public List<Integer> getExpandablePositions(IExpandable parent) {
        List<Integer> positions = new ArrayList<>();
        if (parent.getSubItems() != null) {
            for (Object subItem : parent.getSubItems()) {
                // A sub-item that is not currently shown, such as a hidden or collapsed one, gets
                // a negative position and is left out, so the result can be shorter than the
                // sub-item list.
                int position = getGlobalPositionOf((IFlexible) subItem);
                if (position >= 0) {
                    positions.add(position);
                }
            }
        }
        return positions;
    }

    /**
     * Shows up to count hidden sub-items of the parent of the row at position; they appear in
     * sub-item order among the parent's shown rows.
     */
    public void expand(int position, int count) {
        // Does nothing when the row at position belongs to no expandable parent.
        IExpandable parent = getExpandableOf(position);
        if (parent == null) {
            return;
        }
        // The parent is collapsed with its old hidden flags (collapse removes the rows shown),
        // then expanded again with the new ones (expand adds the sub-items not hidden).
        int parentPosition = getGlobalPositionOf(parent);
        collapse(parentPosition);
        // Counts the sub-items un-hidden so far. With count 2 and three hidden sub-items, the
        // first two in sub-item order are shown and the third stays hidden; count 0 changes
        // nothing but still collapses and re-expands the parent.
        int shown = 0;
        for (Object subItem : parent.getSubItems()) {
            IFlexible item = (IFlexible) subItem;
            if (shown < count && item.isHidden()) {
                item.setHidden(false);
                shown++;
            }
        }
        expand(parentPosition);
    }

    /**
     * Hides, of the count rows just above position (the row at position being a sub-item too),
     * those in items; the rows left then close up. With notify the parent row is re-bound with
     * the payload.
     */
    public void collapseSubItems(int position, int count, List<? extends IFlexible> items, boolean notify, Object payload) {
        IExpandable parent = getExpandableOf(position);
        if (parent == null) {
            return;
        }
        // The rows are copied before collapsing, because collapsing removes the shown sub-items
        // and shifts the positions they are read by. With position 10 and count 3, rows 7 to 9 are
        // taken; with position 1 the start is clamped to row 0, so one row is taken.
        List<IFlexible> above = new ArrayList<>();
        for (int i = Math.max(0, position - count); i < position; i++) {
            above.add(getItem(i));
        }
        int parentPosition = getGlobalPositionOf(parent);
        collapse(parentPosition);
        for (IFlexible item : above) {
            // Rows above that are not in items keep their flags; membership is tested with the
            // items' equals.
            if (items.contains(item)) {
                item.setHidden(true);
            }
        }
        expand(parentPosition);
        // Uses the parent's position after re-expanding, which collapsing and expanding its own
        // sub-items does not move.
        if (notify) {
            notifyItemChanged(parentPosition, payload);
        }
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

    /** Implemented by screens whose rows hold rows of their own that can be tapped. */
    public interface ItemChildListener {
        void onGroupClick(View view, GroupItem item, int position);
    }

    /** Implemented by lists that can load their data again. */
    public interface ItemActionListener {
        void onRetry();
    }
}
