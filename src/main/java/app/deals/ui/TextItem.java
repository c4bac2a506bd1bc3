package app.deals.ui;

import android.view.View;
import android.widget.TextView;

import com.galroro.app.R;

import java.util.List;

import q8.b_2;

import t8.h;

public class TextItem extends ExpandableItem<TextItem.TextViewHolder> {

    protected static final class TextViewHolder extends ExpandableViewHolder {
        TextView textView;

        public TextViewHolder(View view, b_2 adapter) {
            super(view, adapter);
            textView = (TextView) view.findViewById(R.id.text);
        }
    }

    private String text;

    public TextItem(String text) {
        this.text = text;
    }

    @Override
    public int I() {
        return 2131558631;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof TextItem) {
            TextItem item = (TextItem) o;
            // Compares text by value; a null text here would throw.
            return this.text.equals(item.text);
        }
        return false;
    }

    @Override
    public void m(b_2<h> adapter, TextViewHolder holder, int position, List<Object> payloads) {
        holder.textView.setText(text);
    }

    @Override
    public TextViewHolder k(View view, b_2<h> adapter) {
        return new TextViewHolder(view, adapter);
    }
}
