/*
 * Second-level row that shows a single line of text under a group, using the shared ExpandableItem
 * expansion state and co-owner children.
 */
package app.deals.ui;

import android.view.View;
import android.widget.TextView;

import com.galroro.app.R;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.IFlexible;

public class TextItem extends ExpandableItem<TextItem.TextViewHolder> {

    protected static final class TextViewHolder extends ExpandableViewHolder {
        TextView textView;

        public TextViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // The text view is looked up once here and reused on every bind.
            textView = (TextView) view.findViewById(R.id.text);
        }
    }

    private String text;

    public TextItem(String text) {
        this.text = text;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_group_text;
    }

    @Override
    public boolean equals(Object o) {
        // Two text rows are equal when their strings are equal, so rows with duplicate text match
        // each other; the receiver's text must not be null.
        if (o instanceof TextItem) {
            TextItem item = (TextItem) o;
            return this.text.equals(item.text);
        }
        return false;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, TextViewHolder holder, int position, List<Object> payloads) {
        holder.textView.setText(text);
    }

    @Override
    public TextViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new TextViewHolder(view, adapter);
    }
}
