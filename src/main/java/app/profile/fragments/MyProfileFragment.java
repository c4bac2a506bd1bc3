/*
 * Shows the signed-in user's profile as a header above a two-column grid of counter items that
 * open detail screens. initView stops early for a signed-out user; otherwise it builds the header,
 * binds the cached session user at once, then calls loadData for fresh data. onSuccess stores the
 * fetched user in the session and preferences and binds it again through bindProfile, which
 * attaches the header and rebuilds the item list the adapter shares. onItemClick routes each item
 * type to a submissions or details screen with the stored user id.
 */
package app.profile.fragments;

import api.UserApi;

import app.core.CurrentUserMissingException;
import app.core.UserSession;
import app.network.api.ResponseCallback;
import app.util.NetworkUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galroro.app.myzone.adapter.MyProfileAdapter;
import com.galroro.app.profile.activities.SubmissionsActivity;
import com.galroro.app.profile.activities.UserMoreDetailsActivity;
import com.galroro.network.model.user.details.DDUser;
import com.galroro.network.model.user.details.GlobalCounters;

import base.BaseListFragment2;
import app.network.ApiError;
import logging.Logger;

import app.settings.items.ProfileItem;
import header.ProfileHeaderView;

import java.util.ArrayList;

public class MyProfileFragment extends BaseListFragment2<MyProfileAdapter> implements ResponseCallback<DDUser> {

    private ProfileHeaderView profileHeader;
    private UserApi presenter;

    /**
     * Shared with the adapter from createAdapter, so bindProfile clears and refills this same list
     * and then notifies the adapter.
     */
    private ArrayList<ProfileItem> menuItems = new ArrayList<>();

