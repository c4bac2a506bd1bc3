/*
 * Keeps the action button, both text lines and the root LinearLayout in final fields that a
 * generated subclass fills once through the constructor. The parameters take secondLine before
 * firstLine, and both have the same type, so swapped arguments would compile and bind the lines
 * the wrong way round.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.widget.DDTextView;

/**
 * Base binding of a column of two lines of text and a button under an included toolbar.
 * ToolBarContentBinding passes the views in this order.
 */
public abstract class TextLinesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final DDTextView secondLine;

  @NonNull
  public final DDTextView firstLine;

  @NonNull
  public final LinearLayout rootLayout;

  protected TextLinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, DDTextView secondLine, DDTextView firstLine,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.secondLine = secondLine;
    this.firstLine = firstLine;
    this.rootLayout = rootLayout;
  }
}
