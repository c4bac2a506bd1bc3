/*
 * Spreads dialog setup over three lifecycle steps: onCreate reads the arguments, onCreateView
 * returns the root of getBinding, and onViewCreated stores that root and calls initViews. The
 * subclass must have made its binding by the time onCreateView runs.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.viewbinding.ViewBinding;

/**
 * The base of the app's dialogs whose content is a binding the subclass makes (getBinding). The
 * arguments are read (readArguments) before any view exists, and the views are set up (initViews)
 * once the content is in place.
 */
public abstract class BaseDialogFragment extends AppCompatDialogFragment {

    /** The dialog's content view, once created; snackbars of the dialog are shown on it. */
    protected View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog made with no arguments never calls readArguments.
        if (getArguments() != null) {
            readArguments(getArguments());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ViewBinding binding = getBinding();
        // A null binding gives no view, and Android then skips onViewCreated, so initViews never
        // runs and rootView stays null.
        return binding == null ? null : binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rootView is set before initViews, so setup code can already use it.
        rootView = view;
        initViews(view);
    }

    /** The binding of the dialog's content, made by the subclass (usually in onCreate). */
    protected abstract ViewBinding getBinding();

    /** Reads the dialog's arguments; called only when it has some. */
    protected abstract void readArguments(Bundle arguments);

    /** Sets up the views of the content. */
    protected abstract void initViews(View parentView);
}
