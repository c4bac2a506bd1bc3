package c2;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import r8.a_2;

public class FadeItemAnimator extends a_2 {

    @Override
    protected void o(RecyclerView.ViewHolder holder, int position) {
        // Only alpha changes here, and translation is left as it is.
        ViewCompat
                .animate(holder.itemView)
                .alpha(1.0F)
                .setDuration(getAddDuration())
                .setInterpolator(l)
                .setListener(new k_2(holder))
                .start();
    }

    @Override
    protected void q(RecyclerView.ViewHolder holder, int position) {
        ViewCompat
                .animate(holder.itemView)
                .alpha(0.0F)
                .setDuration(getRemoveDuration())
                .setInterpolator(l)
                .setListener(new l_2(holder))
                .start();
    }

    @Override
    protected boolean x(RecyclerView.ViewHolder holder) {
        // Starts fully transparent so that o can fade it up to 1.
        holder.itemView.setAlpha(0.0F);
        return true;
    }
}
