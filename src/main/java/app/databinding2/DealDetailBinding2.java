/*
 * Collects typed references to the views of one inflated layout whose root is a LinearLayout, so
 * callers reach each widget through a final field instead of repeated lookups. The static bind
 * method is the only way to get an instance: it searches the given root for each required ID in a
 * fixed order, wraps the two included sub-layouts in their own binding objects, and passes
 * everything to the private constructor. If any ID is absent, bind stops at the first missing one
 * and throws a NullPointerException naming it. The root itself is kept privately and returned from
 * getRoot.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroro.app.util.VoteActionsLinearLayout;
import com.galroro.app.util.widget.CardLinearLayout;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.app.util.widget.HtmlTextView;
import com.galroro.util.view.CircularImageView;
import com.galroro.util.view.DDImageView;
import com.google.android.material.chip.ChipGroup;

/**
 * ViewBinding asks only for getRoot; every public field below is specific to this one layout and
 * is filled once, in bind.
 */
public final class DealDetailBinding2 implements ViewBinding {
  /**
   * The exact view bind received, held privately and exposed only through getRoot, so callers see
   * it as a LinearLayout rather than a bare View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so whatever widget class sits under R.id.ad_card_view2 is accepted
   * without a narrowing cast.
   */
  @NonNull
  public final View adCardView2;

  @NonNull
  public final LinearLayout adViewLayout;

  @NonNull
  public final CardLinearLayout cardLinearLayout;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final CardLinearLayout linearLayout14;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final CardView bookCardView1;

  @NonNull
  public final DDTextView bookTitleText;

  /**
   * Plain View like bookUnderline below; any view class under its ID binds without a cast.
   */
  @NonNull
  public final View bookTitleUnderline;

  @NonNull
  public final View bookUnderline;

  @NonNull
  public final DDTextView bookmarkDdtextview1;

  @NonNull
  public final FrameLayout bookmarkHeaderLayout;

  @NonNull
  public final AppCompatImageView bookmarkInactiveImageview;

  @NonNull
  public final HorizontalScrollView bookmarkScrollview;

  @NonNull
  public final DDImageView coverImage;

  @NonNull
  public final CircularImageView dealAvatarMediumImageview;

  @NonNull
  public final AppCompatImageView dealDetailImageview10;

  @NonNull
  public final AppCompatImageView dealDetailImageview13;

  @NonNull
  public final AppCompatImageView dealDetailImageview14;

  @NonNull
  public final AppCompatTextView dealDetailTextview10;

  @NonNull
  public final LinearLayout dealDetailTransactiontableRow1;

  @NonNull
  public final LinearLayout dealDetailTransactiontableRow2;

  @NonNull
  public final TableRow dealDealTextview31;

  /**
   * Declared as ChipGroup, so the view under R.id.discount_flipper must be a ChipGroup or a
   * subclass; any other class makes the assignment in bind throw ClassCastException before its
   * null check runs.
   */
  @NonNull
  public final ChipGroup discountFlipper;

  @NonNull
  public final HorizontalScrollView discountScrollView;

  /**
   * Holds a nested binding object, not a view: bind finds the view under R.id.divider and stores
   * what ItemDetailBinding2.bind returns for it.
   */
  @NonNull
  public final ItemDetailBinding2 divider;

  /**
   * Nested binding again: the view found under R.id.divider_date is handed to
   * RadioFilterBinding.bind, and only the returned object is kept here.
   */
  @NonNull
  public final RadioFilterBinding dividerDate;

  @NonNull
  public final RecyclerView filterLayout;

  @NonNull
  public final RelativeLayout footerContainer;

  @NonNull
  public final FrameLayout footerContent;

  @NonNull
  public final DDTextView linearlayout5TextView;

  @NonNull
  public final DDTextView linearlayout6TextView;

  @NonNull
  public final AppCompatTextView profileEditbtn;

  @NonNull
  public final DDTextView profileFollowBtn;

  @NonNull
  public final AppCompatTextView profileInfoLikesText;

  @NonNull
  public final DDTextView profilePageTextView;

  @NonNull
  public final AppCompatTextView storeEdittextSortSpinner;

