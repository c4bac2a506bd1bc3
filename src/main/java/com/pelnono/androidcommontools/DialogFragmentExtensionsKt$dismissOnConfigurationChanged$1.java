package com.pelnono.androidcommontools;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function0;

/**
 * Lifecycle observer tied to a dialog fragment. Its only real work is done in onPause, before the state is saved; every other
 * callback is deliberately empty.
 */
public final class DialogFragmentExtensionsKt$dismissOnConfigurationChanged$1
        implements DefaultLifecycleObserver {
    public final DialogFragment fragment;
    public final Function0<?> dismissCallback;

    public DialogFragmentExtensionsKt$dismissOnConfigurationChanged$1(
            BottomSheetDialogFragment dialogFragment, Function0<?> callback) {
        this.fragment = dialogFragment;
        this.dismissCallback = callback;
    }

    @Override
    public final void onCreate(@NonNull LifecycleOwner owner) {
    }

    @Override
    public final void onStart(@NonNull LifecycleOwner owner) {
    }

    @Override
    public final void onResume(@NonNull LifecycleOwner owner) {
    }

    @Override
    public final void onStop(@NonNull LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
    }

    @Override
    public final void onPause(@NonNull LifecycleOwner owner) {
        // Stops observing, dismisses the dialog and runs the optional callback.
        fragment.getLifecycle().removeObserver(this);
        fragment.dismiss();
        Function0<?> callback = dismissCallback;
        // The callback is optional. Passing null only dismisses the dialog.
        if (callback != null) {
            callback.invoke();
        }
    }
}
