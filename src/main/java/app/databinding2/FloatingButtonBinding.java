/*
 * Wraps a layout whose only view is a FloatingActionButton: bind casts the given root once and
 * stores that same instance as both the root and fabButton, so getRoot and fabButton return one
 * view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FloatingButtonBinding implements ViewBinding {
  @NonNull
  private final FloatingActionButton rootView;

  @NonNull
  public final FloatingActionButton fabButton;

  private FloatingButtonBinding(@NonNull FloatingActionButton rootView,
      @NonNull FloatingActionButton fabButton) {
    this.rootView = rootView;
    this.fabButton = fabButton;
  }

  @Override
  @NonNull
  public FloatingActionButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a FloatingActionButton; no child
    // lookup is done because the button is the whole layout.
    final FloatingActionButton fabButton = (FloatingActionButton) rootView;
    return new FloatingButtonBinding((FloatingActionButton) rootView, fabButton);
  }
}
