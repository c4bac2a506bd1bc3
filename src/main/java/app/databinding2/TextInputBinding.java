/*
 * Wraps an already inflated root so it can be used where a ViewBinding is expected. bind looks
 * nothing up, so it accepts any view, and getRoot returns that same view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of an input field included in the post forms; it binds no view besides its root.
 */
public final class TextInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private TextInputBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputBinding bind(@NonNull View rootView) {
    return new TextInputBinding(rootView);
  }
}
