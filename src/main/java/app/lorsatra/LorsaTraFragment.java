/*
 * Shows the user's active deal alerts in a paged list and handles expanding, editing, deleting and
 * opening results for each row. A DealAlertPresenter created in setupView fetches pages and runs
 * deletes, then calls back into onSuccess, onAlertJson or onError. The request type separates the
 * two: 229 for list loads and 214 for deletes. Row button clicks arrive through onItemClick keyed
 * by view id. Logged-out users get a login prompt instead of a fetch. A saved-credential sign-in
 * result either logs in through LoginController or falls back to the login screen. An optional
 * host listener receives scroll events and the empty-list notice.
 */
package app.lorsatra;

import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.ApiException;

import api.DealAlertPresenter;

import app.login2.CredentialCallback;
import app.login2.LoginController;
import app.login2.SpacingItemDecoration;
import app.login2.UiUtils;
import app.network.ApiError;
import app.ui.base.FlexibleListFragment;
import app.util.NetworkUtils;
import app.util.StringUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.R;
import com.galroro.app.auth.LoginActivity;
import com.galroro.app.common.activities.BaseActivity;
import com.galroro.app.myzone.activity.CreateDealAlertActivity;
import com.galroro.app.myzone.activity.ShowAlertResultActivity;
import com.galroro.app.util.widget.ConfirmDialog;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.LorsaTra;

import eu.davidea.flexibleadapter.items.IFlexible;

