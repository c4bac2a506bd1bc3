/*
 * Builds the topic-update row binding in one pass over the view tree. mapBindings fills a
 * nine-slot array with the root card and the views whose ids appear in viewIdsToIndex, and the
 * private constructor casts each slot into the base class's parameters. Nothing is bound from
 * data, so the dirty flag only tracks whether executeBindings has run since the last
 * invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.R;
import com.galroro.app.util.widget.HtmlTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

/**
 * Binding of layout/item_topic_update, a topic update row: the card is the root in slot 0, the
 * other views fill slots 1 to 8 by id.
 */
public class ItemDetailBinding2Impl extends ItemDetailBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdsToIndex;

    static {
        // No included layouts are mapped, so mapBindings searches only for the ids listed below.
        includedLayouts = null;
        viewIdsToIndex = new SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, so these
        // indexes start at 1 and end at 8.
        viewIdsToIndex.put(R.id.image, 1);
        viewIdsToIndex.put(R.id.group, 2);
        viewIdsToIndex.put(R.id.icon, 3);
        viewIdsToIndex.put(R.id.spacer, 4);
        viewIdsToIndex.put(R.id.divider, 5);
        viewIdsToIndex.put(R.id.description, 6);
        viewIdsToIndex.put(R.id.title, 7);
        viewIdsToIndex.put(R.id.subtitle, 8);
    }

    /**
     * All bits set, so the binding is pending until first executed.
     */
    private long pendingFlags = -1;

    public ItemDetailBinding2Impl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The count 9 covers the root plus eight mapped ids.
        this(component, root, mapBindings(component, root, 9, includedLayouts, viewIdsToIndex));
    }

    private ItemDetailBinding2Impl(DataBindingComponent component, View root, Object[] bindings) {
        // The card from slot 0 is passed second, after the image, to match the base constructor's
        // parameter order rather than the slot order. A slot put in the wrong place throws
        // ClassCastException here.
        super(component, root, 0,
                (AppCompatImageView) bindings[1],
                (MaterialCardView) bindings[0],
                (Group) bindings[2],
                (AppCompatImageView) bindings[3],
                (Space) bindings[4],
                (MaterialDivider) bindings[5],
                (HtmlTextView) bindings[6],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[8]);
        // The card is the root, so clearing its tag stops it being mapped again.
        this.card.setTag(null);
        // Tags the root with this binding, so a later lookup from the view returns this object.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so a new binding reports pending
        // bindings until executeBindings has run.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing only clears the flags.
            pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets one bit, which is enough because hasPendingBindings only tests for nonzero.
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are watched, so a change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
