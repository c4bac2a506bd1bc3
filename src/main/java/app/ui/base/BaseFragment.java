/*
 * Abstract base for the app's plain fragments that adds session preferences, a snackbar host, a
 * login redirect, screen-view analytics and a saved-credential result handler to the Fragment
 * lifecycle. onAttach keeps the host activity when it implements SnackBarHost. onCreate loads
 * preferences, passes arguments to onArgumentsReceived and registers signInLauncher. onCreateView
 * returns the subclass binding's root, which the snackbar helpers then use, and onViewCreated runs
 * initViews and then setupView. Results from signInLauncher go to onCredentialResult, which
 * reports them to the fragment itself when it implements CredentialCallback.
 */
package app.ui.base;

import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.ApiException;

import analytics.AnalyticsHelper;
import app.login2.CredentialCallback;
import app.login2.SnackbarUtils;
import app.ui.snackbar.SnackBarHost;
import app.util.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.galroro.app.DDApplication;
import com.galroro.app.auth.LoginActivity;

import listeners.RecyclerListeners;

public abstract class BaseFragment extends Fragment implements RecyclerListeners.LoginRequestListener {
    /**
     * Session preferences from the application's session manager; set in onCreate, so null before
     * that.
     */
    protected app.core.AppPreferences appComponent;
    /**
     * Host activity when it implements SnackBarHost, set in onAttach; otherwise null, and the
     * snackbar helpers fall back to SnackbarUtils.
     */
    protected SnackBarHost callback;
    protected View rootView;
    /**
     * Subclasses use this launcher to start a sign-in IntentSenderRequest; every result is routed
     * to onCredentialResult.
     */
    protected ActivityResultLauncher<IntentSenderRequest> signInLauncher;
    private SignInClient credentialClient;
    /**
     * Set in onCreate only when this fragment implements CredentialCallback; otherwise it stays
     * null.
     */
    private CredentialCallback credentialHelper;
    /**
     * Both credential fields start as empty strings, and the failure callback receives them rather
     * than the values read from the result.
     */
    private String credentialId = "";
    private String credentialPassword = "";

    /**
     * Called from onViewCreated before setupView, so setupView can rely on whatever this prepares.
     */
    protected abstract void initViews();

    /**
     * Must already hold an inflated binding when onCreateView runs, since its root becomes the
     * fragment's view and rootView.
     */
    public abstract ViewBinding getBinding();

    /**
     * Hook with no default behavior; FlexibleListFragment overrides it to reload its list.
     */
    public void refreshData() {
    }

    protected abstract void setupView(View view);

    /**
     * Called from onCreate only when getArguments() is non-null; the default does nothing.
     */
    protected void onArgumentsReceived(Bundle bundle) {
    }

    /**
     * Sends a sign-in snackbar to the host activity when it implements SnackBarHost. Otherwise it
     * shows the snackbar through SnackbarUtils on rootView, which is null until onCreateView has
     * run.
     */
    protected void showSnackBar2(String str, String str2) {
        SnackBarHost snackBarHost = this.callback;
        if (snackBarHost == null) {
            SnackbarUtils.showLoginSnackbar(getActivity(), this.rootView, str, str2);
        } else {
            snackBarHost.showSignInSnackBar(str, str2);
        }
    }

    /**
     * Routes the same way as showSnackBar2, with a third string passed through to either target.
     */
    protected void showSnackBarWithSource(String str, String str2, String str3) {
        SnackBarHost snackBarHost = this.callback;
        if (snackBarHost == null) {
            SnackbarUtils.showLoginSnackbarWithExtra(getActivity(), this.rootView, str, str2, str3);
        } else {
            snackBarHost.showSignInSnackBarWithSource(str, str2, str3);
        }
    }

    /**
     * Any exception from SnackbarUtils.showMessage is printed and swallowed, so a failed message
     * never reaches the caller.
     */
    protected void showMessage2(String str) {
        try {
            SnackbarUtils.showMessage(this.rootView, str);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Opens the login screen with this fragment's simple class name as the source label; does
     * nothing when detached, since there is no activity to launch from.
     */
    @Override // listeners.RecyclerListeners.LoginRequestListener
    public void redirectToLogin() {
        if (getActivity() != null) {
            LoginActivity.launchForResult(getActivity(), getClass().getSimpleName());
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof SnackBarHost) {
            this.callback = (SnackBarHost) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.appComponent = DDApplication.getInstance().getSessionManager();
        Bundle arguments = getArguments();
        if (arguments != null) {
            onArgumentsReceived(arguments);
        }
        if (this instanceof CredentialCallback) {
            this.credentialHelper = (CredentialCallback) this;
        }
        // The anonymous callback keeps this reference to reach the private onCredentialResult.
        final BaseFragment baseFragmentRef = this;
        // Registration happens in onCreate because AndroidX requires registerForActivityResult
        // before the fragment reaches STARTED; registering later throws IllegalStateException.
        this.signInLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), 
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    baseFragmentRef.onCredentialResult(result);
                }
            });
    }

    /**
     * Handles a sign-in result. Only RESULT_OK (-1) is processed and other codes are ignored; an
     * ApiException while reading the credential is printed and no callback runs.
     */
    private void onCredentialResult(ActivityResult result) {
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            // A sign-in client is fetched from the current activity for each result;
            // requireActivity throws if the fragment is detached by then.
            this.credentialClient = Identity.getSignInClient(requireActivity());
            try {
                SignInCredential credential = this.credentialClient.getSignInCredentialFromIntent(data);
                String id = credential.getId();
                String password = credential.getPassword();
                // credentialHelper is the fragment itself when it implements CredentialCallback;
                // otherwise no callback runs.
                if (this.credentialHelper != null) {
                    // Success needs both id and password to pass StringUtils.isValidString. For
                    // example, an id with a null password takes the failure branch, which receives
                    // the empty stored fields.
                    if (StringUtils.isValidString(id) && StringUtils.isValidString(password)) {
                        this.credentialHelper.onFetchCredentialSuccess(id, password);
                    } else {
                        this.credentialHelper.onFetchCredentialFailure(this.credentialId, this.credentialPassword);
                    }
                }
            } catch (ApiException e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // rootView is cached here for the snackbar and message helpers.
        this.rootView = getBinding().getRoot();
        return this.rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming counts as a screen view only if the visible hint is also true.
        trackScreenView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        initViews();
        setupView(view);
    }

    /**
     * Screen name sent to analytics; it defaults to an empty string, so subclasses override it to
     * report a named screen.
     */
    public String getTrackingName() {
        return "";
    }

    @Override
    public void setUserVisibleHint(boolean z) {
        // Visibility changes from a pager re-check tracking, so a page that turns visible while
        // already resumed is tracked at that moment.
        super.setUserVisibleHint(z);
        trackScreenView();
    }

    /**
     * Sends a screen event only when the fragment is both resumed and marked user-visible. Both
     * onResume and setUserVisibleHint call this, so whichever condition becomes true second fires
     * the event, and a page resumed off-screen is not counted.
     */
    protected void trackScreenView() {
        if (isResumed() && getUserVisibleHint()) {
            AnalyticsHelper.trackScreen(getTrackingName(), getActivity());
        }
    }

    /**
     * Hook with no default behavior; FlexibleListFragment overrides it to scroll its list to the
     * first item.
     */
    public void scrollToTop() {
    }
}
