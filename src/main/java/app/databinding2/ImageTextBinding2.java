/*
 * Abstract binding for the image_text layout, holding its image and title views. The inflate
 * methods create the layout with the default or a given binding component and return the result
 * typed as this class.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.R;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;

public abstract class ImageTextBinding2 extends ViewDataBinding {
  @NonNull
  public final DDImageView image;

  @NonNull
  public final DDTextView title;

  protected ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      DDImageView image, DDTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and left detached, so the caller must add the root
    // view to a hierarchy itself.
    return inflateInternal(inflater, R.layout.image_text, null, false, component);
  }
}
