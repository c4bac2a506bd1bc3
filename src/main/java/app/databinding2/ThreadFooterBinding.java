/*
 * Wraps the footer's root view with no child lookups: bind accepts any view and cannot fail on a
 * missing child, and getRoot returns the same instance. The private constructor leaves bind as the
 * only way to create one.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the footer included at the bottom of a thread card; it binds no view besides its root.
 */
public final class ThreadFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ThreadFooterBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreadFooterBinding bind(@NonNull View rootView) {
    return new ThreadFooterBinding(rootView);
  }
}
