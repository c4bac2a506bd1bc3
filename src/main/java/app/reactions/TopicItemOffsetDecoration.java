/*
 * Gives every item after adapter position 0 a left offset of -10 pixels, so it overlaps its left
 * neighbour. The first item, and any view without an adapter position (-1), gets no offset.
 */
package app.reactions;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class TopicItemOffsetDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int index = parent.getChildAdapterPosition(view);
        if (index > 0) {
            outRect.set(-10, 0, 0, 0);
        }
    }
}
