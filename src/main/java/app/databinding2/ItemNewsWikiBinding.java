/*
 * Binds a LinearLayout-rooted item layout to the fields of ProfileBaseBinding. The layout has
 * twenty-four mapped views, ranging from buttons and text views to two RecyclerViews, a spinner
 * and a chip group. sViewsWithIds gives each view id a slot from 1 to 24, mapBindings fills a
 * 25-slot array from the tree, and the private constructor casts each slot to its widget type. The
 * binding has no variables, so its dirty-flag cycle only marks and clears state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemNewsWikiBinding extends ProfileBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 24 with 0 left for the root. Adding a view needs a new slot number
        // here, a larger size in mapBindings, and a cast in the constructor at the matching
        // superclass position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actions_bar, 1);
        sViewsWithIds.put(R.id.tag_group, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.item_news_wiki_avatar_image, 5);
        sViewsWithIds.put(R.id.thumb_image, 6);
        sViewsWithIds.put(R.id.item_news_wiki_price_text, 7);
        sViewsWithIds.put(R.id.item_news_wiki_count_text, 8);
        sViewsWithIds.put(R.id.item_news_wiki_action_button, 9);
        sViewsWithIds.put(R.id.item_news_wiki_status_text, 10);
        sViewsWithIds.put(R.id.voters_list, 11);
        sViewsWithIds.put(R.id.item_news_wiki_bottom_divider, 12);
        sViewsWithIds.put(R.id.constraint_layout, 13);
        sViewsWithIds.put(R.id.text_three, 14);
        sViewsWithIds.put(R.id.cover_image, 15);
        sViewsWithIds.put(R.id.comments_list, 16);
        sViewsWithIds.put(R.id.space_view, 17);
        sViewsWithIds.put(R.id.options_card, 18);
        sViewsWithIds.put(R.id.text_one, 19);
        sViewsWithIds.put(R.id.item_news_wiki_card_view, 20);
        sViewsWithIds.put(R.id.title_view, 21);
        sViewsWithIds.put(R.id.footer_divider, 22);
        sViewsWithIds.put(R.id.sort_spinner, 23);
        sViewsWithIds.put(R.id.middle_divider, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemNewsWikiBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the 24 mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemNewsWikiBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. For example,
        // item_news_wiki_action_button was given slot 9, so bindings[9] is cast to DDButton and
        // passed first, while slot 20 (item_news_wiki_card_view) comes second. Each cast throws
        // ClassCastException if the layout holds a different widget type at that id.
        super(bindingComponent, root, 0
            , (com.galroro.app.util.widget.DDButton) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (com.galroro.util.view.CircularImageView) bindings[5]
            , (com.galroro.util.view.DDImageView) bindings[15]
            , (com.galroro.app.util.widget.DDTextView) bindings[21]
            , (com.galroro.app.util.widget.CardLinearLayout) bindings[18]
            , (com.google.android.material.chip.ChipGroup) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[23]
            , (com.galroro.app.util.widget.DDTextView) bindings[19]
            , (com.galroro.app.util.widget.DDTextView) bindings[8]
            , (com.galroro.app.util.widget.DDTextView) bindings[7]
            , (com.galroro.app.util.widget.DDTextView) bindings[14]
            , (com.galroro.app.util.widget.DDTextView) bindings[10]
            , (com.galroro.util.view.DDImageView) bindings[6]
            , (android.view.View) bindings[22]
            );
        // The root LinearLayout sits in slot 0. Its tag is cleared and setRootTag called only
        // after all slots have been read.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks the binding dirty; requestRebind then schedules executeBindings,
                // which only clears the bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, although no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }
        
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
