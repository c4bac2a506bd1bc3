/*
 * Adapter row for one leaderboard user in a FlexibleAdapter list. bindViewHolder fills the row
 * from userInfo and the row's adapter position, and equals treats two rows as the same when their
 * users share a login. The view holder binds its views once so each bind only sets values.
 */
package app.leaderboard;

import android.view.View;

import app.databinding2.ProfileHeaderBinding3;

import com.galroro.app.R;
import com.galroro.network.model.Leaderboards;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

public class LeaderboardItem extends AbstractFlexibleItem<LeaderboardItem.ViewHolder> {

    public Leaderboards.UserInfo userInfo;

    public LeaderboardItem(Leaderboards.UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_profile_header3;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        // The rank is the position plus one, so the first row shows "1".
        holder.binding.subtitleText.setText(String.valueOf(position+1));
        holder.binding.avatarImage.loadImage(userInfo.getImage());
        // The score goes in the title text and the login in the count text.
        holder.binding.titleText.setText(String.valueOf(userInfo.getScore()));
        holder.binding.countText.setText(userInfo.getLogin());
    }

    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof LeaderboardItem) {
            LeaderboardItem inItem = (LeaderboardItem) inObject;
            // Equal only when both rows have user info and the logins match; a null login on this
            // row throws NullPointerException.
            return userInfo != null && inItem.userInfo != null && userInfo.getLogin().equals(inItem.userInfo.getLogin());
        }
        return false;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    public static class ViewHolder extends FlexibleViewHolder {

        ProfileHeaderBinding3 binding;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // Binding is done once per holder so repeated binds reuse the same view references.
            binding = ProfileHeaderBinding3.bind(view);
        }
    }
}
