/*
 * Animates added rows in by sliding down from a quarter of their height above while fading in, and
 * removed rows out by the reverse motion. The start state set in preAnimateAddImpl and the targets
 * in animateAddImpl must agree.
 */
package c2;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.common.FlexibleItemAnimator;

public class ItemAnimator extends FlexibleItemAnimator {
    @Override
    protected void animateAddImpl(RecyclerView.ViewHolder holder, int position) {
        // Animates back to rest from the offset and transparency set in preAnimateAddImpl.
        ViewCompat
                .animate(holder.itemView)
                .translationY(0.0F)
                .alpha(1.0F)
                .setDuration(getAddDuration())
                .setInterpolator(mInterpolator)
                .setListener(new DefaultAddVpaListener(holder))
                .start();
    }

    @Override
    protected void animateRemoveImpl(RecyclerView.ViewHolder holder, int position) {
        // Example: a 200 px row moves to translationY -50 while alpha falls to 0, and added rows
        // start from those same values. A row with height 0 only fades.
        ViewCompat
                .animate(holder.itemView)
                .translationY(-holder.itemView.getHeight() * 0.25F)
                .alpha(0.0F)
                .setDuration(getRemoveDuration())
                .setInterpolator(mInterpolator)
                .setListener(new DefaultRemoveVpaListener(holder))
                .start();
    }

    @Override
    protected boolean preAnimateAddImpl(RecyclerView.ViewHolder holder) {
        // This start state has to match the values animateAddImpl animates from.
        holder.itemView.setTranslationY(-holder.itemView.getHeight() * 0.25F);
        holder.itemView.setAlpha(0.0F);
        return true;
    }
}
