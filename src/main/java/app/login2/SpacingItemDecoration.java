/*
 * Gives each item bottom spacing in vertical linear lists and in all grids of a RecyclerView,
 * replacing the offsets that FlexibleItemDecoration computed. The spacing comes either from a
 * dimension resource or from a pixel value the caller passes. Items under any other layout manager
 * keep the offsets from the superclass.
 */
package app.login2;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.R;

import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;

//For padding grid items and list items.
public class SpacingItemDecoration extends FlexibleItemDecoration {

    /**
     * Bottom offset in pixels applied to each matching item.
     */
    private int spacing;

    public SpacingItemDecoration(Context context) {
        super(context);
        spacing = context.getResources().getDimensionPixelSize(R.dimen.spacing_item_decoration);
    }

    /**
     * The value is used as pixels exactly as given, with no resource conversion.
     */
    public SpacingItemDecoration(Context context, int spacing) {
        super(context);
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            // set replaces the offsets from super instead of adding to them: left, top and right
            // become 0, and bottom becomes spacing, for example 16 px below each row.
            if (layoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
                outRect.set(0, 0, 0, spacing);
            }
            // GridLayoutManager extends LinearLayoutManager, so grids reach this check, and a
            // horizontal grid gets the bottom spacing here even though the vertical check above
            // skipped it.
            if (parent.getLayoutManager() instanceof GridLayoutManager) {
                outRect.set(0, 0, 0, spacing);
            }
        }
    }
}
