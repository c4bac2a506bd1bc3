/*
 * Wraps a loading-state view and its progress bar, which is found once, at bind time.
 */
package app.viewstate;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroro.app.R;

/**
 * View binding of the loading state under a screen's toolbar: a progress bar inside its root.
 */
public final class ToolbarStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar loader;

  private ToolbarStateBinding(@NonNull View rootView, @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarStateBinding bind(@NonNull View rootView) {
    // The loader is searched for below the root; when it is missing, bind throws with the id's
    // resource name instead of returning a binding with a null bar.
    int id = R.id.loader;
    ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
    if (loader == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ToolbarStateBinding(rootView, loader);
  }
}
