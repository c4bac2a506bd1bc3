/*
 * RecyclerView adapter that shows page numbers 1 through pageCount as text labels, colored
 * according to a linked CommentsTabsRecyclerView. setPageCount replaces the count and redraws
 * every row. setTabsView must be called before any binding, because onBindViewHolder reads the
 * focused position and the edge-highlight flag from that view. Binding does nothing unless the
 * adapter's context is a TopicDetailsActivity.
 */
package adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.R;
import com.galroro.app.topicdetails.view.TopicDetailsActivity;
import com.galroro.util.view.FontFitTextView;
import com.galroro.util.view.commentstabs.CommentsTabsRecyclerView;

public class PageNumberAdapter extends RecyclerView.Adapter<PageNumberAdapter.PageViewHolder> {

    private final Context context;
    private int pageCount;
    private CommentsTabsRecyclerView tabsView;

    public PageNumberAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return pageCount;
    }

    @Override
    public void onBindViewHolder(@NonNull PageViewHolder holder, final int position) {
        // With any other context, rows are inflated but their labels are left unset.
        if (context instanceof TopicDetailsActivity) {
            // Positions are zero-based, so position 2 is labeled "3".
            holder.label.setText(String.valueOf(position + 1));

            // The focused page takes priority over the edge rule. Example: pageCount 5 with focus
            // 2 gives position 2 the focus color, positions 0 and 4 the edge color when
            // highlighting is on, and positions 1 and 3 the default color.
            if (tabsView.getFocusedPosition() == position) {
                holder.label.setTextColor(ContextCompat.getColor(context, R.color.cF4908E));
            } else if ((position == 0 || position == pageCount - 1) && tabsView.isEdgeHighlightEnabled()) {
                holder.label.setTextColor(ContextCompat.getColor(context, R.color.cFFEAE0));
            } else {
                // Only this branch resets the style to NORMAL, keeping the label's current font
                // family.
                holder.label.setTypeface(holder.label.getTypeface(), Typeface.NORMAL);
                holder.label.setTextColor(ContextCompat.getColor(context, R.color.cE8E8E8));
            }
        }
    }

    @NonNull
    @Override
    public PageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // Inflates without attaching to the parent, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_word_of_day, viewGroup, false);
        return new PageViewHolder(view);
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        // Every row is rebound because a new count can change which pages sit at the edges.
        notifyDataSetChanged();
    }

    public void setTabsView(CommentsTabsRecyclerView tabsView) {
        this.tabsView = tabsView;
    }

    protected class PageViewHolder extends RecyclerView.ViewHolder {
        FontFitTextView label;

        public PageViewHolder(View view) {
            super(view);
            // The inflated root view must itself be a FontFitTextView, or this cast throws
            // ClassCastException.
            label = (FontFitTextView) view;
        }
    }
}
