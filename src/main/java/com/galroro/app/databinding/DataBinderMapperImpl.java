/*
 * Turns a layout id into the binding object for an already inflated view, for a fixed set of
 * layouts. getDataBinder walks a chain of id comparisons; the first match builds a new binding
 * around the given view, and an unknown id yields null so the caller can try another mapper. Each
 * layout id appears once, so the order of the checks does not change the result. The other lookups
 * (multi-root views, tags, variable names) are not supported by this mapper and return null or 0.
 */
package com.galroro.app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.R;

/**
 * Maps the auth screens' layouts that the app's generated mapper does not cover to their binding
 * classes: the tour's group picker and the landing's buttons; and the app feedback screen with its
 * cards, the about screen with its toolbar; the all-stores screen with its fast scroller and store
 * rows; the list layout of the list fragments (deal alerts); the leaderboard's list and rows; the list
 * state rows; the drawer.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each branch creates a fresh binding around the passed view; no binding is cached or
        // reused across calls.
        if (layoutId == R.layout.layout_tour_group_selection) {
            // The only binding here whose code is shown; it looks up its views by id in the passed
            // view, so that view must come from this layout.
            return new ActivityRenroVoSelectionBinding(component, view);
        }
        if (layoutId == R.layout.layout_buttons) {
            // The remaining branches hand the view to binding classes of the app.databinding2
            // package, except for the error state row further down.
            return new app.databinding2.ActionsBinding(component, view);
        }
        if (layoutId == R.layout.activity_app_feedback_new) {
            return new app.databinding2.FormScrollBinding(component, view);
        }
        if (layoutId == R.layout.layout_form_card) {
            return new app.databinding2.FormCardBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_about_us) {
            return new app.databinding2.MainContentBindingImpl(component, view);
        }
        if (layoutId == R.layout.layout_tool_bar) {
            return new app.databinding2.ToolbarBindingImpl2(component, view);
        }
        // The all-stores screen and the fast scroller it includes.
        if (layoutId == R.layout.activity_all_stores) {
            return new app.databinding2.MainContentBinding2(component, view);
        }
        if (layoutId == R.layout.fast_scroller) {
            return new app.databinding2.FastScrollerBinding2(component, view);
        }
        if (layoutId == R.layout.layout_store_checkbox) {
            return new app.databinding2.LayoutStoreCheckboxBinding(component, view);
        }
        // The layout id and the binding name differ; the mapping is taken as written.
        if (layoutId == R.layout.recycler_button) {
            return new app.databinding2.StubContainerBinding(component, view);
        }
        // The leaderboard's list and its rows.
        if (layoutId == R.layout.layout_refresh_list3) {
            return new app.databinding2.RefreshListBindingImpl(component, view);
        }
        if (layoutId == R.layout.layout_profile_header3) {
            return new app.databinding2.CircularImageBinding2(component, view);
        }
        // The tabbed screens of the home screen (deal feeds, forums).
        if (layoutId == R.layout.layout_tabbed_screen) {
            return new app.databinding2.TabViewPagerBinding(component, view);
        }
        // The navigation drawer of the home screen.
        if (layoutId == R.layout.layout_recycler_switch) {
            return new app.databinding2.RecyclerSwitchBindingImpl(component, view);
        }
        // The deal cards of the feed (DealsAdapter binds every card with VoteItemBinding3).
        if (layoutId == R.layout.layout_vote_item3) {
            return new app.databinding2.ProfileCardBinding4(component, view);
        }
        // The coupon deal cards of the feed (DealsAdapter's CouponViewHolder binds DealCardBinding).
        if (layoutId == R.layout.layout_deal_card) {
            return new app.databinding2.CardItemBinding(component, view);
        }
        // The vote tooltip over the deal feed.
        if (layoutId == R.layout.layout_lottie_loader) {
            return new app.databinding2.LottieItemBinding(component, view);
        }
        // The state rows (retry, error) of the store filter's list.
        if (layoutId == R.layout.view_state_error) {
            // This binding comes from the app.viewstate package rather than app.databinding2.
            return new app.viewstate.ErrorStateBindingImpl(component, view);
        }
        // The user rows of the reactions pages (ReactionUserItem).
        if (layoutId == R.layout.circullar_avatar) {
            return new app.databinding2.CircularAvatarBindingImpl(component, view);
        }
        // The coupon rows (CouponItem binds each with PostFooterBinding).
        if (layoutId == R.layout.post_footer) {
            return new app.databinding2.CardItemBinding4(component, view);
        }
        // This layout and the two after it have no grouping comment; they are matched the same way
        // as the rest.
        if (layoutId == R.layout.item_topic_update) {
            return new app.databinding2.ItemDetailBinding2Impl(component, view);
        }
        if (layoutId == R.layout.layout_recycler_refresh3) {
            return new app.databinding2.RecyclerRefreshBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_placeholder_image_text) {
            return new app.databinding2.ImageTextItemBinding3(component, view);
        }
        // The search results' group row (GroupsAdapter binds each with SmallRowBinding).
        if (layoutId == R.layout.layout_small_row) {
            return new app.databinding2.SimpleRowBindingImpl(component, view);
        }
        // The groups' Discover page (GroupsFragment inflates it as RecyclerRefreshBinding2).
        if (layoutId == R.layout.layout_recycler_swipe_refresh) {
            return new app.databinding2.RefreshListBinding(component, view);
        }
        // Null means this mapper has no binding for the layout, so the lookup falls through to any
        // other registered mapper.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are not handled here, whatever the id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // No tag is mapped to a layout, so 0 is returned for every tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No variable ids are defined here, so none can be named.
        return null;
    }
}
