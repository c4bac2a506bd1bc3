/*
 * Wraps a linear-layout root with a message text view and a loading view. bind finds message_text
 * and then loading_view, and reports only the first absent id in a NullPointerException. The root
 * is cast to LinearLayout last, after both lookups succeed.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroro.app.util.recyclerview.SmileyLoadingView;
import com.galroro.app.util.widget.DDTextView;

public final class LoadingBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DDTextView textView;

  @NonNull
  public final SmileyLoadingView loadingView;

  private LoadingBinding2(@NonNull LinearLayout rootView, @NonNull DDTextView textView,
      @NonNull SmileyLoadingView loadingView) {
    this.rootView = rootView;
    this.textView = textView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_text;
      DDTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      SmileyLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new LoadingBinding2((LinearLayout) rootView, textView, loadingView);
    }
    // id still holds the failed lookup's id here; getResourceName itself throws
    // Resources.NotFoundException if that id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
