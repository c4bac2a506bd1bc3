package com.pelnono.androidcommontools;

import androidx.fragment.app.p_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.o_2;

import com.google.android.material.bottomsheet.m_2;

import callbacks.Callback;

/**
 * Lifecycle observer tied to a dialog fragment. Its only real work is done in j; every other
 * callback is deliberately empty.
 */
public final class DialogFragmentExtensionsKt$dismissOnConfigurationChanged$1
        implements o_2 {
    public final p_2 fragment;
    public final Callback dismissCallback;

    public DialogFragmentExtensionsKt$dismissOnConfigurationChanged$1(
            m_2 dialogFragment, Callback callback) {
        this.fragment = dialogFragment;
        this.dismissCallback = callback;
    }

    @Override
    public final void b(h0_2 owner) {
    }

    @Override
    public final void d() {
    }

    @Override
    public final void h() {
    }

    @Override
    public final void c(h0_2 owner) {
    }

    @Override
    public final void i(h0_2 owner) {
    }

    @Override
    public final void j(h0_2 owner) {
        // Stops observing, dismisses the dialog and runs the optional callback.
        fragment.h0.c(this);
        fragment.a1();
        Callback callback = dismissCallback;
        // The callback is optional. Passing null only dismisses the dialog.
        if (callback != null) {
            callback.invoke();
        }
    }
}