  @NonNull
  public final DDImageView storeOffer;

  /**
   * Typed as AppCompatImageView, so the view under R.id.storeTextview must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView storeTextview;

  @NonNull
  public final AppCompatTextView storeView;

  @NonNull
  public final AppCompatTextView storeViewSortSpinner;

  /**
   * The field keeps the snake-case form of its resource ID, while the local inside bind is
   * storeCouponTextview; the two are linked only by argument position in the constructor call.
   */
  @NonNull
  public final DDTextView store_coupon_textview;

  @NonNull
  public final AppCompatTextView subscriptionNotification;

  @NonNull
  public final AppCompatTextView subscriptionPop;

  /**
   * Filled from the local supportedPop, which bind looks up under R.id.supported_pop.
   */
  @NonNull
  public final DDTextView supported_pop;

  /**
   * Filled from the lookup of R.id.supportestUser, so that is the ID to look for in layout
   * resources when tracing where this field's view comes from.
   */
  @NonNull
  public final AppCompatTextView supportedUser;

  @NonNull
  public final TableRow tableLayout2;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow31;

  @NonNull
  public final AppCompatTextView textView13;

  @NonNull
  public final AppCompatTextView textView15;

  @NonNull
  public final AppCompatTextView textView46;

  @NonNull
  public final AppCompatTextView textView48;

  @NonNull
  public final AppCompatTextView textView49;

  /**
   * HtmlTextView rather than AppCompatTextView like its neighbours, so the view under
   * R.id.textView51 must be that class or a subclass.
   */
  @NonNull
  public final HtmlTextView textView51;

  @NonNull
  public final AppCompatTextView textView65;

  @NonNull
  public final AppCompatTextView textView66;

  @NonNull
  public final AppCompatTextView textView67;

  @NonNull
  public final AppCompatTextView infoTextView;

  @NonNull
  public final DDTextView thetext1;

  @NonNull
  public final DDImageView titleImage;

  @NonNull
  public final VoteActionsLinearLayout voteActionsContainer;

