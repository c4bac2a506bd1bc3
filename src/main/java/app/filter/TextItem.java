/*
 * Serves as a list header that shows its text in a single TextView and also supplies that text as
 * bubble text. Equality and hash both come from the text, which lets CheckableItem rebuild an
 * equal header from parcelled text.
 */
package app.filter;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractHeaderItem;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

public class TextItem extends AbstractHeaderItem<TextItem.TextViewHolder> implements IFilterable<String> {

    public String text;

    public TextItem(String text){
        this.text = text;
    }
    @Override
    public int getLayoutRes() {
        return R.layout.simple_text_row;
    }

    @Override
    public String getBubbleText(int i) {
        return text;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> flexibleAdapter, TextViewHolder textViewHolder, int i, List<Object> list) {
        textViewHolder.textView.setText(text);
    }

    @Override
    public boolean equals(Object o) {
        if(o instanceof TextItem){
            // text must be non-null here and in hashCode; equal texts give equal hashes, as
            // hash-based collections require.
            return this.text.equals(((TextItem) o).text);
        }
        return false;
    }

    @Override
    public TextViewHolder createViewHolder(View view, FlexibleAdapter flexibleAdapter) {
        return new TextViewHolder(view, flexibleAdapter);
    }

    @Override
    public boolean filter(String s) {
        // Lowercases and trims the header text but uses the query as given; a null text never
        // matches.
        return text != null && text.toLowerCase().trim().contains(s);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    static final class TextViewHolder extends FlexibleViewHolder {

        TextView textView;

        TextViewHolder(View view, FlexibleAdapter flexibleAdapter) {
            super(view, flexibleAdapter, true);
            textView = view.findViewById(R.id.textView);
        }
    }
}
