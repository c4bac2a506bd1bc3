/*
 * Adds a right-side space of the space_8 dimension to every list item except the last.
 */
package items;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap after every banner but the last, so neighbouring banners do not touch.
 */
public class BannerItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // NO_POSITION covers a view that is being removed or is not yet bound. With 5 items,
        // positions 0 to 3 get the gap and position 4 does not.
        if (adapter != null && position != RecyclerView.NO_POSITION && position < adapter.getItemCount() - 1) {
            outRect.right = view.getResources().getDimensionPixelSize(com.galroro.app.R.dimen.space_8);
        }
    }
}
