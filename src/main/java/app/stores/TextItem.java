package app.stores;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.galroro.app.R;

import java.util.List;

import q8.b_2;

import t8.c_2;
import t8.h;

import v8.d_2;

/**
 * Row showing one fixed string.
 */
public class TextItem extends c_2<TextItem.TextViewHolder> {

    private String text;

    public TextItem(String text) {
        this.text = text;
    }

    @Override
    public int I() {
        return 2131558682;
    }

    @Override
    public void m(b_2<h> adapter, TextViewHolder holder, int position, List<Object> payloads) {
        holder.textView.setText(this.text);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof TextItem) {
            // A null text would throw here, so a TextItem needs non-null text before it is
            // compared.
            return ((TextItem) o).text.equals(this.text);
        }
        return false;
    }

    @Override
    public TextViewHolder k(View view, b_2 adapter) {
        return new TextViewHolder(view, adapter);
    }

    protected static final class TextViewHolder extends d_2 {

        AppCompatTextView textView;

        public TextViewHolder(View view, b_2 adapter) {
            super(view, adapter);
            textView = view.findViewById(R.id.text);
        }

    }
}
