/*
 * Declares the typed fields for a detail page layout bound through the data binding library. These
 * include buttons, cards, text fields, a spinner, a recycler list and three included layouts held
 * as their own binding types. The class is abstract. The bind methods ask the library to create
 * the concrete binding registered for R.layout.layout_detail_page and cast it to this type. The
 * protected constructor only forwards the library arguments to ViewDataBinding and stores each
 * view once.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.util.widget.CardLinearLayout;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.app.util.widget.HtmlTextView;
import com.galroro.util.view.DDImageView;

public abstract class DetailPageBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final CardLinearLayout cardFirst;

  @NonNull
  public final CardLinearLayout cardSecond;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final DDImageView imageOne;

  @NonNull
  public final DDImageView imageTwo;

  @NonNull
  public final DDTextView titleView;

  @NonNull
  public final InputFormBinding includedHeader;

  @NonNull
  public final ItemHeaderBinding includedCard;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final ProfileCardBinding2 includedFooter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final HtmlTextView htmlText;

  @NonNull
  public final DDTextView textOne;

  @NonNull
  public final DDTextView textTwo;

  @NonNull
  public final DDTextView textThree;

  /**
   * Called by the concrete binding with views it has already located. The first three arguments go
   * unchanged to ViewDataBinding, where _localFieldCount sets how many observable fields the
   * binding tracks. The rest are stored in the matching final fields without checks.
   */
  protected DetailPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton saveButton, CardLinearLayout cardFirst, CardLinearLayout cardSecond,
      CardView cardView, View divider, AppCompatEditText editText, AppCompatImageView iconImage,
      DDImageView imageOne, DDImageView imageTwo, DDTextView titleView, InputFormBinding includedHeader,
      ItemHeaderBinding includedCard, ConstraintLayout constraintLayout, View viewOne, View viewTwo,
      ProfileCardBinding2 includedFooter, RecyclerView recyclerView, AppCompatSpinner spinner,
      AppCompatTextView textView, HtmlTextView htmlText, DDTextView textOne, DDTextView textTwo,
      DDTextView textThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.cardView = cardView;
    this.divider = divider;
    this.editText = editText;
    this.iconImage = iconImage;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.titleView = titleView;
    this.includedHeader = includedHeader;
    this.includedCard = includedCard;
    this.constraintLayout = constraintLayout;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.includedFooter = includedFooter;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.textView = textView;
    this.htmlText = htmlText;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  /**
   * Uses whatever default DataBindingComponent has been set through DataBindingUtil, which is null
   * if none was set.
   */
  public static DetailPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is marked deprecated, yet the one-argument bind still routes through it.
   */
  @Deprecated
  public static DetailPageBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class registered for this layout id and builds it
    // over view. The cast assumes that lookup yields a DetailPageBinding subclass for this layout.
    return (DetailPageBinding)bind(component, view, R.layout.layout_detail_page);
  }
}
