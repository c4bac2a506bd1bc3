/*
 * Shows reputation badges in a five-column grid and, when the fragment is selectable, lets a tap
 * assign a badge through UserApi. The tap sends request type 293, and the result comes back
 * through onSuccess or onError, which always dismiss the progress dialog opened for it. On
 * success, the reputations in the response are sorted by level and copied into the list handed to
 * the adapter at creation. The level of the first reputation flagged as current is passed along as
 * the user level.
 */
package app.profile.fragments;

import api.UserApi;

import app.core.AppPreferences;
import app.login2.SnackbarUtils;
import app.login2.UiUtils;
import app.network.ApiError;
import app.network.api.ResponseCallback;
import base.BaseListFragment2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galroro.app.DDApplication;
import com.galroro.app.R;
import com.galroro.app.myzone.adapter.RankAdapter;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.user.Reputation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BadgeRankFragment extends BaseListFragment2<RankAdapter> implements ResponseCallback<DDModel> {
    /**
     * Created once and never replaced; showReputations clears and refills this same instance,
     * which is the one given to RankAdapter.
     */
    private List<Reputation> reputations = new ArrayList<>();

    private UserApi presenter;
    private Dialog progressDialog;
    private AppPreferences sessionManager;
    boolean selectable;

    /**
     * The fragment has no context yet at construction, so the preferences are the application's.
     * selectable comes from the fragment's arguments (handleArguments), so it is restored when the
     * system recreates the fragment.
     */
    public BadgeRankFragment() {
        // Registering this fragment as the badge callback routes assignBadge results to onSuccess
        // and onError.
        this.presenter = new UserApi().setBadgeCallback(this);
        sessionManager = new AppPreferences(DDApplication.getInstance());
    }

    public static BadgeRankFragment newInstance(boolean selectable) {
        Bundle args = new Bundle();
        // Stored under the same key that handleArguments reads back.
        args.putBoolean("selectable", selectable);
        BadgeRankFragment fragment = new BadgeRankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void handleArguments(Bundle bundle) {
        // getBoolean yields false when the key is absent, so a fragment without this argument
        // ignores taps.
        selectable = bundle.getBoolean("selectable");
    }

    @Override
    protected void initView(View parent) {
        super.initView(parent);
        // The list view may not exist yet, so every use of recyclerView here is null-checked.
        if (recyclerView != null) {
            recyclerView.setView(4);
            recyclerView.setSwipeRefreshEnabled(false);
        }
    }

    @Override
    protected void initData() {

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
    public RankAdapter createAdapter() {
        if (recyclerView != null) {
            // Five badges per row; load-more is turned off to match isPagingEnabled returning
            // false.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
            recyclerView.disableLoadMore();
        }
        return new RankAdapter(reputations, selectable);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (selectable) {
            RadioButton radioButton = view.findViewById(R.id.badge_image);
            // The radio button is checked on the view itself before any request is made.
            radioButton.setChecked(true);
            Reputation reputation = reputations.get(position);
            // A request goes out only for a badge that is not already selected and whose
            // current-level flag is true.
            if (!reputation.getSelected() && reputation.getCurrentLevel() && radioButton.isChecked()) {
                // Kept in a field so the callback for this request can dismiss it.
                progressDialog = UiUtils.showProgressDialog(getContext());
                // 293 is the request type echoed back as reqType, which the 293 case in onSuccess
                // handles.
                presenter.assignBadge(sessionManager.getUserIdValue(), "reputations", reputation.getLevel(),293);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        return false;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        return false;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onSuccess(int pageNumber, DDModel ddModel, int reqType) {
        // Dismissed before the null check, so the dialog closes even when the response body is
        // null.
        UiUtils.dismissProgressDialog(getContext(), progressDialog);
        if (ddModel == null) return;

        switch (reqType) {
            case 293:
                // Stays 0 when no reputation is flagged as current. The loop takes the first
                // flagged one in response order. For example, levels 3 (not current), 1 (current)
                // and 2 (current) give 1.
                int selectedLevel = 0;
                if (ddModel.badges != null && ddModel.badges.getReputations() != null) {
                    for (Reputation reputation : ddModel.badges.getReputations()) {
                        if (reputation.getCurrentLevel()) {
                            selectedLevel = reputation.getLevel();
                            break;
                        }
                    }
                    showReputations(ddModel.badges.getReputations(), selectedLevel);
                }
                break;
            default:
        }
    }


    @Override
    public void onError(int statusCode, String message, ApiError<?> error, int requestType) {
        UiUtils.dismissProgressDialog(getContext(), progressDialog);
        // Rebinding every row redraws the item whose radio button was checked directly in
        // onItemClick from the unchanged list.
        SnackbarUtils.showMessage(rootView, message);
        listAdapter.notifyDataSetChanged();
    }

    public void onScrolled(int dx, int dy) {

    }

    public void showReputations(List<Reputation> list, int userLevel) {

        // A response can arrive after the fragment is detached; touching views or the adapter then
        // is skipped.
        if (!isAdded()) {
            return;
        }

        if (list != null && list.size() > 0) {
            if (recyclerView != null) recyclerView.setView(5);
            reputations.clear();
            // Sorts the caller's list in place, ascending by level; for example, levels 4, 1, 3
            // become 1, 3, 4.
            Collections.sort(list, new Comparator<Reputation>() {
                public int compare(Reputation r1, Reputation r2) {
                    return r1.getLevel() - r2.getLevel();
                }
            });
            reputations.addAll(list);
            // Set before notifying, so the rows rebound next see the new user level.
            listAdapter.userLevel = userLevel;
            listAdapter.notifyDataSetChanged();
        } else {
            // A null or empty list switches the view to state 3 and leaves the previous
            // reputations untouched.
            if (recyclerView != null) recyclerView.setView(3);
        }
    }

    public void showError(String errorMessage) {
        if (recyclerView != null) recyclerView.setViewWithMessage(1, errorMessage);
    }
}