  /**
   * Private so that instances come only from bind, which has already rejected every null.
   * Parameters are positional and many share a type (eighteen are AppCompatTextView), so swapping
   * two same-typed arguments in the call inside bind would still compile and silently attach
   * widgets to the wrong fields.
   */
  private DealDetailBinding2(@NonNull LinearLayout rootView, @NonNull View adCardView2,
      @NonNull LinearLayout adViewLayout, @NonNull CardLinearLayout cardLinearLayout,
      @NonNull ConstraintLayout headerContainer, @NonNull CardLinearLayout linearLayout14,
      @NonNull ConstraintLayout mediaContainer, @NonNull CardView bookCardView1,
      @NonNull DDTextView bookTitleText, @NonNull View bookTitleUnderline,
      @NonNull View bookUnderline, @NonNull DDTextView bookmarkDdtextview1,
      @NonNull FrameLayout bookmarkHeaderLayout,
      @NonNull AppCompatImageView bookmarkInactiveImageview,
      @NonNull HorizontalScrollView bookmarkScrollview, @NonNull DDImageView coverImage,
      @NonNull CircularImageView dealAvatarMediumImageview,
      @NonNull AppCompatImageView dealDetailImageview10,
      @NonNull AppCompatImageView dealDetailImageview13,
      @NonNull AppCompatImageView dealDetailImageview14,
      @NonNull AppCompatTextView dealDetailTextview10,
      @NonNull LinearLayout dealDetailTransactiontableRow1,
      @NonNull LinearLayout dealDetailTransactiontableRow2,
      @NonNull TableRow dealDealTextview31, @NonNull ChipGroup discountFlipper,
      @NonNull HorizontalScrollView discountScrollView, @NonNull ItemDetailBinding2 divider,
      @NonNull RadioFilterBinding dividerDate, @NonNull RecyclerView filterLayout,
      @NonNull RelativeLayout footerContainer, @NonNull FrameLayout footerContent,
      @NonNull DDTextView linearlayout5TextView, @NonNull DDTextView linearlayout6TextView,
      @NonNull AppCompatTextView profileEditbtn, @NonNull DDTextView profileFollowBtn,
      @NonNull AppCompatTextView profileInfoLikesText, @NonNull DDTextView profilePageTextView,
      @NonNull AppCompatTextView storeEdittextSortSpinner,
      @NonNull DDImageView storeOffer, @NonNull AppCompatImageView storeTextview,
      @NonNull AppCompatTextView storeView, @NonNull AppCompatTextView storeViewSortSpinner,
      @NonNull DDTextView store_coupon_textview,
      @NonNull AppCompatTextView subscriptionNotification,
      @NonNull AppCompatTextView subscriptionPop,
      @NonNull DDTextView supported_pop, @NonNull AppCompatTextView supportedUser,
      @NonNull TableRow tableLayout2,
      @NonNull TableRow tableRow2, @NonNull TableRow tableRow31,
      @NonNull AppCompatTextView textView13, @NonNull AppCompatTextView textView15,
      @NonNull AppCompatTextView textView46, @NonNull AppCompatTextView textView48,
      @NonNull AppCompatTextView textView49, @NonNull HtmlTextView textView51,
      @NonNull AppCompatTextView textView65, @NonNull AppCompatTextView textView66,
      @NonNull AppCompatTextView textView67, @NonNull AppCompatTextView infoTextView,
      @NonNull DDTextView thetext1,
      @NonNull DDImageView titleImage, @NonNull VoteActionsLinearLayout voteActionsContainer) {
    // Plain assignments with no checks, since bind has filtered out nulls; every field is final,
    // so each must be set exactly once here and stays fixed for the binding's lifetime.
    this.rootView = rootView;
    this.adCardView2 = adCardView2;
    this.adViewLayout = adViewLayout;
    this.cardLinearLayout = cardLinearLayout;
    this.headerContainer = headerContainer;
    this.linearLayout14 = linearLayout14;
    this.mediaContainer = mediaContainer;
    this.bookCardView1 = bookCardView1;
    this.bookTitleText = bookTitleText;
    this.bookTitleUnderline = bookTitleUnderline;
    this.bookUnderline = bookUnderline;
    this.bookmarkDdtextview1 = bookmarkDdtextview1;
    this.bookmarkHeaderLayout = bookmarkHeaderLayout;
    this.bookmarkInactiveImageview = bookmarkInactiveImageview;
    this.bookmarkScrollview = bookmarkScrollview;
    this.coverImage = coverImage;
    this.dealAvatarMediumImageview = dealAvatarMediumImageview;
    this.dealDetailImageview10 = dealDetailImageview10;
    this.dealDetailImageview13 = dealDetailImageview13;
    this.dealDetailImageview14 = dealDetailImageview14;
    this.dealDetailTextview10 = dealDetailTextview10;
    this.dealDetailTransactiontableRow1 = dealDetailTransactiontableRow1;
    this.dealDetailTransactiontableRow2 = dealDetailTransactiontableRow2;
    this.dealDealTextview31 = dealDealTextview31;
    this.discountFlipper = discountFlipper;
    this.discountScrollView = discountScrollView;
    // Receives the nested binding objects built in bind, not the raw include roots.
    this.divider = divider;
    this.dividerDate = dividerDate;
    this.filterLayout = filterLayout;
    this.footerContainer = footerContainer;
    this.footerContent = footerContent;
    this.linearlayout5TextView = linearlayout5TextView;
    this.linearlayout6TextView = linearlayout6TextView;
    this.profileEditbtn = profileEditbtn;
    this.profileFollowBtn = profileFollowBtn;
    this.profileInfoLikesText = profileInfoLikesText;
    this.profilePageTextView = profilePageTextView;
    this.storeEdittextSortSpinner = storeEdittextSortSpinner;
    this.storeOffer = storeOffer;
    this.storeTextview = storeTextview;
    this.storeView = storeView;
    this.storeViewSortSpinner = storeViewSortSpinner;
    this.store_coupon_textview = store_coupon_textview;
    this.subscriptionNotification = subscriptionNotification;
    this.subscriptionPop = subscriptionPop;
    this.supported_pop = supported_pop;
    this.supportedUser = supportedUser;
    this.tableLayout2 = tableLayout2;
    this.tableRow2 = tableRow2;
    this.tableRow31 = tableRow31;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView46 = textView46;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textView51 = textView51;
    this.textView65 = textView65;
    this.textView66 = textView66;
    this.textView67 = textView67;
    this.infoTextView = infoTextView;
    this.thetext1 = thetext1;
    this.titleImage = titleImage;
    this.voteActionsContainer = voteActionsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object passed to bind, already cast to LinearLayout there; no lookup
    // happens here.
    return rootView;
  }

