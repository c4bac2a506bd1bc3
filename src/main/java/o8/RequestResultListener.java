/*
 * A one-shot listener: it removes itself from the activity's support fragment manager before
 * calling back, so it must be registered there under requestKey.
 */
package o8;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentResultListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes one fragment result under its request key: the listener is cleared, then the callback
 * gets the result bundle.
 */
public final class RequestResultListener implements FragmentResultListener {

    /** The request key the result comes under. */
    private final String requestKey;

    /** What is done with the result. */
    private final Function1<Bundle, Unit> callback;

    /** The screen whose fragment manager holds the listener. */
    private final FragmentActivity owner;

    public RequestResultListener(String requestKey, Function1<Bundle, Unit> callback, FragmentActivity owner) {
        this.requestKey = requestKey;
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public void onFragmentResult(@NonNull String key, @NonNull Bundle result) {
        // Because the listener is cleared first, a result set again from inside the callback does
        // not reach this listener a second time.
        owner.getSupportFragmentManager().clearFragmentResultListener(requestKey);
        callback.invoke(result);
    }
}
