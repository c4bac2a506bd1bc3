/*
 * Animates list rows by opacity alone. Added rows start invisible and fade in, and removed rows
 * fade out. Each animation uses the animator's add or remove duration, the shared interpolator,
 * and the base class's add or remove listener for its holder.
 */
package c2;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.common.FlexibleItemAnimator;

public class FadeItemAnimator extends FlexibleItemAnimator {

    @Override
    protected void animateAddImpl(RecyclerView.ViewHolder holder, int position) {
        ViewCompat
                .animate(holder.itemView)
                .alpha(1.0F)
                .setDuration(getAddDuration())
                .setInterpolator(mInterpolator)
                .setListener(new DefaultAddVpaListener(holder))
                .start();
    }

    @Override
    protected void animateRemoveImpl(RecyclerView.ViewHolder holder, int position) {
        // Removal leaves position untouched and only drops alpha to 0.
        ViewCompat
                .animate(holder.itemView)
                .alpha(0.0F)
                .setDuration(getRemoveDuration())
                .setInterpolator(mInterpolator)
                .setListener(new DefaultRemoveVpaListener(holder))
                .start();
    }

    @Override
    protected boolean preAnimateAddImpl(RecyclerView.ViewHolder holder) {
        // Starts fully transparent so that animateAddImpl can fade it up to 1.
        holder.itemView.setAlpha(0.0F);
        return true;
    }
}
