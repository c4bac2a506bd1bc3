/*
 * Represents one row of a filterable, sectioned FlexibleAdapter list. Each row is identified by
 * its key, shown either as a plain label or as a tinted checkbox, and grouped under a TextItem
 * header. bindViewHolder copies the title and checked flag into the CheckableViewHolder's views,
 * and the holder turns checkbox changes into item clicks on the adapter's listener. The two share
 * the isBinding flag, so changes made during binding are not reported as clicks. The item can also
 * be written to a Parcel and rebuilt from one, with its header carried only as text.
 */
package app.filter;

import android.content.res.ColorStateList;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

import app.databinding2.CheckItemBinding;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.ISectionable;

import eu.davidea.viewholders.FlexibleViewHolder;

public class CheckableItem extends AbstractFlexibleItem<CheckableItem.CheckableViewHolder>
        implements ISectionable<CheckableItem.CheckableViewHolder, TextItem>, IFilterable<String>, Parcelable {

    public String key;
    public String title;
    public boolean checked;
    public boolean showTitleOnly;
    public TextItem header;

    /**
     * The item can be selected, but it is flagged as neither draggable nor swipeable.
     */
    public CheckableItem(TextItem header,  String key, String title, boolean checked, boolean showTitleOnly) {
        this.key = key;
        this.title = title;
        this.checked = checked;
        this.header = header;
        this.showTitleOnly = showTitleOnly;
        setSelectable(true);
        setDraggable(false);
        setSwipeable(false);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_store_checkbox;
    }

    @Override
    public boolean equals(Object o) {
        // Equality uses the key alone, so items with the same key but different titles or checked
        // flags are equal; this item's key must be non-null or this throws a NullPointerException.
        if(o instanceof CheckableItem){
            return this.key.equals(((CheckableItem) o).key);
        }
        return false;
    }

    @Override
    public CheckableViewHolder createViewHolder(View view, FlexibleAdapter flexibleAdapter) {
        return new CheckableViewHolder(view, flexibleAdapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> flexibleAdapter, CheckableViewHolder checkableViewHolder, int i, List<Object> list) {
        // Set for the whole bind because setChecked below fires the holder's
        // OnCheckedChangeListener; while the flag is set, onCheckboxClicked ignores these
        // programmatic changes.
        checkableViewHolder.isBinding = true;
        if(showTitleOnly){
            checkableViewHolder.binding.labelText.setVisibility(View.VISIBLE);
            checkableViewHolder.binding.labelText.setText(title);

            checkableViewHolder.binding.checkBox.setVisibility(View.GONE);
            // Clears the hidden checkbox so a reused holder keeps no checked state from an earlier
            // item.
            checkableViewHolder.binding.checkBox.setChecked(false);
        }else {
            checkableViewHolder.binding.labelText.setVisibility(View.GONE);

            checkableViewHolder.binding.checkBox.setVisibility(View.VISIBLE);
            checkableViewHolder.binding.checkBox.setChecked(this.checked);
            checkableViewHolder.binding.checkBox.setText(title);
        }
        checkableViewHolder.isBinding = false;
    }

    @Override
    public boolean filter(String s) {
        // The query is split on runs of commas and spaces, so "red, blue" gives red and blue, and
        // the item passes if its lowercased title contains any term. Terms are compared as given,
        // so a case-insensitive match needs a lowercase query, and an empty query matches every
        // title.
        String[] searchTexts = s.split("([, ]+)");
        for (String searchText : searchTexts) {
            if (title.toLowerCase().contains(searchText)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getBubbleText(int i) {
        // The bubble shows the header's text, or an empty string when the item has no header.
        return header != null ? header.text : "" ;
    }

    @Override
    public TextItem getHeader() {
        return this.header;
    }

    @Override
    public void setHeader(TextItem textItem) {
        this.header = textItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor: key, title, checked,
        // showTitleOnly, then header text, with each boolean as one byte and a missing header as a
        // null string.
        dest.writeString(this.key);
        dest.writeString(this.title);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showTitleOnly ? (byte) 1 : (byte) 0);
        dest.writeString(this.header != null ? this.header.text : null);
    }

    protected CheckableItem(Parcel in) {
        this.key = in.readString();
        this.title = in.readString();
        this.checked = in.readByte() != 0;
        this.showTitleOnly = in.readByte() != 0;
        // The header is kept by its text; TextItems with the same text are equal.
        String headerText = in.readString();
        // A null string means the item had no header when it was written.
        this.header = headerText != null ? new TextItem(headerText) : null;
    }

    public static final Parcelable.Creator<CheckableItem> CREATOR = new Parcelable.Creator<CheckableItem>() {
        @Override
        public CheckableItem createFromParcel(Parcel source) {
            return new CheckableItem(source);
        }

        @Override
        public CheckableItem[] newArray(int size) {
            return new CheckableItem[size];
        }
    };

    public static final class CheckableViewHolder extends FlexibleViewHolder {
        CheckItemBinding binding;
        boolean isBinding;
        public CheckableViewHolder(View view, FlexibleAdapter flexibleAdapter) {
            super(view, flexibleAdapter);
            binding = CheckItemBinding.bindView(view);
            binding.checkBox.setOnCheckedChangeListener(null);

            // ColorStateList picks the first entry whose state set matches, and the empty set
            // matches every state, so the checked entry must come first or the unchecked color
            // would always apply.
            int[][] states = new int[][] {
                    new int[] { android.R.attr.state_checked }, // checked
                    new int[] { } // unchecked (empty state set)
            };
            int[] colors = new int[] {
                    ContextCompat.getColor(view.getContext(), R.color.colorPrimaryDark), // checked color
                    ContextCompat.getColor(view.getContext(), R.color.myPrimaryTextColor)  // unchecked color
            };
            CompoundButtonCompat.setButtonTintList(binding.checkBox, new ColorStateList(states, colors));

            binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    onCheckboxClicked(buttonView);
                }
            });
        }

        // Forwards the check change to the adapter's item click listener
        void onCheckboxClicked(View view) {
            // Returns early when the holder has no adapter or is being bound.
            if(mAdapter == null || isBinding){
                return;
            }
            // Fires for check changes outside binding, such as user taps.
            int position = getFlexibleAdapterPosition();
            mAdapter.mItemClickListener.onItemClick(view, position);
        }
    }
}
