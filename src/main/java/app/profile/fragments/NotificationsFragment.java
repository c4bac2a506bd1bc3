/*
 * Shows the user's notifications from a local store and refreshes them from the server, with a
 * header offering settings and mark-all-read. createAdapter reads the store that initData creates,
 * so initData must run first. initView creates the request object used for fetching, marking all
 * read and marking single items. A successful fetch is saved to the store and replaces the adapter
 * data. Tapping an item opens its link or the sender's profile and marks it read, while
 * mark-all-read shows a progress dialog until onAccountUpdated or onAccountError closes it.
 */
package app.profile.fragments;

import app.login2.ClickBinder;
import app.login2.ItemClickListener;
import app.login2.UiUtils;
import app.network.api.ResponseCallback;
import app.realm.NotificationRepository;
import app.util.NetworkUtils;
import app.util.StringUtils;

import api.AccountSettingsApi;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import analytics.AnalyticsHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galroro.app.R;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.galroro.app.home.pager.HomeActivity;
import com.galroro.app.myzone.activity.NotificationSettingsActivity;
import com.galroro.app.myzone.adapter.NotificationAdapter;
import com.galroro.app.profile.activities.UserProfileActivity;
import com.galroro.network.model.CommonResponse;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.notifications.Notifications;

import base.BaseListFragment2;
import app.network.ApiError;

/**
 * Fragment for Notification list
 */
public class NotificationsFragment extends BaseListFragment2<NotificationAdapter>
        implements ResponseCallback<DDModel>, ItemClickListener, AccountSettingsApi.AccountListener {

    private AccountSettingsApi presenter;
    private Dialog progressDialog;
    /**
     * Created in initData; every read and write of saved notifications goes through it.
     */
    private NotificationRepository notificationStore;

    public static NotificationsFragment newInstance() {
        Bundle args =  new Bundle();
        NotificationsFragment fragment = new NotificationsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        presenter = new AccountSettingsApi().setRequestCallback(this)
                .setAccountListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notifications;
    }

    @Override
    protected void bindHeader(View headerView) {
        HeaderHolder headerHolder = new HeaderHolder(headerView);
        // Mark-all-read is hidden for a signed-out user.
        headerHolder.markAllView.setVisibility(prefs.isLoggedIn() ? View.VISIBLE : View.GONE);
        headerHolder.setClickListener(this);
        // The binder wires only its own row ids; the settings and mark-all-read views come here.
        headerView.findViewById(R.id.ds_feeld_header_right_view).setOnClickListener(this::onClick);
        headerHolder.markAllView.setOnClickListener(this::onClick);
    }

    @Override
    protected boolean isPagingEnabled() {
        return false;
    }

    @Override
    public NotificationAdapter createAdapter() {
        if (recyclerView != null) {
            recyclerView.disableLoadMore();
        }
        // The first list shown comes from the store, before any fetch completes.
        return new NotificationAdapter(notificationStore.getNotifications());
    }

    @Override
    public void onSuccess(int code, DDModel model, int requestCode) {
        if (isAdded() && recyclerView != null) {
            recyclerView.setView(5);
        }

        // Saved before the adapter gets the list, so the store holds what is shown.
        notificationStore.saveNotificationList(model.notifications, true);
        listAdapter.setNewData(model.notifications);
    }

    @Override
    public void onAccountUpdated(CommonResponse response) {
        AnalyticsHelper.trackEvent("Profile", "mark_as_read", getScreenName());
        UiUtils.dismissProgressDialog(getActivity(), progressDialog);
        // On a failed response the dialog closes but nothing else changes.
        if (response.getSuccess()) {
            prefs.clearValue("notification_titles");

            showMessage(response.getMessage());

            // Marks in the store every row the adapter currently holds, then redraws them, zeroes
            // the saved unread count and refreshes the bottom bar when the host is HomeActivity.
            notificationStore.markAllAsRead(listAdapter.getData());
            listAdapter.notifyDataSetChanged();

            prefs.setNotificationUnreadCount(0);

            if (getActivity() instanceof HomeActivity) {
                ((HomeActivity) getActivity()).updateUnreadCountOnBottomBar();
            }
        }
    }

    @Override
    public void onUserLoaded(DDModel user) {
        if (user == null || user.unreadNotifications == null) {
            return;
        }

        // The unread count from the server reply is stored as is, and the bottom bar is refreshed
        // only when the host is HomeActivity.
        prefs.setNotificationUnreadCount(user.unreadNotifications.getUnreadNotificationsCount());

        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).updateUnreadCountOnBottomBar();
        }
    }

    @Override
    public void onError(int code, String message, ApiError error, int requestCode) {
        if (!isAdded()) {
            return;
        }

        if (recyclerView != null) recyclerView.setViewWithMessage(1, message);
    }

    @Override
    protected void initData() {
        notificationStore = new NotificationRepository("notification");
    }

    @Override
    public void onClick(View v) {
        // The settings view opens notification settings; the mark-all-read view opens a progress
        // dialog that stays until onAccountUpdated or onAccountError dismisses it.
        switch (v.getId()) {
            case R.id.ds_feeld_header_right_view:
                NotificationSettingsActivity.start(getActivity());
                break;
            case R.id.notification_mark_read:
                AnalyticsHelper.trackEvent(getScreenName(), "click", "Mark all as Read");
                progressDialog = UiUtils.showProgressDialog(getActivity());
                presenter.fetchAccountStatus();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Notifications item = listAdapter.getItem(i);

        if (item == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.notification_layout_image:
                // Only another user's avatar opens a profile; tapping your own does nothing.
                if (item.getUser() != null && prefs.getUserIdValue() != item.getUser().getId()) {
                    UserProfileActivity.launch(getActivity(), item.getUser().getId(), item.getUser());
                }
                break;
        }
    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        final Notifications item = listAdapter.getItem(i);

        if (item == null) {
            return;
        }

        // A valid url wins over the sender's profile; for example, an item with both a url and a
        // user opens only the deep link.
        if (StringUtils.isValidString(item.getUrl())) {
            DeepLinkDispatchActivity.start(getActivity(), item.getUrl());
        } else if (item.getUser() != null && prefs.getUserIdValue() != item.getUser().getId()) {
            UserProfileActivity.launch(getActivity(), item.getUser().getId(), item.getUser());
        }

        // An unread item is marked in three places (a server call with its identifier key, the
        // store and the in-memory item), and then only that row is redrawn.
        if (!item.getRead()) {
            presenter.fetchUser(item.getIdentifierKey());
            notificationStore.markAsRead(item);
            item.setRead(true);
            listAdapter.notifyItemChanged(i);
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        return false;
    }

    @Override
    public void onAccountError(String reason) {
        UiUtils.dismissProgressDialog(getActivity(), progressDialog);
        showMessage(reason);
    }

    @Override
    public void loadData() {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            if(recyclerView!=null)
            recyclerView.setView(4);
            presenter.fetchNotifications(212);
        } else {
            if(recyclerView!=null)
            recyclerView.setView(2);
        }
    }

    @Override
    public String getScreenName() {
        return "Notifications";
    }

    @Override
    public void onEmpty(int code, int requestCode) {
        if (isAdded() && recyclerView != null) {
            recyclerView.setView(3);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    static class HeaderHolder extends ClickBinder {

        TextView markAllView;

        HeaderHolder(View headerView) {
            super(headerView);
            // The mark-all-read view is looked up here so bindHeader can toggle its visibility and
            // attach its click listener.
            markAllView = (TextView) headerView.findViewById(R.id.notification_mark_read);
        }
    }
}
