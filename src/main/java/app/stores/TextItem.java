/*
 * A flexible-adapter row that shows one fixed string in a title layout.
 */
package app.stores;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.galroro.app.R;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

public class TextItem extends AbstractFlexibleItem<TextItem.TextViewHolder> {

    private String text;

    public TextItem(String text) {
        this.text = text;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_text_title;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, TextViewHolder holder, int position, List<Object> payloads) {
        // The holder looked up the text view once at creation, so binding only sets the string.
        holder.textView.setText(this.text);
    }

    @Override
    public boolean equals(Object o) {
        // Two items are equal when their strings match, so the adapter treats rows with the same
        // text as the same item; objects of other types are never equal.
        if (o instanceof TextItem) {
            return ((TextItem) o).text.equals(this.text);
        }
        return false;
    }

    @Override
    public TextViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new TextViewHolder(view, adapter);
    }

    protected static final class TextViewHolder extends FlexibleViewHolder {

        AppCompatTextView textView;

        public TextViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // The layout must contain a view with the id text.
            textView = view.findViewById(R.id.text);
        }

    }
}
