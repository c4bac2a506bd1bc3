/*
 * Finds every view of the topic header row by id while the constructor runs, so a binding exists
 * only when the whole layout is present. Each field is filled through required, which searches the
 * root and its descendants and throws, naming the id, at the first view it cannot find. The poll
 * and latest-update sections are included layouts: their roots are found like any other view and
 * then wrapped in PollBinding and TopicUpdateBinding, which look up their own children inside
 * those roots only.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galroro.app.R;
import com.galroro.app.util.VoteActionsLinearLayout;
import com.galroro.util.view.CircularImageView;
import com.galroro.util.view.DDImageView;

/**
 * View binding for layout/topic_header_details, the header row of a deal or discussion: its image,
 * expiry card, vote panel, prices, coupon, poster, groups, poll (pollLayout) and latest update
 * (topicUpdateLayout). Every view is required; a missing one fails bind with its id's name.
 */
public final class TopicHeaderDetailsBinding implements ViewBinding {
  /**
   * The view every lookup below starts from.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final LinearLayout alertGroupsContainer;
  @NonNull
  public final TextView alertGroupsTitle;
  @NonNull
  public final LinearLayout alertGroupsWrapper;
  @NonNull
  public final ImageView alertInfoIcon;
  @NonNull
  public final TextView commentsCount;
  @NonNull
  public final TextView commentsToggle;
  @NonNull
  public final TextView copiedText;
  @NonNull
  public final ImageView copyCodeIcon;
  @NonNull
  public final TextView couponCode;
  @NonNull
  public final LinearLayout couponLayout;
  @NonNull
  public final TextView createdAt;
  @NonNull
  public final TextView currentPrice;
  @NonNull
  public final ImageView dealHotnessIcon;
  @NonNull
  public final ImageView dealImage;
  @NonNull
  public final FrameLayout dealImageLayout;
  @NonNull
  public final LinearLayout dealUrlButton;
  @NonNull
  public final TextView dealUrlButtonText;
  @NonNull
  public final TextView description;
  @NonNull
  public final ImageView discussionHotnessIcon;
  @NonNull
  public final View expiredBanner;
  @NonNull
  public final ImageView expiredInfo;
  @NonNull
  public final LinearLayout expiredLayout;
  @NonNull
  public final TextView expiredText;
  @NonNull
  public final CardView expiryCard;
  @NonNull
  public final TextView festivalName;
  @NonNull
  public final TableLayout groupsContainer;
  @NonNull
  public final TextView groupsLabel;
  @NonNull
  public final TextView liveExpiryText;
  @NonNull
  public final TextView menuButton;
  @NonNull
  public final View nsfwOverlay;
  @NonNull
  public final TextView percentOff;
  @NonNull
  public final CardView pollCard;
  @NonNull
  public final TextView postedByLabel;
  @NonNull
  public final TextView retailPrice;
  @NonNull
  public final LinearLayout seeLessButton;
  @NonNull
  public final LinearLayout seeMoreButton;
  @NonNull
  public final TextView shippingCharge;
  @NonNull
  public final View shippingStoreDivider;
  @NonNull
  public final TextView storeName;
  @NonNull
  public final AppCompatTextView title;
  @NonNull
  public final RecyclerView topicUpdatesList;
  @NonNull
  public final CircularImageView userAvatar;
  @NonNull
  public final DDImageView userBadge;
  @NonNull
  public final TextView userDisplayTitle;
  @NonNull
  public final TextView userName;
  @NonNull
  public final TextView viewCount;
  @NonNull
  public final VoteActionsLinearLayout votePanel;
  /**
   * A nested binding rather than a view; its root is the view with id poll_layout.
   */
  @NonNull
  public final PollBinding pollLayout;

  @NonNull
  public final TopicUpdateBinding topicUpdateLayout;

