/*
 * Reads the activation hash from the arguments in onCreate. In onViewCreated it then either shows
 * the invalid-link state at once or starts a loader that posts the hash. The loader's outcome, one
 * of the RESULT_ constants, is kept in resultType and drives both views: onLoadFinished sets the
 * empty view's state, and updateViews shows the activated message only for RESULT_ACTIVATED.
 * initLoader reuses a loader that already finished, so a recreated view gets the same result
 * delivered again instead of posting the hash twice.
 */
package fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.pelnono.apps.android.api.exception.HttpStatusCodeSyncableException;
import com.pelnono.apps.android.api.exception.SyncableException;
import com.pelnono.apps.android.widget.EmptyView;

import loader.AppLoader;
import params.ParameterMap;
import session.ApiSession;

import ru.pepper.R;

/**
 * Activates the account of an activation link: the link's hash is posted to the API while the
 * empty view shows the loading state; a valid hash shows the activated message, a hash the API
 * refuses shows the invalid-link state and any other failure the activation-failed state.
 */
public class AccountActivationFragment extends Fragment {

    /** The activation succeeded. */
    public static final int RESULT_ACTIVATED = 1;
    /** The API refused the hash (unknown or already used). */
    public static final int RESULT_TOKEN_INVALID = 2;
    /** The activation could not be done (network, server). */
    public static final int RESULT_FAILED = 3;

    /** The hash of the activation link being handled. */
    public String hash;
    /**
     * Carries the invalid or failed state after a load; it is hidden on success.
     */
    public EmptyView emptyView;
    /** The last outcome of the activation loader, 0 while it runs. */
    public int resultType;

    /** Runs the activation for the hash in its arguments and shows its outcome. */
    public final LoaderManager.LoaderCallbacks<Integer> activationCallbacks = new LoaderManager.LoaderCallbacks<Integer>() {
        @NonNull
        @Override
        public Loader<Integer> onCreateLoader(int id, @Nullable Bundle args) {
            // Reset before each load, so updateViews keeps the activated message hidden until a
            // result arrives.
            resultType = 0;
            return new ActivationLoader(requireContext(), args);
        }

        @Override
        public void onLoadFinished(@NonNull Loader<Integer> loader, Integer result) {
            // Unboxes the Integer; loadInBackground assigns a result on every path it has.
            resultType = result;
            if (result == RESULT_ACTIVATED) {
                emptyView.setVisibility(View.GONE);
            } else {
                // Any result that is neither success nor RESULT_TOKEN_INVALID, meaning
                // RESULT_FAILED, gets the failed state.
                emptyView.setType(result == RESULT_TOKEN_INVALID ? EmptyView.Type.ACTIVATION_TOKEN_INVALID
                                                                 : EmptyView.Type.ACTIVATION_FAILED);
                emptyView.setVisibility(View.VISIBLE);
            }
            updateViews();
        }

        @Override
        public void onLoaderReset(@NonNull Loader<Integer> loader) {
        }
    };

    public TextView activatedView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when the fragment has no arguments. A missing key leaves hash
        // null, which onViewCreated treats as an invalid link.
        hash = requireArguments().getString("arg:hash_code");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_activation, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyView = view.findViewById(R.id.account_activation_empty_view);
        activatedView = view.findViewById(R.id.account_activation_done);
        // Without a hash there is nothing to activate: the link is invalid.
        if (hash == null || hash.isEmpty()) {
            resultType = RESULT_TOKEN_INVALID;
            emptyView.setType(EmptyView.Type.ACTIVATION_TOKEN_INVALID);
        } else {
            // The loader gets the hash through its own bundle; capacity 1 fits the single entry.
            Bundle arguments = new Bundle(1);
            arguments.putString("arg:hash_code", hash);
            // initLoader creates the loader only if none exists under this id; otherwise it
            // delivers the last result to these callbacks again.
            LoaderManager.getInstance(this).initLoader(R.id.loader_post_user_activate, arguments, activationCallbacks);
        }
        // A newly inflated activatedView starts out of step with resultType, which survives view
        // recreation, so it is synced here.
        updateViews();
    }

    /** Shows the activated message once the activation succeeded, else the empty view alone. */
    public void updateViews() {
        // Null until onViewCreated has found the view.
        if (activatedView != null) {
            activatedView.setVisibility(resultType == RESULT_ACTIVATED ? View.VISIBLE : View.GONE);
        }
    }

    /** Posts the hash to the API and gives back the outcome as one of the RESULT_ values. */
    static final class ActivationLoader extends AppLoader<Integer> {

        ActivationLoader(Context context, Bundle args) {
            super(context, args);
        }

        @Override
        public Integer loadInBackground() {
            ParameterMap parameters = new ParameterMap();
            // Reads the hash from the loader's args, the bundle built in onViewCreated.
            parameters.add("hash", args.getString("arg:hash_code"));
            int result;
            try {
                ApiSession.getInstance(getContext()).request("POST", "account/activation", parameters, false);
                // For example, a 404 refusal ends as RESULT_TOKEN_INVALID and a 503 as
                // RESULT_FAILED in the catch below.
                result = RESULT_ACTIVATED;
            } catch (HttpStatusCodeSyncableException exception) {
                // A refused hash is a client error; a server error is a failure to retry.
                result = exception.statusCode < 500 ? RESULT_TOKEN_INVALID : RESULT_FAILED;
            } catch (SyncableException exception) {
                result = RESULT_FAILED;
            }
            setResult(result, null);
            return result;
        }
    }
}
