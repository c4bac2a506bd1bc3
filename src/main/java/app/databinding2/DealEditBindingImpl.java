/*
 * Ties a layout that contains a toolbar include and an item include to the typed view fields of
 * PostEditorBinding. The static tables place 40 entries into slots: the root at 0, two private
 * LinearLayouts at 1 and 2, and a view at 3 that is wrapped as a TextInputBinding. The two
 * includes sit at 4 and 5, and views found by ID fill 6 to 39. No variables are bound, so each
 * pass clears the dirty bits and runs the toolbar binding, then the item binding. Local field 0 is
 * the toolbar and field 1 the item include, and each marks its own dirty bit.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.baseAdapters.BR;

public class DealEditBindingImpl extends PostEditorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 40 matches the slot count passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        // The root in slot 0 holds the toolbar include, whose binding goes to slot 4; the next
        // entry puts the item_deal include inside slot 1 with its binding at slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_tool_bar"},
            new int[] {4},
            new int[] {R.layout.layout_tool_bar});
        sIncludes.setIncludes(1, 
            new String[] {"item_deal"},
            new int[] {5},
            new int[] {R.layout.item_deal});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 is a plain view found by ID rather than an include entry, which is why the
        // constructor wraps it with TextInputBinding.bind instead of casting it.
        sViewsWithIds.put(R.id.poll_binding, 3);
        sViewsWithIds.put(R.id.scroll_container, 6);
        sViewsWithIds.put(R.id.url_layout, 7);
        sViewsWithIds.put(R.id.url_input, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.tags_layout, 10);
        sViewsWithIds.put(R.id.tags_input, 11);
        sViewsWithIds.put(R.id.price_layout, 12);
        sViewsWithIds.put(R.id.price_input, 13);
        sViewsWithIds.put(R.id.description_layout, 14);
        sViewsWithIds.put(R.id.description_input, 15);
        sViewsWithIds.put(R.id.link_layout, 16);
        sViewsWithIds.put(R.id.link_input, 17);
        sViewsWithIds.put(R.id.preview_text, 18);
        sViewsWithIds.put(R.id.editor_toolbar, 19);
        sViewsWithIds.put(R.id.app_bar_frame_divider, 20);
        sViewsWithIds.put(R.id.preview_card, 21);
        sViewsWithIds.put(R.id.check_box, 22);
        sViewsWithIds.put(R.id.main_container, 23);
        sViewsWithIds.put(R.id.deal_edit_cover_image, 24);
        sViewsWithIds.put(R.id.counter_text, 25);
        sViewsWithIds.put(R.id.caption_input, 26);
        sViewsWithIds.put(R.id.bottom_card, 27);
        sViewsWithIds.put(R.id.deal_edit_chip_group, 28);
        sViewsWithIds.put(R.id.suggestion_input, 29);
        sViewsWithIds.put(R.id.top_card, 30);
        sViewsWithIds.put(R.id.title_layout, 31);
        sViewsWithIds.put(R.id.title_input, 32);
        sViewsWithIds.put(R.id.body_layout, 33);
        sViewsWithIds.put(R.id.body_input, 34);
        sViewsWithIds.put(R.id.remove_image, 35);
        sViewsWithIds.put(R.id.frame, 36);
        sViewsWithIds.put(R.id.submit_button, 37);
        sViewsWithIds.put(R.id.cancel_button, 38);
        sViewsWithIds.put(R.id.progress_container, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout dealLayout;
    @NonNull
    private final android.widget.LinearLayout headerLayout;
    /**
     * All bits set until the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = -1L;

    public DealEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private DealEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed local fields match cases 0 and 1 of onFieldChange. If the layout lacks
        // the view for slot 3, bindings[3] is null and the superclass receives null instead of a
        // TextInputBinding. Every other slot index must line up with the superclass parameter it
        // fills.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[29]
            , (android.widget.TableRow) bindings[36]
            , (androidx.appcompat.widget.AppCompatButton) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (com.galroro.editor.aztec.editor.toolbar.AztecToolbar) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , bindings[3] != null ? TextInputBinding.bind((android.view.View) bindings[3]) : null
            , (ThreadItemBinding) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.chip.ChipGroup) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[38]
            , (com.galroro.app.util.widget.HtmlTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (SettingsToolbarBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.view.View) bindings[20]
            );
        // Both includes are registered as contained, so their rebind requests go through this
        // binding and executeBindings runs them.
        setContainedBinding(this.mediaBinding);
        // These two LinearLayouts get no public field; they are kept only so their binding tags
        // can be cleared.
        this.dealLayout = (android.widget.LinearLayout) bindings[1];
        this.dealLayout.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[2];
        this.headerLayout.setTag(null);
        // Clears the tag on a superclass field like the other mapped views; setRootTag then stores
        // this binding on the root view.
        this.emptyContainer.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Sets bit 0x2 for the item include, but only on a whole-object change; other field IDs return
     * false.
     */
    private boolean onItemDealChanged(ThreadItemBinding item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    /**
     * Sets bit 0x1 for the toolbar include under the same BR._all rule.
     */
    private boolean onToolBarChanged(SettingsToolbarBinding toolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the children run, so a change made during the pass marks the binding
        // dirty again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(mediaBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each include in turn; any one pending makes the whole
        // binding pending.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (mediaBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces earlier bits with 0x4, the bit above the two per-include flags. Both
            // includes are then invalidated as well before one rebind is scheduled.
            mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        mediaBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolBarChanged((SettingsToolbarBinding) object, fieldId);
            case 1 :
                return onItemDealChanged((ThreadItemBinding) object, fieldId);
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner so LiveData they observe follows this binding's
        // lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        mediaBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and any ID reports success.
        boolean variableSet = true;
            return variableSet;
    }
}
// flag mapping
//   flag 0 (0x1L): toolbar
//   flag 1 (0x2L): item_deal
/* flag mapping end*/
