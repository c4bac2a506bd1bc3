/*
 * Declares a data-binding class for the filter options layout. It holds a card, title and subtitle
 * text, two radio groups with five radio buttons, a check box and footer text. A concrete subclass
 * supplies the views through the constructor. The bind methods attach an inflated
 * layout_filter_options view and return it cast to this type.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FilterOptionsBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final RadioGroup groupOne;

  @NonNull
  public final RadioGroup groupTwo;

  @NonNull
  public final AppCompatRadioButton radioAll;

  @NonNull
  public final AppCompatRadioButton radioFour;

  @NonNull
  public final AppCompatRadioButton radioOne;

  @NonNull
  public final AppCompatRadioButton radioThree;

  @NonNull
  public final AppCompatRadioButton radioTwo;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameters run in a different order from the field declarations, starting with radioAll.
   * Subclasses pass them by position, so swapping two of the same type, such as two radio buttons,
   * compiles but stores the wrong view in a field.
   */
  protected FilterOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton radioAll, CardView card, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatRadioButton radioOne,
      AppCompatRadioButton radioTwo, AppCompatRadioButton radioThree,
      AppCompatRadioButton radioFour, RadioGroup groupOne, RadioGroup groupTwo,
      AppCompatCheckBox checkBox, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioAll = radioAll;
    this.card = card;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.radioFour = radioFour;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.checkBox = checkBox;
    this.footerText = footerText;
  }

  public static FilterOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterOptionsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Throws ClassCastException when the view's layout yields a binding of another class.
    return (FilterOptionsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_filter_options);
  }
}