  /**
   * Lookups run in field order and stop at the first missing id, so a layout missing several views
   * reports only the earliest one in this list.
   */
  private TopicHeaderDetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // The type parameter of required is inferred from the field, so a view of the wrong type
    // throws ClassCastException on this assignment rather than inside required.
    alertGroupsContainer = required(rootView, R.id.alert_groups_container);
    alertGroupsTitle = required(rootView, R.id.alert_groups_title);
    alertGroupsWrapper = required(rootView, R.id.alert_groups_wrapper);
    alertInfoIcon = required(rootView, R.id.alert_info_icon);
    // Field names do not follow the ids: commentsCount reads tv_comments, and only the id decides
    // which view a field holds.
    commentsCount = required(rootView, R.id.tv_comments);
    commentsToggle = required(rootView, R.id.comments_toggle);
    copiedText = required(rootView, R.id.copied_text);
    copyCodeIcon = required(rootView, R.id.iv_copy);
    couponCode = required(rootView, R.id.coupon_code);
    couponLayout = required(rootView, R.id.coupon_layout);
    createdAt = required(rootView, R.id.tv_posted_topic_user);
    currentPrice = required(rootView, R.id.current_price);
    dealHotnessIcon = required(rootView, R.id.deal_hotness_icon);
    dealImage = required(rootView, R.id.deal_image);
    dealImageLayout = required(rootView, R.id.deal_image_layout);
    // dealUrlButton is found by ll_copy_code, so it holds whatever view carries that id.
    dealUrlButton = required(rootView, R.id.ll_copy_code);
    dealUrlButtonText = required(rootView, R.id.deal_url_button_text);
    description = required(rootView, R.id.topic_header_description);
    discussionHotnessIcon = required(rootView, R.id.discussion_hotness_icon);
    expiredBanner = required(rootView, R.id.expired_banner);
    expiredInfo = required(rootView, R.id.expired_info);
    expiredLayout = required(rootView, R.id.expired_layout);
    expiredText = required(rootView, R.id.expired_text);
    expiryCard = required(rootView, R.id.expiry_card);
    festivalName = required(rootView, R.id.v_festival);
    groupsContainer = required(rootView, R.id.groups_container);
    groupsLabel = required(rootView, R.id.groups_label);
    liveExpiryText = required(rootView, R.id.live_expiry_text);
    menuButton = required(rootView, R.id.iv_show_menu);
    nsfwOverlay = required(rootView, R.id.nsfw_overlay);
    percentOff = required(rootView, R.id.percent_off);
    pollCard = required(rootView, R.id.poll_card);
    postedByLabel = required(rootView, R.id.posted_by_label);
    retailPrice = required(rootView, R.id.retail_price);
    seeLessButton = required(rootView, R.id.ll_see_less);
    seeMoreButton = required(rootView, R.id.ll_see_more);
    shippingCharge = required(rootView, R.id.shipping_charge);
    shippingStoreDivider = required(rootView, R.id.shipping_store_divider);
    storeName = required(rootView, R.id.tv_store_name);
    title = required(rootView, R.id.topic_header_title);
    topicUpdatesList = required(rootView, R.id.topic_updates_list);
    userAvatar = required(rootView, R.id.iv_posted_topic_user_pic);
    userBadge = required(rootView, R.id.user_badge);
    userDisplayTitle = required(rootView, R.id.user_display_title);
    userName = required(rootView, R.id.tv_posted_topic_user_name);
    viewCount = required(rootView, R.id.view_count);
    votePanel = required(rootView, R.id.vote_panel);
    // LinearLayout is inferred from PollBinding's parameter, so the included poll root must be a
    // LinearLayout; PollBinding then searches only below it.
    pollLayout = new PollBinding(required(rootView, R.id.poll_layout));
    // The same applies to the update section: its root must be a LinearLayout, and its children
    // are looked up only inside it.
    topicUpdateLayout = new TopicUpdateBinding(required(rootView, R.id.topic_update_layout));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** The root must be the LinearLayout of topic_header_details, or this cast throws. */
  @NonNull
  public static TopicHeaderDetailsBinding bind(@NonNull View rootView) {
    // No view is searched before this cast. A root of the right type that lacks a child still
    // throws, from required.
    return new TopicHeaderDetailsBinding((LinearLayout) rootView);
  }

  /** The view with this id under root; throws, naming the id, when there is none. */
  @SuppressWarnings("unchecked")
  private static <T extends View> T required(@NonNull View root, int id) {
    // findViewById checks the view itself, then its descendants in child order, and returns the
    // first match, so with a repeated id the earliest view in that order wins.
    View view = root.findViewById(id);
    // A missing view means the layout does not match this binding, so it fails here instead of
    // leaving null in a @NonNull field.
    if (view == null) {
      // getResourceName turns the numeric id back into its resource name for the message.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast is unchecked because T is erased; the real type check happens where the caller
    // assigns the result.
    return (T) view;
  }

  /** The included layout/layout_topic_poll: the poll's question, choice rows and totals. */
  public static final class PollBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout choicesContainer;
    @NonNull
    public final TextView pollClosed;
    @NonNull
    public final TextView question;
    @NonNull
    public final TextView timeLeft;
    @NonNull
    public final TextView totalVotes;

    /**
     * Only the outer constructor builds one, after finding the poll root. Because the lookups
     * reach only that root's subtree, a view elsewhere in the header with the same id is never
     * picked up.
     */
    PollBinding(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
      // The outer layout's fail-fast rule applies: the first missing poll view throws, and the
      // outer constructor never finishes.
      choicesContainer = required(rootView, R.id.choices_container);
      pollClosed = required(rootView, R.id.poll_closed);
      question = required(rootView, R.id.poll_question);
      timeLeft = required(rootView, R.id.poll_time_left);
      totalVotes = required(rootView, R.id.poll_total_votes);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  }

  /** The included layout/layout_topic_update_header: the topic's latest update. */
  public static final class TopicUpdateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View updateActions;
    @NonNull
    public final LinearLayout updateBody;
    @NonNull
    public final TextView updateHeader;
    @NonNull
    public final TextView updateText;

    /**
     * Built only by the outer constructor; its lookups are limited to the update layout's subtree.
     */
    TopicUpdateBinding(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
      // updateActions is typed as plain View, so a view of any type with this id is accepted,
      // while the other three must be a LinearLayout or a TextView.
      updateActions = required(rootView, R.id.update_actions);
      updateBody = required(rootView, R.id.update_body);
      updateHeader = required(rootView, R.id.update_header);
      updateText = required(rootView, R.id.update_text);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  }
}
