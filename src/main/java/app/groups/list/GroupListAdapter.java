package app.groups.list;

import android.content.Context;
import android.view.View;

import adapters.RecyclerListeners;
import app.core.AppPreferences;
import app.databinding2.ProfileCardBinding;
import app.login2.UiUtils;
import app.util.DateFormatter;

import com.galroro.app.DDApplication;
import com.galroro.app.R;
import com.galroro.network.model.Groups;

import java.util.List;

import q8.b_2;
import app.flexible.items.c_2;
import app.flexible.items.h;
import v8.d_2;

/**
 * Card for one group. Items compare equal by group permalink.
 */
public class GroupListAdapter extends c_2<GroupListAdapter.GroupItemHolder> {

    public Groups group;
    private final Context context;
    private AppPreferences userSession;

    public GroupListAdapter(Context context, Groups group) {

        this.context = context;
        this.group = group;
        // The session is read once, when the item is created.
        this.userSession = DDApplication.getInstance().getSessionManager();
    }

    @Override public int I() {
        return R.layout.profile_card;
    }

    @Override public void m(b_2<h> adapter, GroupItemHolder holder, int position, List<Object> payloads) {
        holder.binding.avatar.loadImage(group.getPhotoMedium());
        holder.binding.secondaryText.setText(group.getName());
        // Drops the fraction before the text is built, for example 73.9 becomes 73.0.
        UiUtils.applyRatingText(context, holder.binding.richLabel, Math.floor(this.group.getHotnessPercentile()));
        // The owner label wins when both flags are true. Otherwise the text is cleared and hidden,
        // so a recycled view shows no stale label.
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
        holder.binding.footerText.setText(String.valueOf(group.getSubscriptionsCount()));
        holder.binding.titleText.setText(String.valueOf(group.getDealsCount()));
        long lastAddedAt = group.getLastDealAddedAtInMillis();
        // A value of 0 means no deal time is shown. INVISIBLE keeps the label's layout space,
        // unlike GONE.
        if (lastAddedAt == 0) {
            holder.binding.tintedLabel.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.tintedLabel.setVisibility(View.VISIBLE);
            holder.binding.tintedLabel.setText(DateFormatter.getRelativeTimeText(context,
                            group.getLastDealAddedAtInMillis()));
        }
        holder.binding.primaryText.setVisibility(group.getSubscribedByCurrentUser() ?
                View.VISIBLE : View.INVISIBLE);
        // Requires group.getUser() to be non-null.
        holder.binding.leadingIcon.setVisibility(userSession.getUserIdValue() == group.getUser().getId() ? View.VISIBLE : View.GONE);
        // The constant comes first, so a null group type shows the label instead of throwing.
        holder.binding.richLabel.setVisibility("system_group".equals(this.group.getGroupType())? View.GONE : View.VISIBLE);

    }

    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof GroupListAdapter) {
            GroupListAdapter inItem = (GroupListAdapter) inObject;
            // Equal only when both groups and both permalinks are non-null and the permalinks
            // match. An item lacking a permalink is unequal to every item.
            return group != null && inItem.group != null
                    && group.getPermalink() != null && inItem.group.getPermalink() != null
                    && group.getPermalink().equals(inItem.group.getPermalink());
        }
        return false;
    }

    @Override public GroupItemHolder k(View view, b_2<h> adapter) {
        return new GroupItemHolder(view, adapter);
    }

    public void setGroup(Groups inGroup) {
        // Replacing the group can change its permalink, and so what equals() matches.
        group = inGroup;
        P(this);
    }

    protected static final class GroupItemHolder extends d_2 {
        ProfileCardBinding binding;
        GroupItemHolder(View view, b_2 adapter) {
            super(view, adapter);
            binding = ProfileCardBinding.bind(view);
            binding.leadingIcon.setOnClickListener(this::onActionClick);
        }
        public void onActionClick(View v) {
            @SuppressWarnings("rawtypes")
            b_2 mAdapter = f;
            // Leading icon clicks are forwarded only when f is a RecyclerListeners whose D0 is
            // non-null.
            if (mAdapter instanceof RecyclerListeners && ((RecyclerListeners) mAdapter).D0 != null) {
                ((RecyclerListeners) mAdapter).D0.N(v, k());
            }
        }
    }
}
