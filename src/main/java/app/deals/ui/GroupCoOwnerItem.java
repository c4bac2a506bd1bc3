/*
 * Renders one co-owner of a group as a row with the avatar, the username and a subtitle that shows
 * either a pending label with its icon or the reputation name. The leave, delete and tags controls
 * are shown or hidden according to the co-owner's flags. Taps on any of the six bound views go to
 * the GroupsAdapter item click listener with the row's adapter position, so the listener has to
 * tell actions apart by the clicked view.
 */
package app.deals.ui;

import android.content.Context;
import android.view.View;

import adapters.GroupsAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import app.databinding2.UserProfileBinding;

import app.util.StringUtils;

import com.galroro.network.model.GroupCoOwners;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.IFlexible;

import eu.davidea.viewholders.FlexibleViewHolder;

public class GroupCoOwnerItem extends AbstractFlexibleItem<GroupCoOwnerItem.CoOwnerViewHolder> {

    protected final static class CoOwnerViewHolder extends FlexibleViewHolder {
        UserProfileBinding binding;

        public CoOwnerViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = UserProfileBinding.bind(view);
            // Every clickable child shares one handler, and the view passed along is what
            // identifies the action.
            binding.avatarImage.setOnClickListener(this::onButtonClick);
            binding.titleText.setOnClickListener(this::onButtonClick);
            binding.subtitleText.setOnClickListener(this::onButtonClick);
            binding.nameText.setOnClickListener(this::onButtonClick);
            binding.leftIcon.setOnClickListener(this::onButtonClick);
            binding.rightIcon.setOnClickListener(this::onButtonClick);
        }

        void onButtonClick(View v) {
            // Any Exception raised while reaching or calling the listener is printed and not
            // rethrown.
            try {
                // Clicks are ignored when the item is hosted by any other adapter type.
                if (this.mAdapter instanceof GroupsAdapter) {
                    int position = this.getFlexibleAdapterPosition();
                    ((GroupsAdapter) mAdapter).mItemClickListener.onItemClick(v, position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private Context context;
    public GroupCoOwners coOwner;

    public GroupCoOwnerItem(Context context, GroupCoOwners coOwner) {
        setHidden(false);
        setSelectable(false);
        this.context = context;
        this.coOwner = coOwner;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_group_co_owner;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, CoOwnerViewHolder holder, int position, List<Object> payloads) {
        holder.binding.avatarImage.loadImage(coOwner.getImageMedium());
        holder.binding.titleText.setText(coOwner.getUsername());
        holder.binding.nameText.setVisibility(coOwner.getShouldShowLeave() ? View.VISIBLE : View.GONE);
        holder.binding.leftIcon.setVisibility(coOwner.getShouldShowDelete() ? View.VISIBLE : View.GONE);
        holder.binding.rightIcon.setVisibility(coOwner.getShouldShowTags() ? View.VISIBLE : View.GONE);
        // Pending takes precedence over reputation: a pending co-owner shows the pending text and
        // icon, and otherwise the icon is cleared so a recycled holder does not keep it.
        if (coOwner.getShouldShowPending()) {
            holder.binding.subtitleText.setText(context.getString(R.string.group_co_owner_pending));
            holder.binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_group_co_owner_pending_icon, 0, 0, 0);
        } else {
            // An invalid reputation name becomes an empty subtitle rather than leaving earlier
            // text in place.
            holder.binding.subtitleText.setText(StringUtils.isValidString(coOwner.getReputationName()) ? coOwner.getReputationName() : "");
            holder.binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

    }

    @Override
    public boolean equals(Object o) {
        // Rows match by the co-owner's user id, whatever their other fields hold.
        return o instanceof GroupCoOwnerItem && ((GroupCoOwnerItem) o).coOwner.getUserId() == coOwner.getUserId();
    }

    @Override
    public CoOwnerViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new CoOwnerViewHolder(view, adapter);
    }
}
