/*
 * MVP variant of the base fragment. On top of BaseMvpFragment it loads session preferences and
 * passes arguments on in onCreate, registers signInLauncher, returns the subclass binding's root
 * as the view, logs view creation, tracks screen views and redirects to login. Its lifecycle order
 * follows the plain base, except that onViewCreated calls only setupView and the default tracking
 * name is null instead of an empty string. Sign-in results go to onCredentialResult, which reads
 * the credential id and password and reports success or failure to credentialHelper when one is
 * set.
 */
package app.ui.base;

import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.ApiException;

import analytics.AnalyticsHelper;
import app.core.Presenter;

import app.login2.CredentialCallback;
import app.util.StringUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galroro.app.DDApplication;
import com.galroro.app.auth.LoginActivity;

import listeners.RecyclerListeners;

import logging.Logger;

import mvp.BaseMvpFragment;

public abstract class BasePresenterFragment<P extends Presenter<V>,V> extends BaseMvpFragment<P, V> implements RecyclerListeners.LoginRequestListener {
    /**
     * Set in onCreate from the application's session manager; null before that.
     */
    protected app.core.AppPreferences appComponent;
    /**
     * Launcher for sign-in IntentSenderRequests, registered in onCreate; every result is routed to
     * onCredentialResult.
     */
    protected ActivityResultLauncher<IntentSenderRequest> signInLauncher;
    protected View rootView;
    private SignInClient credentialClient;
    private CredentialCallback credentialHelper;
    /**
     * Both credential fields start empty, and the failure callback receives them.
     */
    private String credentialId = "";
    private String credentialPassword = "";

    protected abstract void setupView(View view);

    protected abstract ViewBinding getBinding();

    /**
     * Analytics screen name; the default is null, which trackScreenView passes on unchanged, so
     * subclasses override it.
     */
    public String getTrackingName() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appComponent = DDApplication.getInstance().getSessionManager();

        Bundle bundle = getArguments();
        if (bundle != null) {
            onArgumentsReceived(bundle);
        }

        // Registered in onCreate because AndroidX requires registration before the fragment
        // reaches STARTED; registering later throws IllegalStateException.
        signInLauncher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(),
            result -> onCredentialResult(result)
        );
    }

    protected void onArgumentsReceived(Bundle bundle) {
    }

    /**
     * Only RESULT_OK is handled and other codes are ignored; an ApiException while reading the
     * credential is printed and swallowed, so no callback runs.
     */
    private void onCredentialResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            credentialClient = Identity.getSignInClient(requireActivity());

            try {
                SignInCredential credential = credentialClient.getSignInCredentialFromIntent(data);

                String accountType = credential.getId();
                String token = credential.getPassword();

                if (credentialHelper != null) {
                    // Success needs both values to pass StringUtils.isValidString; otherwise the
                    // failure callback receives the empty stored fields.
                    if (StringUtils.isValidString(accountType) && StringUtils.isValidString(token)) {
                        credentialHelper.onFetchCredentialSuccess(accountType, token);
                    } else {
                        credentialHelper.onFetchCredentialFailure(credentialId, credentialPassword);
                    }
                }

            } catch (ApiException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The superclass's returned view is ignored; the fragment's view is always the root from
        // getBinding, which must be inflated by this point.
        super.onCreateView(inflater, container, savedInstanceState);
        Logger.logMethodCall();

        rootView = getBinding().getRoot();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        trackScreenView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.logMethodCall();
        // There is no initViews step here; setupView is the only subclass hook called after the
        // view is created.
        setupView(view);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        trackScreenView();
    }

    /**
     * Sends a screen event only when the fragment is both resumed and user-visible, so whichever
     * of onResume or setUserVisibleHint makes both true fires it.
     */
    protected void trackScreenView() {
        if (isResumed() && getUserVisibleHint()) {
            AnalyticsHelper.trackScreen(getTrackingName(), getActivity());
        }
    }

    @Override
    public void redirectToLogin() {
        // Opens login with this class's simple name as the source label; skipped when the fragment
        // is detached.
        if (getActivity() != null) {
            LoginActivity.launchForResult(getActivity(), getClass().getSimpleName());
        }
    }
}
