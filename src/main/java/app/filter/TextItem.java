package app.filter;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import q8.b_2;

import t8.d_2;
import t8.g;
import t8.h;

/**
 * Row that shows one plain string. Equality and hash both come from text alone, so two items with
 * the same text count as the same item; text must not be null for equals or hashCode.
 */
public class TextItem extends d_2<TextItem.TextViewHolder> implements g<String> {

    public String text;

    public TextItem(String text){
        this.text = text;
    }
    @Override
    public int I() {
        return R.layout.simple_text_row;
    }

    @Override
    public String Z(int i) {
        return text;
    }

    @Override
    public void m(b_2<h> flexibleAdapter, TextViewHolder textViewHolder, int i, List<Object> list) {
        textViewHolder.textView.setText(text);
    }

    @Override
    public boolean equals(Object o) {
        if(o instanceof TextItem){
            return this.text.equals(((TextItem) o).text);
        }
        return false;
    }

    @Override
    public TextViewHolder k(View view, b_2 flexibleAdapter) {
        return new TextViewHolder(view, flexibleAdapter);
    }

    @Override
    public boolean F(String s) {
        // The row text is lowercased and trimmed but the query is used as given, so a query with
        // capitals never matches. A null text never matches.
        return text != null && text.toLowerCase().trim().contains(s);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    static final class TextViewHolder extends v8.d_2 {

        TextView textView;

        TextViewHolder(View view, b_2 flexibleAdapter) {
            // The extra true is passed to the base holder; its meaning is set by that class.
            super(view, flexibleAdapter, true);
            textView = view.findViewById(R.id.textView);
        }
    }
}
