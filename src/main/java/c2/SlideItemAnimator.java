/*
 * Animates rows horizontally only. Added rows enter from one root-view width to the right and
 * slide into place, and removed rows slide off to the right by the same distance. This class never
 * changes opacity.
 */
package c2;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.common.FlexibleItemAnimator;

public class SlideItemAnimator extends FlexibleItemAnimator {

    @Override
    protected void animateAddImpl(RecyclerView.ViewHolder holder, int position) {
        ViewCompat
                .animate(holder.itemView)
                .translationX(0.0F)
                .setDuration(getAddDuration())
                .setInterpolator(mInterpolator)
                .setListener(new DefaultAddVpaListener(holder))
                .start();
    }

    @Override
    protected void animateRemoveImpl(RecyclerView.ViewHolder holder, int position) {
        // The distance is the root view's width, not the row's. For example, on a 1080 px wide
        // window the row moves 1080 px right, clearing the window even when the list is narrower.
        ViewCompat
                .animate(holder.itemView)
                .translationX(holder.itemView.getRootView().getWidth())
                .setDuration(getRemoveDuration())
                .setInterpolator(mInterpolator)
                .setListener(new DefaultRemoveVpaListener(holder))
                .start();
    }

    @Override
    protected boolean preAnimateAddImpl(RecyclerView.ViewHolder holder) {
        // Added rows start one root-view width to the right, and animateAddImpl slides them back to 0.
        holder.itemView.setTranslationX(holder.itemView.getRootView().getWidth());
        return true;
    }
}