    public static MyProfileFragment newInstance(int userId) {
        Bundle args = new Bundle();
        args.putInt("user_id", userId);
        MyProfileFragment fragment = new MyProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs both the adapter and the header; if either is missing, nothing is bound and the item
     * list keeps its old contents.
     */
    private void bindProfile(DDUser user) {
        if (user == null) {
            return;
        }

        try {
            if (listAdapter == null) {
                return;
            }

            if (profileHeader == null) {
                return;
            }

            // setHeaderView replaces an existing header, so the two binds in a normal load (cached
            // user, then fetched user) leave one header rather than stacking two.
            if (listAdapter.getHeaderLayoutCount() > 0) {
                listAdapter.setHeaderView(profileHeader.getView());
            } else {
                listAdapter.addHeaderView(profileHeader.getView());
            }

            if (recyclerView != null) {
                recyclerView.stopRefreshing();
                recyclerView.setView(5);
            }

            listAdapter.notifyDataSetChanged();

            profileHeader.bind(user);

            // Without counters, the header is still bound but the grid keeps whatever items it
            // held before.
            if (user.getGlobalCounters() == null) {
                return;
            }

            GlobalCounters counters = user.getGlobalCounters();
            menuItems.clear();
            // Seven items in a fixed order: deals, bookmarks, discussion, posts, fans, fans of and
            // recommended stores; the bookmark count is read from the user, not from the counters.
            menuItems.add(ProfileItem.create(getContext(), counters.getDeals(), false, "profile_deals"));
            menuItems.add(ProfileItem.create(getContext(), user.getBookmarksCount(), false, "book_mark_list"));
            menuItems.add(ProfileItem.create(getContext(), counters.getDiscussion(), false, "profile_discussion"));
            menuItems.add(ProfileItem.create(getContext(), counters.getPosts(), false, "profile_posts"));
            menuItems.add(ProfileItem.create(getContext(), counters.getFans(), false, "profile_fans"));
            menuItems.add(ProfileItem.create(getContext(), counters.getFansOf(), false, "profile_fans_of"));
            menuItems.add(ProfileItem.create(getContext(), counters.getRecommendedStores(), false, "profile_recommended_stores"));

            listAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // A signed-out user sees state 6, and neither a header nor a presenter is created;
        // loadData repeats the same check, so a later call also stops there.
        if (!prefs.isLoggedIn()) {
            if (recyclerView != null) {
                recyclerView.setView(6);
            }
            return;
        }

        if (recyclerView != null) {
            // The header is built against the inner RecyclerView; when the list view is missing,
            // no header exists and bindProfile binds nothing.
            profileHeader = new ProfileHeaderView(getActivity(), recyclerView.getRecyclerView());
        }
        presenter = new UserApi().setUserCallback(this);

        try {
            // The cached session user is shown at once so the screen is filled while the fetch
            // runs; if none is cached, the exception is printed and only the fetch fills the
            // screen.
            DDUser user = UserSession.getUser();
            bindProfile(user);
        } catch (CurrentUserMissingException e) {
            e.printStackTrace();
        }
        dataLoaded = true;
        loadData();
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected boolean isPagingEnabled() {
        return false;
    }

    @Override
    public MyProfileAdapter createAdapter() {
        if (recyclerView != null) {
            // Two columns for the counter items.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            recyclerView.setLayoutManager(layoutManager);
        }
        return new MyProfileAdapter(menuItems);
    }

    @Override
    public void onSuccess(int code, DDUser user, int requestCode) {
        try {
            Logger.log();
            if (recyclerView != null) {
                recyclerView.setView(5);
            }
            // The session user is replaced before binding, so onActivityResult later reads this
            // fresh copy.
            UserSession.setUser(user);
            bindProfile(user);

            // The id is stored as text by appending an empty string; a null user reaches
            // user.getId() here, and that exception is printed and swallowed below.
            prefs.setUserId(user.getId() + "");
            prefs.setImage(user.getImageMedium());

            if (user.getBasicInfo() != null) {
                prefs.setUserName(user.getBasicInfo().getUsername());
            }
            if (user.getReputation() != null) {
                prefs.setReputationLevel(user.getReputation().getLevel());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(int code, String message, ApiError error, int requestCode) {
        if (recyclerView != null)
            recyclerView.setViewWithMessage(1, message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 242 is handled; it logs the two-factor flag and rebinds the header
        // from the session user.
        switch (requestCode) {
            case 242:
                Logger.log();
                try {
                    Logger.debug(UserSession.getUser().getBasicInfo().getTwoFactorAuthenticationEnabled());
                    profileHeader.bind(UserSession.getUser());
                } catch (CurrentUserMissingException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void initData() {
        prefs.isLoggedIn();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Logger.debug("mProfileList.type : " + menuItems.get(i).type);
        // The item type picks the screen: deals, reviews and discussion open the submissions list,
        // the other listed types open the details screen with the same type, and an unlisted type
        // does nothing.
        switch (menuItems.get(i).type) {
            case "profile_my_groups":
                UserMoreDetailsActivity.start(getActivity(), prefs.getUserIdValue(), menuItems.get(i).type);
                break;
            case "profile_karma_log":
                UserMoreDetailsActivity.start(getActivity(), prefs.getUserIdValue(), menuItems.get(i).type);
                break;
            case "profile_deals":
            case "profile_reviews":
            case "profile_discussion":
                SubmissionsActivity.start(getActivity(), prefs.getUserIdValue(), menuItems.get(i).type);
                break;
            case "profile_posts":
                UserMoreDetailsActivity.start(getActivity(), prefs.getUserIdValue(), menuItems.get(i).type);
                break;
            case "book_mark_list":
                UserMoreDetailsActivity.start(getActivity(), prefs.getUserIdValue(), menuItems.get(i).type);
                break;
            case "profile_recommended_stores":
                UserMoreDetailsActivity.start(getActivity(), prefs.getUserIdValue(), menuItems.get(i).type);
                break;
            case "profile_fans":
            case "profile_fans_of":
                UserMoreDetailsActivity.start(getActivity(), prefs.getUserIdValue(), menuItems.get(i).type);
                break;
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        return false;
    }

    @Override
    public void loadData() {
        if (!prefs.isLoggedIn()) {
            if (recyclerView != null) {
                recyclerView.setView(6);
            }
            return;
        }
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            if (recyclerView != null) {
                recyclerView.setView(4);
            }
            // Created here if absent, so loadData still has a presenter when it runs before
            // initView has made one.
            if (presenter == null) {
                presenter = new UserApi().setUserCallback(this);
            }
            // The fetch is tagged with request code 224.
            presenter.fetchUserInfo(true, prefs.getUserId(), false, 224);
        } else {
            if (recyclerView != null) {
                recyclerView.setView(2);
            }
        }
    }

    @Override
    public String getScreenName() {
        return "My Profile";
    }

    @Override
    public void onEmpty(int code, int requestCode) {
        if (recyclerView != null) recyclerView.setView(3);
    }

    @Override
    protected void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);
    }
}