import lists.ListChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LorsaTraFragment extends FlexibleListFragment implements DealAlertPresenter.DealAlertJsonCallback, ListChangeListener, CredentialCallback {

    private LorsaTraListener listener;
    private Dialog progressDialog;
    private DealAlertPresenter presenter;

    public LorsaTraFragment() {
        // Registers the launcher in the constructor, because the activity-result API requires
        // registration before the fragment reaches the started state.
        credentialLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
                this::onCredentialResult2);
    }

    /**
     * Only -1, the platform's RESULT_OK, is processed, and any other result code is ignored. A
     * credential with a valid id and password goes to onFetchCredentialSuccess. Otherwise
     * onFetchCredentialFailure is called with source "android_deal_alert", which opens the login
     * screen tagged with that source. An ApiException while reading the credential is only
     * printed.
     */
    private void onCredentialResult2(ActivityResult result) {
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            SignInClient client = Identity.getSignInClient(requireActivity());
            try {
                SignInCredential credential = client.getSignInCredentialFromIntent(data);
                String id = credential.getId();
                String password = credential.getPassword();
                if (StringUtils.isValidString(id) && StringUtils.isValidString(password)) {
                    onFetchCredentialSuccess(id, password);
                } else {
                    onFetchCredentialFailure("tag", "android_deal_alert");
                }
            } catch (ApiException e) {
                e.printStackTrace();
            }
        }
    }

    public static LorsaTraFragment newInstance() {
        // The arguments bundle is empty, so no state is passed in.
        Bundle args = new Bundle();
        LorsaTraFragment fragment = new LorsaTraFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Asks for confirmation before deleting the alert at pos. On confirm with a network
     * connection, a progress dialog is shown and the presenter is called with request type 214.
     * onAlertJson later dismisses the dialog and removes the row, and onError dismisses it on
     * failure. Without a network only a message is shown and nothing is sent. Cancelling does
     * nothing.
     */
    private void showDeleteConfirmation(final String permalink, final int pos) {
        ConfirmDialog.ConfirmationDialogListener listener = new ConfirmDialog.ConfirmationDialogListener() {
            @Override
            public void onConfirm(int which) {
                if (NetworkUtils.isNetworkAvailable(getActivity())) {
                    progressDialog = UiUtils.showProgressDialog(getContext());
                    presenter.loadAlertJson(permalink, pos, 214);
                } else {
                    showMessage2(getString(R.string.deal_alert_no_internet));
                }
            }

            @Override
            public void onCancel(int which) {

            }
        };

        ConfirmDialog dialog = new ConfirmDialog(getActivity(), listener);
        dialog.show(getString(R.string.deal_alert_delete_title), getString(R.string.deal_alert_delete_message),
                getString(R.string.deal_alert_delete_confirm), getString(R.string.deal_alert_delete_cancel), 0);
    }

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void setupView(View view) {
        super.setupView(view);
        // The presenter is created only here, so onLoadData and the delete confirmation depend on
        // setupView having run first.
        presenter = new DealAlertPresenter(this);
    }

    @Override
    protected void loadData() {
        // The scroll callbacks report the adapter's item count to the host, if the host implements
        // LorsaTraListener.
        recyclerList.setLoadMoreEnabled(true);
        recyclerList.setErrorDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_deal_alert_empty));
        recyclerList.setItemDecoration(new SpacingItemDecoration(getActivity()));
        recyclerList.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);
                if (null != listener) {
                    listener.onScrollStateChanged(newState, recyclerView.getAdapter().getItemCount());
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
                if (null != listener) {
                    listener.onScrolled(dx, dy, recyclerView.getAdapter().getItemCount());
                }
            }
        });
        // Hands this fragment to the list only after load-more, the empty-state drawable, spacing
        // and the scroll listener are configured.
        recyclerList.setup(this);
    }

    @Override
    public void onAlertJson(JSONObject jsonObject, String permalink, int pos, int requestType) {
        UiUtils.dismissProgressDialog(getContext(), progressDialog);
        try {
            if (pos != -1) {
                recyclerList.getAdapter().removeItem(pos);
            }

            if (recyclerList.getAdapter().getMainItemCount() == 0) {
                recyclerList.onEmpty(1, 1);
                listener.onAlertsEmpty();
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    @Override
    public boolean onItemClick(View v, int position) {
        IFlexible flexibleItem = recyclerList.getAdapter().getItem(position);
        if (flexibleItem instanceof DealAlertItem) {
            switch (v.getId()) {
                case R.id.btn_show_results:
                    DealAlertItem alert = (DealAlertItem) flexibleItem;
                    if (alert.alert != null) {
                        ShowAlertResultActivity.start(getContext(), alert.alert.getPermalink(), alert.alert.getKeywords());
                    }
                    break;
                case R.id.btnExpand:
                    ((DealAlertItem) flexibleItem).setExpanded(true);
                    recyclerList.getAdapter().notifyItemChanged(position);
                    break;
                case R.id.btnCollapse:
                    ((DealAlertItem) flexibleItem).setExpanded(false);
                    recyclerList.getAdapter().notifyItemChanged(position);
                    break;
                case R.id.btn_edit:
                    DealAlertItem dealAlertItem = ((DealAlertItem) flexibleItem);
                    if (dealAlertItem.alert != null) {
                        CreateDealAlertActivity.startCreateDealAlert(getActivity(), dealAlertItem.alert.getPermalink(), position);
                    }
                    break;
                case R.id.btn_delete:
                    alert = (DealAlertItem) flexibleItem;
                    if (alert.alert != null) {
                        showDeleteConfirmation(alert.alert.getPermalink(), position);
                    }
                    break;
            }
        }
        return false;
    }

    @Override
    protected void onViewInflated(View view) {

    }

    public void addAlertAtTop(LorsaTra alert) {
        // The new item starts collapsed; inserting it at index 0 and scrolling to 0 makes it
        // visible as the first row.
        DealAlertItem dealAlertItem = new DealAlertItem(getActivity(), alert);
        recyclerList.getAdapter().addItem(0, dealAlertItem);
        recyclerList.getRecyclerView().smoothScrollToPosition(0);
    }

    @Override
    public void onSuccess(int pageNumber, DDModel model, int requestType) {
        List<IFlexible> dealAlertItems = new ArrayList<>();
        // model.lorsaTra must be non-null, or the loop throws.
        for (LorsaTra alert : model.lorsaTra) {
            DealAlertItem item = new DealAlertItem(getActivity(), alert);
            dealAlertItems.add(item);
        }
        recyclerList.onSuccess(pageNumber, dealAlertItems, requestType);
    }

    /**
     * Replaces the alert inside the existing item at pos instead of creating a new item, so the
     * row keeps its expanded state, and then rebinds that row. Positions that do not hold a
     * DealAlertItem are ignored. Any exception, such as one from an out-of-range pos, is printed
     * and swallowed.
     */
    public void updateAlert(LorsaTra lorsaTra, int pos) {
        try {
            DealAlertItem currAlert;
            IFlexible flexibleItem = recyclerList.getAdapter().getItem(pos);
            if (flexibleItem instanceof DealAlertItem) {
                currAlert = ((DealAlertItem) flexibleItem);
                currAlert.alert = lorsaTra;
                recyclerList.getAdapter().notifyItemChanged(pos);
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    @Override
    public void onLoadData() {
        if (appComponent.isLoggedOut()) {
            // enforce login here...
            recyclerList.setLoadMoreEnabled(false);
            recyclerList.setLoginRequired("android_deal_alert");
        } else {
            presenter.loadAlertsByType(recyclerList.getPageNumber(), "active", 229);
        }
    }

    @Override
    public void onError(int errorCode, String error, ApiError apiError, int requestType) {
        if (requestType == 229) {
            recyclerList.onError(errorCode, error, apiError, requestType);
        } else {
            showMessage2(error);
        }
        UiUtils.dismissProgressDialog(getContext(), progressDialog);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // listener stays null when the host activity does not implement LorsaTraListener.
        if (context instanceof LorsaTraListener) {
            listener = (LorsaTraListener) context;
        }
    }

    @Override
    public void onFetchCredentialFailure(String message, String source) {
        showMessage2(requireActivity().getString(R.string.deal_alert_credential_failed));
        if (TextUtils.isEmpty(source)) {
            LoginActivity.launchForResult(requireActivity(), message);
        } else {
            LoginActivity.launchFromSource(requireActivity(), message, source);
        }
    }

    @Override
    public void onFetchCredentialSuccess(String username, String password) {
        LoginController loginController = new LoginController((BaseActivity) requireActivity(),
                "tag", appComponent);
        loginController.login(username, password);
    }

    /**
     * Implemented by a host activity to follow the list; size is the adapter's total item count at
     * the moment of the event.
     */
    public interface LorsaTraListener {
        void onScrolled(int dx, int dy, int size);

        void onScrollStateChanged(int newState, int size);

        void onAlertsEmpty();
    }

    @Override
    public void onEmpty(int pageType, int totalSize) {
        recyclerList.onEmpty(pageType, totalSize);
    }

    /**
     * Assigned once in the constructor, and its results arrive in onCredentialResult2.
     */
    ActivityResultLauncher<IntentSenderRequest> credentialLauncher;
}
