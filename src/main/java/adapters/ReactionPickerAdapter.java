/*
 * RecyclerView adapter for choosing a reaction. Each row shows a Reaction image, and tapping it
 * sends that reaction's id and the canReact flag to a ReactionListener. updateReactions swaps the
 * list and listener without notifying the RecyclerView, so the caller must request a refresh.
 * canReact is taken from the isContentLocked constructor argument and passed on unchanged.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.R;
import com.galroro.network.model.Reaction;
import com.galroro.util.view.DDImageView;

import java.util.List;

public class ReactionPickerAdapter extends RecyclerView.Adapter<ReactionPickerAdapter.ReactionPickerViewHolder> {

    private List<Reaction> reactions;
    private ReactionListener listener;
    private boolean canReact;

    public ReactionPickerAdapter(List<Reaction> reactions, ReactionListener listener, boolean isContentLocked) {
        this.reactions = reactions;
        this.listener = listener;
        this.canReact = isContentLocked;
    }

    public void updateReactions(List<Reaction> reactions, ReactionListener listener) {
        this.reactions = reactions;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return reactions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ReactionPickerAdapter.ReactionPickerViewHolder holder, final int position) {
        // Returns early for a null list, an empty list or a null entry, leaving that holder's
        // earlier image and click listener in place.
        if (reactions == null || reactions.isEmpty() || reactions.get(position) == null) {
            return;
        }
        holder.image.loadImage(reactions.get(position).getReactionUrl());
        // A new listener replaces the previous one on each bind, so a recycled holder never
        // reports an old row.
        holder.image.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
        // The position is read when the click happens, through getAdapterPosition, so a row that
        // moved after binding reports its current reaction rather than the bound position.
        listener.onReactionSelected(reactions.get(holder.getAdapterPosition()).getId(), canReact);
                    }
                }
        );
    }

    @NonNull
    @Override
    public ReactionPickerAdapter.ReactionPickerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_reaction_picker, viewGroup, false);
        return new ReactionPickerViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ReactionPickerAdapter.ReactionPickerViewHolder holder) {
        // Only delegates to the superclass; attaching a row adds no behavior here.
        super.onViewAttachedToWindow(holder);
    }

    public static class ReactionPickerViewHolder extends RecyclerView.ViewHolder {
        protected DDImageView image;

        public ReactionPickerViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.image);
        }
    }

    /**
     * Receives the chosen reaction's id together with the adapter's stored canReact flag.
     */
    public interface ReactionListener {
        void onReactionSelected(int reactionId, boolean canReact);
    }
}
