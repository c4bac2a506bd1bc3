/*
 * Shows a grid of badges of one type and, when the grid is editable, lets the user pick an earned
 * badge to assign. newInstance stores the editable flag and the badge type as arguments, and
 * handleArguments copies them into fields. createAdapter builds a five-column grid whose adapter
 * shares the badges list that showBadges refills in place. A tap on an earned, unselected badge
 * opens a progress dialog and sends an assign request tagged with a code chosen from the badge
 * type. onSuccess and onError both dismiss that dialog, and onSuccess reads the matching badge
 * list back by that same code.
 */
package app.profile.fragments;

import api.UserApi;

import app.core.AppPreferences;
import app.login2.SnackbarUtils;
import app.login2.UiUtils;
import app.network.api.ResponseCallback;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.GridLayoutManager;

import base.BaseListFragment2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galroro.app.DDApplication;
import com.galroro.app.R;
import com.galroro.app.myzone.adapter.BadgesAdapter;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.user.details.Badges;

import app.network.ApiError;
import logging.Logger;

import java.util.ArrayList;
import java.util.List;

public class BadgesFragment extends BaseListFragment2<BadgesAdapter> implements ResponseCallback<DDModel> {

    /**
     * Opened in onItemClick and dismissed in onSuccess or onError; each new assignment replaces
     * the reference.
     */
    private Dialog progressDialog;
    private boolean editable;
    /**
     * The adapter is given this same list instance, so showBadges must clear and refill it rather
     * than assign a new list, or the adapter would keep the old one.
     */
    private List<Badges> badges = new ArrayList<>();
    private AppPreferences session;
    private UserApi presenter;
    /**
     * Matched in onItemClick against ipl_badges, vip_badges and activity_badges to pick the
     * request and its code.
     */
    private String badgeType;

    /**
     * editable and badgeType come from the fragment's arguments (handleArguments), so they are
     * restored when the system recreates the fragment.
     */
    public BadgesFragment() {
        // Registers this fragment as the badge callback, so assign responses arrive at onSuccess
        // and onError below.
        presenter = new UserApi().setBadgeCallback(this);
        // The fragment has no context before it is attached, so the application's is used.
        session = new AppPreferences(DDApplication.getInstance());
    }

    public static BadgesFragment newInstance(boolean profilePrivacy, String badgeType) {
        Bundle args = new Bundle();
        // profilePrivacy is stored under the editable key; true turns on the tap-to-assign path in
        // onItemClick.
        args.putBoolean("editable", profilePrivacy);
        args.putString("badge_type", badgeType);
        BadgesFragment fragment = new BadgesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void handleArguments(Bundle bundle) {
        // getBoolean returns false when the key is absent, so a fragment built without newInstance
        // stays read-only; getString gives null in the same case.
        editable = bundle.getBoolean("editable");
        badgeType = bundle.getString("badge_type");
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        if (recyclerView != null) {
            recyclerView.setBackgroundResource(R.color.background_gr);
            // State 4 is set here and is replaced by 5 or 3 once showBadges runs.
            recyclerView.setView(4);
            recyclerView.setSwipeRefreshEnabled(false);
        }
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
    public BadgesAdapter createAdapter() {
        if (recyclerView != null) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.disableLoadMore();
        }
        // editable is passed by value when the adapter is made, so handleArguments must have run
        // before this for the adapter to see true.
        return new BadgesAdapter(badges, editable);
    }


    @Override
    public void onSuccess(int code, DDModel model, int requestCode) {
        // Dismissed before the null check, so the dialog closes even when the response carries no
        // model.
        UiUtils.dismissProgressDialog(getContext(), progressDialog);

        if (model == null) {
            return;
        }
        // 289: IPL badges, 290: VIP badges, 291: activity badges
        if (requestCode == 289) {
            // Each branch shows the list only when both the badges wrapper and the chosen list are
            // non-null; otherwise the grid is left as it was.
            if (model.badges != null && model.badges.getIplBadges() != null)
                showBadges(model.badges.getIplBadges());
        }
        if (requestCode == 290) {
            if (model.badges != null && model.badges.getVipBadges() != null)
                showBadges(model.badges.getVipBadges());
        }
        if (requestCode == 291) {
            if (model.badges != null && model.badges.getActivityBadges() != null)
                showBadges(model.badges.getActivityBadges());
        }
    }

    public void showBadges(List<Badges> results) {
        // A response can arrive after the fragment is detached; returning early keeps it away from
        // views that are gone.
        if (!isAdded()) {
            return;
        }

        // For example, three badges replace the whole list and switch to state 5; an empty or null
        // list switches to state 3 but leaves the old items in badges.
        if (results != null && results.size() > 0) {
            if (recyclerView != null) {
                recyclerView.setView(5);
            }
            badges.clear();
            badges.addAll(results);
            listAdapter.notifyDataSetChanged();

        } else {
            if (recyclerView != null)
                recyclerView.setView(3);
        }
    }

    public void showError(String error) {
        if (recyclerView != null) {
            // Shows the message in state 1, as the onError handlers of the other fragments do.
            recyclerView.setViewWithMessage(1, error);
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onEmpty(int code, int requestCode) {

    }

    @Override
    public void onError(int code, String message, ApiError<?> error, int requestCode) {
        UiUtils.dismissProgressDialog(getContext(), progressDialog);

        // The message goes to the root view, and notifyDataSetChanged rebinds every row from the
        // unchanged badges list.
        SnackbarUtils.showMessage(rootView, message);
        listAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Logger.debug("onItemChildClick");

    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Only an editable grid reacts to taps.
        if (editable) {
            RadioButton radioButton = (RadioButton) view.findViewById(R.id.roundBadgeRadioButton);
            radioButton.setChecked(true);
            Badges badge = badges.get(position);
            // The request is sent only for a badge the user has earned and hasn't already
            // selected; tapping the current or an unearned badge only checks its radio button.
            if (!badge.getSelected() && badge.getGivenToUser() && radioButton.isChecked()) {
                progressDialog = UiUtils.showProgressDialog(getContext());
                switch (badgeType) {

                    case "ipl_badges":
                        // The code sent here is the one onSuccess switches on; for example, an
                        // ipl_badges tap sends 289 and the reply is read from getIplBadges.
                        presenter.assignBadge(session.getUserIdValue(), "ipl_badges", badge.getId(), 289);
                        break;
                    case "vip_badges":
                        presenter.assignBadge(session.getUserIdValue(), "vip_badges", badge.getId(), 290);
                        break;
                    case "activity_badges":
                        presenter.assignBadge(session.getUserIdValue(), "activity_badges", badge.getId(), 291);
                        break;
                }
            }
        }
    }


    @Override
    public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        return false;
    }
}
