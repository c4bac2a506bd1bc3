/*
 * Converts a dimension resource to whole pixels once in the constructor and gives every item that
 * offset on all four sides.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the same space, a dimension resource, around every cell of a list or grid.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(Context context, @DimenRes int spaceRes) {
        space = context.getResources().getDimensionPixelSize(spaceRes);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Neighbouring cells each add their own space, so the gap between two of them is twice the
        // value, for example 16px for 8px.
        outRect.set(space, space, space, space);
    }
}
