/*
 * Holds direct references to the twelve views of an editor layout, so callers can reach each view
 * without repeated lookups. A subclass supplies the views through the protected constructor. That
 * constructor first hands the binding component, root and observed-field count to ViewDataBinding,
 * then stores each view in a final field. The static inflate methods build a binding by inflating
 * the layout with no parent and without attaching it.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.widget.HtmlTextView;
import com.galroro.editor.RippleToggleButton;
import com.galroro.editor.aztec.editor.AztecText;
import com.galroro.editor.aztec.editor.source.SourceViewEditText;
import com.galroro.editor.aztec.editor.toolbar.AztecToolbar;
import com.galroro.editor.mention.ui.PopupRecyclerView;

public abstract class AztecEditorBinding extends ViewDataBinding {
  @NonNull
  public final AztecText editor;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final View overlay;

  @NonNull
  public final RippleToggleButton toggleButton;

  @NonNull
  public final View separator;

  @NonNull
  public final AztecToolbar toolbar;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final PopupRecyclerView mentionList;

  @NonNull
  public final RelativeLayout panel;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SourceViewEditText sourceEditor;

  @NonNull
  public final HtmlTextView htmlPreview;


  /**
   * _localFieldCount tells the base class how many observable fields it tracks, and the subclass
   * shown here passes 0. The view arguments must arrive in this fixed order with matching types,
   * because the subclass casts array slots straight into them.
   */
  protected AztecEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AztecText editor, FrameLayout frame, View overlay, RippleToggleButton toggleButton,
      View separator, AztecToolbar toolbar, LinearLayout bottomBar, PopupRecyclerView mentionList,
      RelativeLayout panel, ScrollView scrollView, SourceViewEditText sourceEditor,
      HtmlTextView htmlPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editor = editor;
    this.frame = frame;
    this.overlay = overlay;
    this.toggleButton = toggleButton;
    this.separator = separator;
    this.toolbar = toolbar;
    this.bottomBar = bottomBar;
    this.mentionList = mentionList;
    this.panel = panel;
    this.scrollView = scrollView;
    this.sourceEditor = sourceEditor;
    this.htmlPreview = htmlPreview;
  }


  @NonNull
  public static AztecEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil's default component is null unless the app has set one, so the binding may
    // be built with a null component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AztecEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with a null parent and attachToParent false, so the caller must add
    // the returned root to a container itself. This overload is deprecated in favour of the
    // one-argument form.
    return ViewDataBinding.<AztecEditorBinding>inflateInternal(inflater, 2131558574,
        null, false, component);
  }
}
