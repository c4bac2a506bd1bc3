/*
 * Represents one group as a card row in a FlexibleAdapter list. bindViewHolder copies the group's
 * photo, name, rating, role label, counts, last-deal time and subscription and owner markers into
 * a ProfileCardBinding on each bind. The holder binds the layout once and forwards taps on the
 * leading icon to the adapter's item click listener. Items compare equal by group permalink.
 */
package app.groups.list;

import android.content.Context;
import android.view.View;

import listeners.RecyclerListeners;
import app.core.AppPreferences;
import app.databinding2.ProfileCardBinding;
import app.login2.UiUtils;
import app.util.DateFormatter;

import com.galroro.app.DDApplication;
import com.galroro.app.R;
import com.galroro.network.model.Groups;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

public class GroupListAdapter extends AbstractFlexibleItem<GroupListAdapter.GroupItemHolder> {

    public Groups group;
    private final Context context;
    /**
     * Taken from the application's session manager at construction and read on each bind to
     * compare the signed-in user's id with the group owner's id.
     */
    private AppPreferences userSession;

    public GroupListAdapter(Context context, Groups group) {

        this.context = context;
        this.group = group;
        this.userSession = DDApplication.getInstance().getSessionManager();
    }

    @Override public int getLayoutRes() {
        return R.layout.profile_card;
    }

    @Override public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, GroupItemHolder holder, int position, List<Object> payloads) {
        holder.binding.avatar.loadImage(group.getPhotoMedium());
        holder.binding.secondaryText.setText(group.getName());
        // The percentile is floored before formatting, so 87.6 is passed on as 87.0.
        UiUtils.applyRatingText(context, holder.binding.richLabel, Math.floor(this.group.getHotnessPercentile()));
        // Ownership is tested before co-ownership, so a group reporting both shows the your-group
        // label; the else branch clears and hides the text so a recycled row keeps no old label.
        if (group.isCurrentUserGroup()) {
            holder.binding.detailText.setVisibility(View.VISIBLE);
            holder.binding.detailText.setText(context.getString(R.string.your_group));
        } else if (group.isCurrentUserCoOwnerOfGroup()) {
            holder.binding.detailText.setText(context.getString(R.string.co_admin));
            holder.binding.detailText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.detailText.setText(null);
            holder.binding.detailText.setVisibility(View.GONE);
        }
        // Counts go through String.valueOf because setText with a bare int would be read as a
        // string resource id.
        holder.binding.footerText.setText(String.valueOf(group.getSubscriptionsCount()));
        holder.binding.titleText.setText(String.valueOf(group.getDealsCount()));
        long lastAddedAt = group.getLastDealAddedAtInMillis();
        // A zero time hides the label with INVISIBLE, which keeps its space in the layout unlike
        // GONE; any other value is shown as relative time.
        if (lastAddedAt == 0) {
            holder.binding.tintedLabel.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.tintedLabel.setVisibility(View.VISIBLE);
            holder.binding.tintedLabel.setText(DateFormatter.getRelativeTimeText(context,
                            group.getLastDealAddedAtInMillis()));
        }
        holder.binding.primaryText.setVisibility(group.getSubscribedByCurrentUser() ?
                View.VISIBLE : View.INVISIBLE);
        // The leading icon shows only when the ids match; getUser must return non-null here or the
        // bind throws.
        holder.binding.leadingIcon.setVisibility(userSession.getUserIdValue() == group.getUser().getId() ? View.VISIBLE : View.GONE);
        // Calling equals on the literal keeps a null group type from throwing; a null type leaves
        // the rating label visible.
        holder.binding.richLabel.setVisibility("system_group".equals(this.group.getGroupType())? View.GONE : View.VISIBLE);

    }

    /**
     * Equal only when both items hold non-null groups with non-null, equal permalinks; an item
     * whose permalink is null is unequal even to itself.
     */
    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof GroupListAdapter) {
            GroupListAdapter inItem = (GroupListAdapter) inObject;
            return group != null && inItem.group != null
                    && group.getPermalink() != null && inItem.group.getPermalink() != null
                    && group.getPermalink().equals(inItem.group.getPermalink());
        }
        return false;
    }

    @Override public GroupItemHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new GroupItemHolder(view, adapter);
    }

    public void setGroup(Groups inGroup) {
        group = inGroup;
        shouldNotifyChange(this);
    }

    protected static final class GroupItemHolder extends FlexibleViewHolder {
        ProfileCardBinding binding;
        GroupItemHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = ProfileCardBinding.bind(view);
            // Only the leading icon is wired to onActionClick here.
            binding.leadingIcon.setOnClickListener(this::onActionClick);
        }
        public void onActionClick(View v) {
            @SuppressWarnings("rawtypes")
            FlexibleAdapter adapter = mAdapter;
            // Leading icon clicks are forwarded only when the adapter is a RecyclerListeners whose item
            // click listener is non-null.
            if (adapter instanceof RecyclerListeners && ((RecyclerListeners) adapter).mItemClickListener != null) {
                ((RecyclerListeners) adapter).mItemClickListener.onItemClick(v, getFlexibleAdapterPosition());
            }
        }
    }
}