  /**
   * Builds the binding from an already-inflated view. rootView must be a LinearLayout, or the cast
   * in the return statement throws ClassCastException after every lookup has succeeded.
   * ViewBindings.findChildViewById searches beneath rootView and skips rootView itself, so an ID
   * carried by the root does not count as found. Each call repeats one search per field, so one
   * call per inflated view is enough.
   */
  @NonNull
  public static DealDetailBinding2 bind(@NonNull View rootView) {
    // Holds the ID currently being searched; it is written before each lookup so that after a
    // break the code below the block names exactly the ID that failed, and Java's
    // definite-assignment rule needs it set on every path reaching that code.
    int id;
    // Labeled block used as an early exit: any null lookup runs break missingId, skipping the
    // constructor call and dropping to the exception below; the only normal way out is the return
    // at the block's end.
    missingId: {
      // Lookups run top to bottom and stop at the first null, so only the earliest missing ID in
      // this order is reported; if both header_container and footer_content are absent, the
      // message names header_container and footer_content is never searched.
      id = R.id.ad_card_view2;
      View adCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (adCardView2 == null) {
        break missingId;
      }

      id = R.id.ad_view_layout;
      // findChildViewById is generic, so the declared local type acts as the cast: a null result
      // passes through to the check below, but a view of an unrelated class throws
      // ClassCastException on this assignment instead of reaching the missing-ID path; the same
      // holds for every typed lookup here.
      LinearLayout adViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.cardLinearLayout;
      CardLinearLayout cardLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLinearLayout == null) {
        break missingId;
      }

      id = R.id.header_container;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      CardLinearLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.media_container;
      ConstraintLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.bookCardView1;
      CardView bookCardView1 = ViewBindings.findChildViewById(rootView, id);
      if (bookCardView1 == null) {
        break missingId;
      }

      id = R.id.book_title_text;
      DDTextView bookTitleText = ViewBindings.findChildViewById(rootView, id);
      if (bookTitleText == null) {
        break missingId;
      }

      id = R.id.book_title_underline;
      View bookTitleUnderline = ViewBindings.findChildViewById(rootView, id);
      if (bookTitleUnderline == null) {
        break missingId;
      }

      id = R.id.book_underline;
      View bookUnderline = ViewBindings.findChildViewById(rootView, id);
      if (bookUnderline == null) {
        break missingId;
      }

      id = R.id.bookmark_ddtextview1;
      DDTextView bookmarkDdtextview1 = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkDdtextview1 == null) {
        break missingId;
      }

