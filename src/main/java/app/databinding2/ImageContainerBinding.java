/*
 * Abstract data binding holder for a layout whose LinearLayout container wraps one image view.
 * Subclasses pass the located image first and the container second, which is the reverse of the
 * field declarations.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galroro.util.view.DDImageView;

public abstract class ImageContainerBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final DDImageView image;

  protected ImageContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  DDImageView image, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
  }
}
