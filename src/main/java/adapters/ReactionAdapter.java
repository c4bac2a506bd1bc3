/*
 * RecyclerView adapter that shows one image per Reaction in a list, loaded from each reaction's
 * URL. Unless the adapter was built read-only, tapping any row logs the tap and opens
 * ReactedActivity for the adapter's topicId. The list is kept by reference, so a caller that
 * changes it must also notify the adapter.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.R;
import com.galroro.app.topicdetails.ReactedActivity;
import com.galroro.network.model.Reaction;
import com.galroro.util.view.DDImageView;

import java.util.List;

import logging.Logger;

public class ReactionAdapter extends RecyclerView.Adapter<ReactionAdapter.ReactionViewHolder> {

    List<Reaction> reactions;
    private Context context;
    private int topicId;
    private boolean readOnly;

    public ReactionAdapter(Context context, List<Reaction> reactions, int topicId, boolean readOnly) {
        this.reactions = reactions;
        this.context = context;
        this.topicId = topicId;
        this.readOnly = readOnly;
    }

    @Override
    public int getItemCount() {
        return reactions.size();
    }

    /**
     * Uses the stored context and topicId, so every row opens the same topic's screen whichever
     * reaction was tapped.
     */
    private void openReactedActivity(View v) {
        Logger.log();
        ReactedActivity.start(context, topicId);

    }


    @Override
    public void onBindViewHolder(@NonNull ReactionViewHolder holder, final int position) {

        holder.image.loadImage(reactions.get(position).getReactionUrl());
        // readOnly is fixed when the adapter is built, so either every row gets a click listener
        // or none does.
        if (!readOnly) {
            holder.itemView.setOnClickListener(view -> openReactedActivity(view));
        }
    }

    @NonNull
    @Override
    public ReactionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // Inflates without attaching to the parent, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_reaction_item, viewGroup, false);
        return new ReactionViewHolder(view);
    }

    public class ReactionViewHolder extends RecyclerView.ViewHolder {
        protected DDImageView image;

        public ReactionViewHolder(@NonNull View view) {
            super(view);
            // The view_reaction_item layout must contain an R.id.image view of type DDImageView.
            image = view.findViewById(R.id.image);

        }
    }

}
