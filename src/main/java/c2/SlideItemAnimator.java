package c2;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import r8.a_2;

public class SlideItemAnimator extends a_2 {

    @Override
    protected void o(RecyclerView.ViewHolder holder, int position) {
        ViewCompat
                .animate(holder.itemView)
                .translationX(0.0F)
                .setDuration(getAddDuration())
                .setInterpolator(l)
                .setListener(new k_2(holder))
                .start();
    }

    @Override
    protected void q(RecyclerView.ViewHolder holder, int position) {
        // Moves right by the root view's width rather than the row's width, so the row ends
        // entirely past the right edge.
        ViewCompat
                .animate(holder.itemView)
                .translationX(holder.itemView.getRootView().getWidth())
                .setDuration(getRemoveDuration())
                .setInterpolator(l)
                .setListener(new l_2(holder))
                .start();
    }

    @Override
    protected boolean x(RecyclerView.ViewHolder holder) {
        // Added rows start one root-view width to the right, and o slides them back to 0.
        holder.itemView.setTranslationX(holder.itemView.getRootView().getWidth());
        return true;
    }
}
