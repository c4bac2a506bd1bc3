/*
 * Wraps a LinearLayout root that has no mapped child views, so it can be used wherever a
 * ViewBinding is expected.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SingleLinearBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    private SingleLinearBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static SingleLinearBinding bind(@NonNull View rootView) {
        // Checked despite @NonNull, since the annotation is not enforced at run time; a view that
        // is not a LinearLayout fails at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SingleLinearBinding((LinearLayout) rootView);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
