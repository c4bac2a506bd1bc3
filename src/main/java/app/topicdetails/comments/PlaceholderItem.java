package app.topicdetails.comments;

import android.view.View;

import java.util.List;

import q8.b_2;

import t8.c_2;
import t8.h;

import v8.d_2;

/**
 * Empty row whose layout is its only content; binding does nothing.
 */
public class PlaceholderItem extends c_2<PlaceholderItem.PlaceholderViewHolder> {

    @Override
    public int I() {
        return 2131558643;
    }

    @Override
    public void M(final b_2 a, final PlaceholderViewHolder holder, final int position) {
        super.M(a, holder, position);
    }

    @Override
    public void m(final b_2<h> adapter, final PlaceholderViewHolder holder, final int position, final List<Object> payloads) {

    }

    @Override
    public PlaceholderViewHolder k(final View v, final b_2 a) {
        return new PlaceholderViewHolder(v, a);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    protected static final class PlaceholderViewHolder extends d_2 {


        public PlaceholderViewHolder(final View view, final b_2 a) {
            super(view, a);
        }

    }
}
