package c2;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import r8.a_2;

public class ItemAnimator extends a_2 {
    @Override
    protected void o(RecyclerView.ViewHolder holder, int position) {
        // Animates back to rest from the offset and transparency set in x.
        ViewCompat
                .animate(holder.itemView)
                .translationY(0.0F)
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
                .translationY(-holder.itemView.getHeight() * 0.25F)
                .alpha(0.0F)
                .setDuration(getRemoveDuration())
                .setInterpolator(l)
                .setListener(new l_2(holder))
                .start();
    }

    @Override
    protected boolean x(RecyclerView.ViewHolder holder) {
        // This start state has to match the values o animates from.
        holder.itemView.setTranslationY(-holder.itemView.getHeight() * 0.25F);
        holder.itemView.setAlpha(0.0F);
        return true;
    }
}