      id = R.id.bookmark_header_layout;
      FrameLayout bookmarkHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkHeaderLayout == null) {
        break missingId;
      }

      id = R.id.bookmark_inactive_imageview;
      AppCompatImageView bookmarkInactiveImageview = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkInactiveImageview == null) {
        break missingId;
      }

      id = R.id.bookmark_scrollview;
      HorizontalScrollView bookmarkScrollview = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkScrollview == null) {
        break missingId;
      }

      id = R.id.cover_image;
      DDImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.deal_avatar_medium_imageview;
      CircularImageView dealAvatarMediumImageview = ViewBindings.findChildViewById(rootView, id);
      if (dealAvatarMediumImageview == null) {
        break missingId;
      }

      id = R.id.deal_detail_imageview10;
      AppCompatImageView dealDetailImageview10 = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailImageview10 == null) {
        break missingId;
      }

      id = R.id.deal_detail_imageview13;
      AppCompatImageView dealDetailImageview13 = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailImageview13 == null) {
        break missingId;
      }

      id = R.id.deal_detail_imageview14;
      AppCompatImageView dealDetailImageview14 = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailImageview14 == null) {
        break missingId;
      }

      id = R.id.deal_detail_textview10;
      AppCompatTextView dealDetailTextview10 = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailTextview10 == null) {
        break missingId;
      }

      id = R.id.deal_detail_transactiontableRow1;
      LinearLayout dealDetailTransactiontableRow1 = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailTransactiontableRow1 == null) {
        break missingId;
      }

      id = R.id.deal_detail_transactiontableRow2;
      LinearLayout dealDetailTransactiontableRow2 = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailTransactiontableRow2 == null) {
        break missingId;
      }

      id = R.id.deal_deal_textview31;
      TableRow dealDealTextview31 = ViewBindings.findChildViewById(rootView, id);
      if (dealDealTextview31 == null) {
        break missingId;
      }

      id = R.id.discount_flipper;
      ChipGroup discountFlipper = ViewBindings.findChildViewById(rootView, id);
      if (discountFlipper == null) {
        break missingId;
      }

      id = R.id.discount_scroll_view;
      HorizontalScrollView discountScrollView = ViewBindings.findChildViewById(rootView, id);
      if (discountScrollView == null) {
        break missingId;
      }

      // The include root is fetched as a plain View and null-checked before anything wraps it.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // ItemDetailBinding2.bind runs right here, before any later ID is checked, so it executes
      // even when a lookup further down fails and the whole bind then throws; its result, not the
      // divider view, goes to the constructor.
      ItemDetailBinding2 binding_divider = ItemDetailBinding2.bind(divider);

      id = R.id.divider_date;
      View dividerDate = ViewBindings.findChildViewById(rootView, id);
      if (dividerDate == null) {
        break missingId;
      }
      // The local View dividerDate is not passed on; only binding_dividerDate reaches the
      // constructor.
      RadioFilterBinding binding_dividerDate = RadioFilterBinding.bind(dividerDate);

      id = R.id.filter_layout;
      RecyclerView filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.footer_container;
      RelativeLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.footer_content;
      FrameLayout footerContent = ViewBindings.findChildViewById(rootView, id);
      if (footerContent == null) {
        break missingId;
      }

      id = R.id.linearlayout5_text_view;
      DDTextView linearlayout5TextView = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout5TextView == null) {
        break missingId;
      }

      id = R.id.linearlayout6_text_view;
      DDTextView linearlayout6TextView = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout6TextView == null) {
        break missingId;
      }

      id = R.id.profileEditbtn;
      AppCompatTextView profileEditbtn = ViewBindings.findChildViewById(rootView, id);
      if (profileEditbtn == null) {
        break missingId;
      }

      id = R.id.profile_follow_btn;
      DDTextView profileFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileFollowBtn == null) {
        break missingId;
      }

      id = R.id.profile_info_likes_text;
      AppCompatTextView profileInfoLikesText = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoLikesText == null) {
        break missingId;
      }

      id = R.id.profilePageTextView;
      DDTextView profilePageTextView = ViewBindings.findChildViewById(rootView, id);
      if (profilePageTextView == null) {
        break missingId;
      }

      id = R.id.store_edittext_sort_spinner;
      AppCompatTextView storeEdittextSortSpinner = ViewBindings.findChildViewById(rootView, id);
      if (storeEdittextSortSpinner == null) {
        break missingId;
      }

      id = R.id.store_offer;
      DDImageView storeOffer = ViewBindings.findChildViewById(rootView, id);
      if (storeOffer == null) {
        break missingId;
      }

      id = R.id.storeTextview;
      AppCompatImageView storeTextview = ViewBindings.findChildViewById(rootView, id);
      if (storeTextview == null) {
        break missingId;
      }

      id = R.id.storeView;
      AppCompatTextView storeView = ViewBindings.findChildViewById(rootView, id);
      if (storeView == null) {
        break missingId;
      }

      id = R.id.store_view_sort_spinner;
      AppCompatTextView storeViewSortSpinner = ViewBindings.findChildViewById(rootView, id);
      if (storeViewSortSpinner == null) {
        break missingId;
      }

      id = R.id.store_coupon_textview;
      DDTextView storeCouponTextview = ViewBindings.findChildViewById(rootView, id);
      if (storeCouponTextview == null) {
        break missingId;
      }

      id = R.id.subscriptionNotification;
      AppCompatTextView subscriptionNotification = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionNotification == null) {
        break missingId;
      }

      id = R.id.subscriptionPop;
      AppCompatTextView subscriptionPop = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPop == null) {
        break missingId;
      }

      id = R.id.supported_pop;
      DDTextView supportedPop = ViewBindings.findChildViewById(rootView, id);
      if (supportedPop == null) {
        break missingId;
      }

      // The ID searched here is supportestUser; the result reaches the supportedUser field through
      // its position in the constructor call.
      id = R.id.supportestUser;
      AppCompatTextView supportestUser = ViewBindings.findChildViewById(rootView, id);
      if (supportestUser == null) {
        break missingId;
      }

      id = R.id.tableLayout2;
      TableRow tableLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout2 == null) {
        break missingId;
      }

      id = R.id.tableRow2;
      TableRow tableRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow2 == null) {
        break missingId;
      }

      id = R.id.tableRow31;
      TableRow tableRow31 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow31 == null) {
        break missingId;
      }

      id = R.id.textView13;
      AppCompatTextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView15;
      AppCompatTextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView46;
      AppCompatTextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView48;
      AppCompatTextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView49;
      AppCompatTextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView51;
      HtmlTextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView65;
      AppCompatTextView textView65 = ViewBindings.findChildViewById(rootView, id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView66;
      AppCompatTextView textView66 = ViewBindings.findChildViewById(rootView, id);
      if (textView66 == null) {
        break missingId;
      }

      id = R.id.textView67;
      AppCompatTextView textView67 = ViewBindings.findChildViewById(rootView, id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.info_text_view;
      AppCompatTextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.thetext1;
      DDTextView thetext1 = ViewBindings.findChildViewById(rootView, id);
      if (thetext1 == null) {
        break missingId;
      }

      id = R.id.title_image;
      DDImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      // Final lookup; reaching the return below means every required ID was found non-null.
      id = R.id.vote_actions_container;
      VoteActionsLinearLayout voteActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (voteActionsContainer == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only check of the root's class and runs only after all
      // lookups succeed, so a root of another class that still contains every ID fails here with
      // ClassCastException rather than the missing-ID error. Arguments must follow the
      // constructor's parameter order exactly.
      return new DealDetailBinding2((LinearLayout) rootView, adCardView2, adViewLayout,
          cardLinearLayout, headerContainer, linearLayout14, mediaContainer, bookCardView1,
          bookTitleText, bookTitleUnderline, bookUnderline, bookmarkDdtextview1, bookmarkHeaderLayout,
          bookmarkInactiveImageview, bookmarkScrollview, coverImage, dealAvatarMediumImageview,
          dealDetailImageview10, dealDetailImageview13, dealDetailImageview14, dealDetailTextview10,
          dealDetailTransactiontableRow1, dealDetailTransactiontableRow2, dealDealTextview31,
          discountFlipper, discountScrollView, binding_divider, binding_dividerDate, filterLayout,
          footerContainer, footerContent, linearlayout5TextView, linearlayout6TextView,
          profileEditbtn, profileFollowBtn, profileInfoLikesText, profilePageTextView,
          storeEdittextSortSpinner, storeOffer, storeTextview,
          storeView, storeViewSortSpinner, storeCouponTextview, subscriptionNotification,
          subscriptionPop, supportedPop, supportestUser, tableLayout2, tableRow2, tableRow31,
          textView13, textView15, textView46, textView48, textView49, textView51, textView65,
          textView66, textView67, infoTextView, thetext1, titleImage, voteActionsContainer);
    }
    // Reached only through a break; turns the numeric ID into its full resource name, of the form
    // package:id/entry, using the root's Resources so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException whose message is the fixed prefix followed by that name,
    // for example ending in id/footer_content when that view is absent, instead of a binding with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
