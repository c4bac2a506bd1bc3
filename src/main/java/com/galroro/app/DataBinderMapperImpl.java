/*
 * Turns the app's data-binding layouts into binding objects and back again, using lookup tables
 * that static initializers fill once and that are only read afterwards. A layout resource id first
 * goes through INTERNAL_LAYOUT_ID_LOOKUP to a dense local number from 1 to 119. getDataBinder
 * switches on that number, checks the root view's tag string, and constructs the binding class
 * chosen for that layout. The View[] overload follows the same path but serves only view_recycler.
 * getLayoutId runs the reverse path, from tag string to resource id, through InnerLayoutIdLookup,
 * while convertBrIdToString and collectDependencies answer from fixed data.
 */
package com.galroro.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.ActivityAuthBinding;
import app.databinding2.AppBarFrameBindingImpl;
import app.databinding2.AppBarLayoutBindingImpl;
import app.databinding2.AppBarPagerBindingImpl;
import app.databinding2.BannerPagerItemBinding;
import app.databinding2.CardDetailBinding;
import app.databinding2.CardStackFormBinding;
import app.databinding2.ChatMessagesBindingImpl;
import app.databinding2.CollapsingToolbarBinding2;
import app.databinding2.ContentCoordinatorBindingImpl;
import app.databinding2.DealEditBindingImpl;
import binding.DialogVoteEducationPopupBinding;
import app.databinding2.DrawerMainBindingImpl;
import app.databinding2.EditFormBinding;
import app.databinding2.EditFormBinding2;
import app.databinding2.EditFormBinding3;
import app.databinding2.EditPostBinding;
import app.databinding2.FastScrollerBinding2;
import app.databinding2.FormBinding4;
import app.databinding2.FormScreenBinding;
import app.databinding2.FormScrollBinding;
import binding.FragmentBookmarkCommentsBinding;
import binding.FragmentGroupBaseBinding;
import binding.FragmentHomeBinding;
import binding.FragmentLeaderboardBinding;
import binding.FragmentLeaderboardSpotDealBabaBinding;
import binding.FragmentListBinding;
import binding.FragmentMoreBinding;
import binding.FragmentMyContestBinding;
import binding.FragmentParentListBinding;
import binding.FragmentQuestionsBinding;
import binding.FragmentQuoteReplyBinding;
import binding.FragmentRecentPostBinding;
import binding.FragmentSearchResultBinding;
import binding.FragmentSignUpChooserBinding;
import binding.FragmentSystemGroupListBinding;
import binding.HeaderTopicWikiBinding;
import app.databinding2.HomeScreenBinding;
import app.databinding2.HomeTabsBinding;
import app.databinding2.ImageFrameBinding;
import app.databinding2.ItemCardBindingImpl;
import binding.ItemCommentReplyBinding;
import binding.ItemCouponNewBinding;
import binding.ItemCouponsBinding;
import binding.ItemCouponsDetailsBinding;
import app.databinding2.ItemCouponsProgressBinding;
import binding.ItemDealBabaPicksMessageBinding;
import app.databinding2.ThreadItemBindingImpl;
import binding.ItemDealCommentPreviewBinding;
import binding.ItemDealCommentPreviewWithCouponBinding;
import binding.ItemDealCommentsBinding;
import binding.ItemDealNewBinding;
import binding.ItemDealNewWithCouponBinding;
import binding.ItemDealPickWelcomeSettingBinding;
import binding.ItemDiscussionBinding;
import binding.ItemDiscussionNewBinding;
import binding.ItemEmptySearchBinding;
import binding.ItemFilterDealNewBinding;
import binding.ItemFlexibleErrorBinding;
import binding.ItemHeaderDealsFilterBinding;
import binding.ItemLeaderBoardFooterBinding;
import binding.ItemLeaderBoardUserInfoBinding;
import binding.ItemNewsHeaderBinding;
import app.databinding2.ItemNewsWikiBinding;
import binding.ItemPostedReactionBinding;
import binding.ItemRecentArticlesBinding;
import binding.ItemRecentPostBinding;
import binding.ItemSimilarCategoryBinding;
import binding.ItemStoreRatingBinding;
import binding.ItemViewAllBinding;
import binding.LayoutAddReferralBinding;
import binding.LayoutAppFeedbackLevel1Binding;
import binding.LayoutAppSettingHeaderBinding;
import binding.LayoutDdPagerBinding;
import app.databinding2.TitleBinding;
import binding.LayoutEdittextInputBinding;
import binding.LayoutEmojiBinding;
import binding.LayoutFollowerBinding;
import binding.LayoutQuotePostBinding;
import binding.LayoutReactionTabBinding;
import binding.LayoutRecentPostBinding;
import app.databinding2.ItemCounterBinding;
import app.databinding2.LayoutStoreCheckboxBinding;
import app.databinding2.ToolbarBindingImpl2;
import app.databinding2.ImageOnlyBindingImpl;
import binding.LayoutTopicDeletedBinding;
import binding.LayoutTopicHeaderBinding;
import app.databinding2.RelativeTextBinding;
import binding.LayoutUpdatesBinding;
import app.databinding2.LinearTextBinding;
import app.databinding2.ListScreenBinding;
import app.databinding2.MainActivityBindingImpl;
import app.databinding2.MainContentBinding2;
import app.databinding2.MainContentBindingImpl;
import app.databinding2.MainTabsBinding;
import binding.NavListFragmentBinding;
import binding.PhotoPickerFragmentBinding;
import app.databinding2.ProductCardBindingImpl;
import app.databinding2.RecyclerBinding;
import app.databinding2.RecyclerListBindingImpl;
import app.databinding2.RecyclerScreenBinding;
import app.databinding2.RefreshListBinding2;
import app.databinding2.SearchToolbarBinding;
import app.databinding2.SettingsFormBinding;
import app.databinding2.StoreListBinding;
import app.databinding2.SwitchSettingsBinding;
import app.databinding2.TabbedPagerBinding;
import app.databinding2.TableContentBindingImpl;
import app.databinding2.TabsWithToolbarBinding;
import app.databinding2.ToolBarContentBinding;
import app.databinding2.ToolbarBindingImpl;
import app.databinding2.ToolbarFormBinding;
import app.databinding2.ToolbarFormBinding2;
import app.databinding2.ToolbarLayoutBinding;
import app.databinding2.ToolbarRecyclerBinding;
import app.databinding2.TopicDetailBinding;
import app.databinding2.VoteCardBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every table is static, so all instances share one copy of each. Adding
 * a layout means touching four places that must name the same layout: a new LAYOUT_ constant, a
 * put into INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder (and in the View[] overload if it
 * binds several root views), and a tag entry in InnerLayoutIdLookup. Leaving out any one of them
 * makes some call resolve that layout to null or 0 instead of its binding or resource id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 119 in the alphabetical order of the layout names.
   * Zero is never assigned, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as a layout this mapper does not know. The exact values matter only in
   * that each is distinct and matches one switch case. The put calls and the cases all refer to
   * these constants rather than to literal numbers, so renumbering them together keeps the mapping
   * intact.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDPOLL = 2;

  private static final int LAYOUT_ACTIVITYALLSTORES = 3;

  private static final int LAYOUT_ACTIVITYAPPFEEDBACK = 4;

  private static final int LAYOUT_ACTIVITYAPPFEEDBACKNEW = 5;

  /**
   * Used in the worked examples below: R.layout.activity_auth looks up to 6. That selects the
   * ActivityAuthBinding case in the single-view getDataBinder, while the View[] overload has no
   * case for 6.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 6;

  private static final int LAYOUT_ACTIVITYAUTHKNOWMORE = 7;

  private static final int LAYOUT_ACTIVITYCHATDETAILS = 8;

  private static final int LAYOUT_ACTIVITYCHATSETTINGS = 9;

  private static final int LAYOUT_ACTIVITYCONTAINERLAYOUT = 10;

  private static final int LAYOUT_ACTIVITYCONVERSATIONS = 11;

  private static final int LAYOUT_ACTIVITYCOUPONREDIRECTION = 12;

  private static final int LAYOUT_ACTIVITYCREATEDEALALERT = 13;

  private static final int LAYOUT_ACTIVITYCREATEGROUP = 14;

  private static final int LAYOUT_ACTIVITYDEALBABASPOTTED = 15;

  private static final int LAYOUT_ACTIVITYDEALCATEGORYSELECTION = 16;

  private static final int LAYOUT_ACTIVITYFESTIVALS = 17;

  private static final int LAYOUT_ACTIVITYFESTIVALSDETAILS = 18;

  private static final int LAYOUT_ACTIVITYGOLDDIMESCONVERTER = 19;

  private static final int LAYOUT_ACTIVITYINVITEFRIEND = 20;

  private static final int LAYOUT_ACTIVITYLEADERBOARD = 21;

  private static final int LAYOUT_ACTIVITYLIST = 22;

  private static final int LAYOUT_ACTIVITYMAIN = 23;

  private static final int LAYOUT_ACTIVITYMAINNEW = 24;

  private static final int LAYOUT_ACTIVITYPARENTLIST = 25;

  private static final int LAYOUT_ACTIVITYQUOTEREPLY = 26;

  private static final int LAYOUT_ACTIVITYREACTED = 27;

  private static final int LAYOUT_ACTIVITYSEARCH = 28;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 29;

  private static final int LAYOUT_ACTIVITYSEARCHTOPICLIST = 30;

  private static final int LAYOUT_ACTIVITYSTORECOUPONDETAILS = 31;

  private static final int LAYOUT_ACTIVITYSTOREDETAILS = 32;

  private static final int LAYOUT_ACTIVITYSTOREDETAILSNEW = 33;

  private static final int LAYOUT_ACTIVITYSTOREREVIEWS = 34;

  private static final int LAYOUT_ACTIVITYSUBMITCOUPON = 35;

  private static final int LAYOUT_ACTIVITYSUBMITDEAL = 36;

  private static final int LAYOUT_ACTIVITYSUBMITDISCUSSION = 37;

  private static final int LAYOUT_ACTIVITYSUBMITFEEDBACK = 38;

  private static final int LAYOUT_ACTIVITYSUBMITSTOREREVIEW = 39;

  private static final int LAYOUT_ACTIVITYSYSTEMGROUPDETAILS = 40;

  private static final int LAYOUT_ACTIVITYTABPAGER = 41;

  private static final int LAYOUT_ACTIVITYTOPICDETAILS = 42;

  private static final int LAYOUT_ACTIVITYTOUR = 43;

  /**
   * The 43 layouts whose names start with activity_ come first, so the first other name takes 44.
   * Every later number keeps the alphabetical order without gaps.
   */
  private static final int LAYOUT_CHATITEMDIALOG = 44;

  private static final int LAYOUT_DDLAYOUT = 45;

  private static final int LAYOUT_DIALOGBOOKMARK = 46;

  private static final int LAYOUT_DIALOGFILTER = 47;

  private static final int LAYOUT_DIALOGFILTERNEW = 48;

  private static final int LAYOUT_DIALOGMOBILENUMBERVERIFICATION = 49;

  private static final int LAYOUT_DIALOGVOTEBOTTOMSHEET = 50;

  private static final int LAYOUT_DIALOGVOTEEDUCATIONPOPUP = 51;

  private static final int LAYOUT_FASTSCROLLER = 52;

  private static final int LAYOUT_FRAGMENTBOOKMARKCOMMENTS = 53;

  private static final int LAYOUT_FRAGMENTGROUPBASE = 54;

  private static final int LAYOUT_FRAGMENTHOME = 55;

  private static final int LAYOUT_FRAGMENTLEADERBOARD = 56;

  private static final int LAYOUT_FRAGMENTLEADERBOARDSPOTDEALBABA = 57;

  private static final int LAYOUT_FRAGMENTLIST = 58;

  private static final int LAYOUT_FRAGMENTMORE = 59;

  private static final int LAYOUT_FRAGMENTMYCONTEST = 60;

  private static final int LAYOUT_FRAGMENTPARENTLIST = 61;

  private static final int LAYOUT_FRAGMENTQUESTIONS = 62;

  private static final int LAYOUT_FRAGMENTQUOTEREPLY = 63;

  private static final int LAYOUT_FRAGMENTRECENTPOST = 64;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 65;

  private static final int LAYOUT_FRAGMENTSIGNUPCHOOSER = 66;

  private static final int LAYOUT_FRAGMENTSYSTEMGROUPLIST = 67;

  private static final int LAYOUT_HEADERTOPICWIKI = 68;

  private static final int LAYOUT_ITEMCOMMENTREPLY = 69;

  private static final int LAYOUT_ITEMCOUPONNEW = 70;

  private static final int LAYOUT_ITEMCOUPONS = 71;

  private static final int LAYOUT_ITEMCOUPONSDETAILS = 72;

  private static final int LAYOUT_ITEMCOUPONSPROGRESS = 73;

  /**
   * item_deal sorts ahead of the other item_deal_ names because a shorter name that is a prefix of
   * a longer one comes first. So item_deal takes 74, and item_deal_baba_picks_message through
   * item_deal_pick_welcome_setting follow from 75 to 81.
   */
  private static final int LAYOUT_ITEMDEAL = 74;

  private static final int LAYOUT_ITEMDEALBABAPICKSMESSAGE = 75;

  private static final int LAYOUT_ITEMDEALCOMMENTPREVIEW = 76;

  private static final int LAYOUT_ITEMDEALCOMMENTPREVIEWWITHCOUPON = 77;

  private static final int LAYOUT_ITEMDEALCOMMENTS = 78;

  private static final int LAYOUT_ITEMDEALNEW = 79;

  private static final int LAYOUT_ITEMDEALNEWWITHCOUPON = 80;

  private static final int LAYOUT_ITEMDEALPICKWELCOMESETTING = 81;

  private static final int LAYOUT_ITEMDISCUSSION = 82;

  private static final int LAYOUT_ITEMDISCUSSIONNEW = 83;

  private static final int LAYOUT_ITEMEMPTYSEARCH = 84;

  private static final int LAYOUT_ITEMFILTERDEALNEW = 85;

  private static final int LAYOUT_ITEMFLEXIBLEERROR = 86;

  private static final int LAYOUT_ITEMHEADERDEALSFILTER = 87;

  private static final int LAYOUT_ITEMLEADERBOARDFOOTER = 88;

  private static final int LAYOUT_ITEMLEADERBOARDUSERINFO = 89;

  private static final int LAYOUT_ITEMNEWSHEADER = 90;

  private static final int LAYOUT_ITEMNEWSWIKI = 91;

  private static final int LAYOUT_ITEMPOSTEDREACTION = 92;

  private static final int LAYOUT_ITEMRECENTARTICLES = 93;

  private static final int LAYOUT_ITEMRECENTPOST = 94;

  private static final int LAYOUT_ITEMSIMILARCATEGORY = 95;

  private static final int LAYOUT_ITEMSTORERATING = 96;

  private static final int LAYOUT_ITEMVIEWALL = 97;

  /**
   * Each constant is LAYOUT_ followed by the layout name with underscores removed and letters
   * upper-cased. That is why files already named layout_ carry a doubled prefix:
   * layout_add_referral becomes LAYOUT_LAYOUTADDREFERRAL.
   */
  private static final int LAYOUT_LAYOUTADDREFERRAL = 98;

  private static final int LAYOUT_LAYOUTAPPFEEDBACKLEVEL1 = 99;

  private static final int LAYOUT_LAYOUTAPPSETTINGHEADER = 100;

  private static final int LAYOUT_LAYOUTDDPAGER = 101;

  private static final int LAYOUT_LAYOUTDELETEDCOMMENT = 102;

  private static final int LAYOUT_LAYOUTEDITTEXTINPUT = 103;

  private static final int LAYOUT_LAYOUTEMOJI = 104;

  private static final int LAYOUT_LAYOUTFOLLOWER = 105;

  private static final int LAYOUT_LAYOUTQUOTEPOST = 106;

  private static final int LAYOUT_LAYOUTREACTIONTAB = 107;

  private static final int LAYOUT_LAYOUTRECENTPOST = 108;

  private static final int LAYOUT_LAYOUTREFERRALCODE = 109;

  private static final int LAYOUT_LAYOUTSTORECHECKBOX = 110;

  private static final int LAYOUT_LAYOUTTOOLBAR = 111;

  private static final int LAYOUT_LAYOUTTOPBADGES = 112;

  private static final int LAYOUT_LAYOUTTOPICDELETED = 113;

  private static final int LAYOUT_LAYOUTTOPICHEADER = 114;

  private static final int LAYOUT_LAYOUTUNAPPROVEDPOST = 115;

  private static final int LAYOUT_LAYOUTUPDATES = 116;

  private static final int LAYOUT_NAVLISTFRAGMENT = 117;

  private static final int LAYOUT_PHOTOPICKERFRAGMENT = 118;

  /**
   * Highest local number, equal to the number of layouts and to the capacities passed to both
   * lookup tables. It is the only number with a case in the View[] overload of getDataBinder, so
   * view_recycler is the only layout here that overload can bind.
   */
  private static final int LAYOUT_VIEWRECYCLER = 119;

  /**
   * Maps resource ids, which are large and scattered ints, to the small local numbers above;
   * SparseIntArray stores both sides as primitives, without boxing. The initial capacity of 119
   * equals the number of put calls, so the arrays need no growth while the static block runs.
   * After that the array is only read. Class initialization completes before any method of the
   * class runs, so every reader sees all 119 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(119);

  static {
    // Each put pairs one layout resource id with its local number. A repeated key would replace
    // the earlier value rather than add an entry, so each resource id must appear once. If a
    // layout is missing from this block, the lookup yields 0 for it and getDataBinder returns
    // null, even though its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_add_poll, LAYOUT_ACTIVITYADDPOLL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_all_stores, LAYOUT_ACTIVITYALLSTORES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_app_feedback, LAYOUT_ACTIVITYAPPFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_app_feedback_new, LAYOUT_ACTIVITYAPPFEEDBACKNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_auth_know_more, LAYOUT_ACTIVITYAUTHKNOWMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_chat_details, LAYOUT_ACTIVITYCHATDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_chat_settings, LAYOUT_ACTIVITYCHATSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_container_layout, LAYOUT_ACTIVITYCONTAINERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_conversations, LAYOUT_ACTIVITYCONVERSATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_coupon_redirection, LAYOUT_ACTIVITYCOUPONREDIRECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_create_deal_alert, LAYOUT_ACTIVITYCREATEDEALALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_create_group, LAYOUT_ACTIVITYCREATEGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_deal_baba_spotted, LAYOUT_ACTIVITYDEALBABASPOTTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_deal_category_selection, LAYOUT_ACTIVITYDEALCATEGORYSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_festivals, LAYOUT_ACTIVITYFESTIVALS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_festivals_details, LAYOUT_ACTIVITYFESTIVALSDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_gold_dimes_converter, LAYOUT_ACTIVITYGOLDDIMESCONVERTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_invite_friend, LAYOUT_ACTIVITYINVITEFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_leader_board, LAYOUT_ACTIVITYLEADERBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_list, LAYOUT_ACTIVITYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_main_new, LAYOUT_ACTIVITYMAINNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_parent_list, LAYOUT_ACTIVITYPARENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_quote_reply, LAYOUT_ACTIVITYQUOTEREPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_reacted, LAYOUT_ACTIVITYREACTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_search_topic_list, LAYOUT_ACTIVITYSEARCHTOPICLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_store_coupon_details, LAYOUT_ACTIVITYSTORECOUPONDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_store_details, LAYOUT_ACTIVITYSTOREDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_store_details_new, LAYOUT_ACTIVITYSTOREDETAILSNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_store_reviews, LAYOUT_ACTIVITYSTOREREVIEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_submit_coupon, LAYOUT_ACTIVITYSUBMITCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_submit_deal, LAYOUT_ACTIVITYSUBMITDEAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_submit_discussion, LAYOUT_ACTIVITYSUBMITDISCUSSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_submit_feedback, LAYOUT_ACTIVITYSUBMITFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_submit_store_review, LAYOUT_ACTIVITYSUBMITSTOREREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_system_group_details, LAYOUT_ACTIVITYSYSTEMGROUPDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_tab_pager, LAYOUT_ACTIVITYTABPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_topic_details, LAYOUT_ACTIVITYTOPICDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.activity_tour, LAYOUT_ACTIVITYTOUR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.chat_item_dialog, LAYOUT_CHATITEMDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.dd_layout, LAYOUT_DDLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.dialog_bookmark, LAYOUT_DIALOGBOOKMARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.dialog_filter, LAYOUT_DIALOGFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.dialog_filter_new, LAYOUT_DIALOGFILTERNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.dialog_mobile_number_verification, LAYOUT_DIALOGMOBILENUMBERVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.dialog_vote_bottom_sheet, LAYOUT_DIALOGVOTEBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.dialog_vote_education_popup, LAYOUT_DIALOGVOTEEDUCATIONPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.fast_scroller, LAYOUT_FASTSCROLLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.fragment_bookmark_comments, LAYOUT_FRAGMENTBOOKMARKCOMMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.fragment_group_base, LAYOUT_FRAGMENTGROUPBASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.fragment_leaderboard, LAYOUT_FRAGMENTLEADERBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.fragment_leaderboard_spot_deal_baba, LAYOUT_FRAGMENTLEADERBOARDSPOTDEALBABA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.fragment_my_contest, LAYOUT_FRAGMENTMYCONTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.fragment_parent_list, LAYOUT_FRAGMENTPARENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.fragment_questions, LAYOUT_FRAGMENTQUESTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.fragment_quote_reply, LAYOUT_FRAGMENTQUOTEREPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.fragment_recent_post, LAYOUT_FRAGMENTRECENTPOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.fragment_sign_up_chooser, LAYOUT_FRAGMENTSIGNUPCHOOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.fragment_system_group_list, LAYOUT_FRAGMENTSYSTEMGROUPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.header_topic_wiki, LAYOUT_HEADERTOPICWIKI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.item_comment_reply, LAYOUT_ITEMCOMMENTREPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.item_coupon_new, LAYOUT_ITEMCOUPONNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.item_coupons, LAYOUT_ITEMCOUPONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.item_coupons_details, LAYOUT_ITEMCOUPONSDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.item_coupons_progress, LAYOUT_ITEMCOUPONSPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.item_deal, LAYOUT_ITEMDEAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.item_deal_baba_picks_message, LAYOUT_ITEMDEALBABAPICKSMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.item_deal_comment_preview, LAYOUT_ITEMDEALCOMMENTPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.item_deal_comment_preview_with_coupon, LAYOUT_ITEMDEALCOMMENTPREVIEWWITHCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.item_deal_comments, LAYOUT_ITEMDEALCOMMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.item_deal_new, LAYOUT_ITEMDEALNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.item_deal_new_with_coupon, LAYOUT_ITEMDEALNEWWITHCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.item_deal_pick_welcome_setting, LAYOUT_ITEMDEALPICKWELCOMESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.item_discussion, LAYOUT_ITEMDISCUSSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.item_discussion_new, LAYOUT_ITEMDISCUSSIONNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.item_empty_search, LAYOUT_ITEMEMPTYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.item_filter_deal_new, LAYOUT_ITEMFILTERDEALNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.item_flexible_error, LAYOUT_ITEMFLEXIBLEERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.item_header_deals_filter, LAYOUT_ITEMHEADERDEALSFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.item_leader_board_footer, LAYOUT_ITEMLEADERBOARDFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.item_leader_board_user_info, LAYOUT_ITEMLEADERBOARDUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.item_news_header, LAYOUT_ITEMNEWSHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.item_news_wiki, LAYOUT_ITEMNEWSWIKI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.item_posted_reaction, LAYOUT_ITEMPOSTEDREACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.item_recent_articles, LAYOUT_ITEMRECENTARTICLES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.item_recent_post, LAYOUT_ITEMRECENTPOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.item_similar_category, LAYOUT_ITEMSIMILARCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.item_store_rating, LAYOUT_ITEMSTORERATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.item_view_all, LAYOUT_ITEMVIEWALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.layout_add_referral, LAYOUT_LAYOUTADDREFERRAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.layout_app_feedback_level1, LAYOUT_LAYOUTAPPFEEDBACKLEVEL1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.layout_app_setting_header, LAYOUT_LAYOUTAPPSETTINGHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.layout_dd_pager, LAYOUT_LAYOUTDDPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.layout_deleted_comment, LAYOUT_LAYOUTDELETEDCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.layout_edittext_input, LAYOUT_LAYOUTEDITTEXTINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.layout_emoji, LAYOUT_LAYOUTEMOJI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.layout_follower, LAYOUT_LAYOUTFOLLOWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.layout_quote_post, LAYOUT_LAYOUTQUOTEPOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.layout_reaction_tab, LAYOUT_LAYOUTREACTIONTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.layout_recent_post, LAYOUT_LAYOUTRECENTPOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.layout_referral_code, LAYOUT_LAYOUTREFERRALCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.layout_store_checkbox, LAYOUT_LAYOUTSTORECHECKBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.layout_tool_bar, LAYOUT_LAYOUTTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.layout_top_badges, LAYOUT_LAYOUTTOPBADGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.layout_topic_deleted, LAYOUT_LAYOUTTOPICDELETED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.layout_topic_header, LAYOUT_LAYOUTTOPICHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.layout_unapproved_post, LAYOUT_LAYOUTUNAPPROVEDPOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.layout_updates, LAYOUT_LAYOUTUPDATES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.nav_list_fragment, LAYOUT_NAVLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.photo_picker_fragment, LAYOUT_PHOTOPICKERFRAGMENT);
        // Last entry, 119. Its resource id is the only one that both getDataBinder overloads can
        // resolve to a binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galroro.R.layout.view_recycler, LAYOUT_VIEWRECYCLER);
  }

  /**
   * Builds the binding for a single inflated root view. The result is null when layoutId is not in
   * the lookup; for any layout in the lookup the call either returns a new binding or throws, and
   * never returns null. Example: R.layout.activity_auth gives 6, the tag must equal
   * "layout/activity_auth_0", and the call returns new ActivityAuthBinding(component, view). The
   * same id with the tag "layout/fragment_home_0" throws an IllegalArgumentException that names
   * activity_auth. The component is passed unchanged to the constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Maps a resource id from com.galroro.R.layout to the dense local constant used by the
    // switch. If the id belongs to another module or is not a data-binding layout, the lookup
    // returns 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values reach the switch; 0 is the miss sentinel, and no negative number is
    // ever stored. On a miss the view is never touched, so a null view with an unknown id still
    // just returns null.
    if(localizedLayoutId > 0) {
      // For a known layout the view must be non-null, because getTag is called on it directly; a
      // null view raises a NullPointerException here.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error, not a miss. The
      // RuntimeException stops binding instead of handing the caller a null result that looks like
      // an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch, but each of the 119 local numbers has its own case. Any value
      // that passed the check above therefore ends in a return or a throw inside the switch. The
      // return null at the end is reached only on a lookup miss.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The literal string is the receiver of equals, so any Object tag is accepted without a
          // cast. A tag that is not a String, or a String that differs in any character or in
          // letter case, fails the test and reaches the throw below. It causes neither a
          // ClassCastException nor a NullPointerException.
          if ("layout/activity_about_us_0".equals(tag)) {
            // activity_about_us is bound with MainContentBindingImpl, a class whose name differs
            // from the layout's. The pairing exists only in this case, so a caller that casts the
            // result depends on the class chosen here.
            return new MainContentBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, so the exception
          // shows exactly what was found on the root view. The layout name in the message is fixed
          // text in each case and does not come from the tag.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPOLL: {
          if ("layout/activity_add_poll_0".equals(tag)) {
            return new ToolbarFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_poll is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLSTORES: {
          if ("layout/activity_all_stores_0".equals(tag)) {
            // activity_all_stores uses MainContentBinding2. Despite the similar name, it is a
            // different class from the MainContentBindingImpl chosen for activity_about_us just
            // above, so the two results cannot be cast to one another's type.
            return new MainContentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_stores is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPFEEDBACK: {
          if ("layout/activity_app_feedback_0".equals(tag)) {
            return new FormBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPFEEDBACKNEW: {
          if ("layout/activity_app_feedback_new_0".equals(tag)) {
            return new FormScrollBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_feedback_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTH: {
          if ("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHKNOWMORE: {
          if ("layout/activity_auth_know_more_0".equals(tag)) {
            // activity_auth_know_more gets ItemCardBindingImpl. Binding classes here are chosen
            // per layout, and many of their names do not follow the layout names. To learn which
            // layout a binding class serves, read the case, not the class name.
            return new ItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_know_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATDETAILS: {
          if ("layout/activity_chat_details_0".equals(tag)) {
            return new ChatMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATSETTINGS: {
          if ("layout/activity_chat_settings_0".equals(tag)) {
            return new SwitchSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTAINERLAYOUT: {
          if ("layout/activity_container_layout_0".equals(tag)) {
            // activity_container_layout is bound by MainActivityBindingImpl. activity_main,
            // further down, uses HomeScreenBinding, and activity_main_new uses
            // DrawerMainBindingImpl. The class names alone do not tell which of these layouts each
            // belongs to.
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_container_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSATIONS: {
          if ("layout/activity_conversations_0".equals(tag)) {
            return new SearchToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversations is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONREDIRECTION: {
          if ("layout/activity_coupon_redirection_0".equals(tag)) {
            return new LinearTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_redirection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEDEALALERT: {
          if ("layout/activity_create_deal_alert_0".equals(tag)) {
            // activity_create_deal_alert uses EditFormBinding3, activity_create_group uses
            // EditFormBinding, and dialog_mobile_number_verification uses EditFormBinding2. The
            // numeric suffixes do not follow the alphabetical order of the layouts.
            return new EditFormBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_deal_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEGROUP: {
          if ("layout/activity_create_group_0".equals(tag)) {
            return new EditFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEALBABASPOTTED: {
          if ("layout/activity_deal_baba_spotted_0".equals(tag)) {
            // activity_deal_baba_spotted uses RecyclerBinding. activity_parent_list uses
            // RecyclerScreenBinding and view_recycler uses RecyclerListBindingImpl; these are
            // three distinct classes with similar names.
            return new RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deal_baba_spotted is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEALCATEGORYSELECTION: {
          if ("layout/activity_deal_category_selection_0".equals(tag)) {
            return new TableContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deal_category_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFESTIVALS: {
          if ("layout/activity_festivals_0".equals(tag)) {
            return new ToolbarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_festivals is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFESTIVALSDETAILS: {
          if ("layout/activity_festivals_details_0".equals(tag)) {
            return new HomeTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_festivals_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOLDDIMESCONVERTER: {
          if ("layout/activity_gold_dimes_converter_0".equals(tag)) {
            // activity_gold_dimes_converter uses ToolbarBindingImpl. layout_tool_bar, near the end
            // of the switch, uses the separate class ToolbarBindingImpl2, so results for the two
            // layouts are of different types.
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gold_dimes_converter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEFRIEND: {
          if ("layout/activity_invite_friend_0".equals(tag)) {
            return new ToolBarContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEADERBOARD: {
          if ("layout/activity_leader_board_0".equals(tag)) {
            return new MainTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leader_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIST: {
          if ("layout/activity_list_0".equals(tag)) {
            return new RefreshListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new HomeScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINNEW: {
          if ("layout/activity_main_new_0".equals(tag)) {
            return new DrawerMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARENTLIST: {
          if ("layout/activity_parent_list_0".equals(tag)) {
            return new RecyclerScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_parent_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUOTEREPLY: {
          if ("layout/activity_quote_reply_0".equals(tag)) {
            return new AppBarFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quote_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREACTED: {
          if ("layout/activity_reacted_0".equals(tag)) {
            return new TabbedPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reacted is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            // CollapsingToolbarBinding2 serves three layouts: activity_search here, and
            // activity_system_group_details and activity_tab_pager further down. Each case still
            // requires its own tag, so a view inflated from one of these layouts cannot be bound
            // through another layout's resource id, even though the class is the same.
            return new CollapsingToolbarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new TabsWithToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHTOPICLIST: {
          if ("layout/activity_search_topic_list_0".equals(tag)) {
            return new ListScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_topic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORECOUPONDETAILS: {
          if ("layout/activity_store_coupon_details_0".equals(tag)) {
            return new ContentCoordinatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_coupon_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREDETAILS: {
          if ("layout/activity_store_details_0".equals(tag)) {
            return new AppBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREDETAILSNEW: {
          if ("layout/activity_store_details_new_0".equals(tag)) {
            return new AppBarPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_details_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREREVIEWS: {
          if ("layout/activity_store_reviews_0".equals(tag)) {
            return new ToolbarRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_reviews is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITCOUPON: {
          if ("layout/activity_submit_coupon_0".equals(tag)) {
            return new EditPostBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITDEAL: {
          if ("layout/activity_submit_deal_0".equals(tag)) {
            return new DealEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITDISCUSSION: {
          if ("layout/activity_submit_discussion_0".equals(tag)) {
            return new ToolbarFormBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_discussion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITFEEDBACK: {
          if ("layout/activity_submit_feedback_0".equals(tag)) {
            return new SettingsFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITSTOREREVIEW: {
          if ("layout/activity_submit_store_review_0".equals(tag)) {
            return new CardStackFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_store_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMGROUPDETAILS: {
          if ("layout/activity_system_group_details_0".equals(tag)) {
            // Second use of CollapsingToolbarBinding2. A change to that class affects all three
            // layouts that share it.
            return new CollapsingToolbarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_group_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABPAGER: {
          if ("layout/activity_tab_pager_0".equals(tag)) {
            // Third use of CollapsingToolbarBinding2, reached only with the tag
            // "layout/activity_tab_pager_0" together with the activity_tab_pager resource id.
            return new CollapsingToolbarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICDETAILS: {
          if ("layout/activity_topic_details_0".equals(tag)) {
            return new TopicDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOUR: {
          if ("layout/activity_tour_0".equals(tag)) {
            return new BannerPagerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tour is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMDIALOG: {
          if ("layout/chat_item_dialog_0".equals(tag)) {
            return new ProductCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DDLAYOUT: {
          if ("layout/dd_layout_0".equals(tag)) {
            return new ImageFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dd_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOOKMARK: {
          if ("layout/dialog_bookmark_0".equals(tag)) {
            return new CardDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILTER: {
          if ("layout/dialog_filter_0".equals(tag)) {
            return new StoreListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILTERNEW: {
          if ("layout/dialog_filter_new_0".equals(tag)) {
            return new FormScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_filter_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMOBILENUMBERVERIFICATION: {
          if ("layout/dialog_mobile_number_verification_0".equals(tag)) {
            return new EditFormBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mobile_number_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVOTEBOTTOMSHEET: {
          if ("layout/dialog_vote_bottom_sheet_0".equals(tag)) {
            return new VoteCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vote_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVOTEEDUCATIONPOPUP: {
          if ("layout/dialog_vote_education_popup_0".equals(tag)) {
            // From here on, most layouts are bound by classes whose names repeat the layout name,
            // such as DialogVoteEducationPopupBinding for dialog_vote_education_popup. Exceptions
            // to that pattern still appear further down, for example at item_deal and
            // layout_deleted_comment.
            return new DialogVoteEducationPopupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vote_education_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_FASTSCROLLER: {
          if ("layout/fast_scroller_0".equals(tag)) {
            return new FastScrollerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fast_scroller is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKMARKCOMMENTS: {
          if ("layout/fragment_bookmark_comments_0".equals(tag)) {
            return new FragmentBookmarkCommentsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmark_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPBASE: {
          if ("layout/fragment_group_base_0".equals(tag)) {
            return new FragmentGroupBaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEADERBOARD: {
          if ("layout/fragment_leaderboard_0".equals(tag)) {
            return new FragmentLeaderboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEADERBOARDSPOTDEALBABA: {
          if ("layout/fragment_leaderboard_spot_deal_baba_0".equals(tag)) {
            return new FragmentLeaderboardSpotDealBabaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leaderboard_spot_deal_baba is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIST: {
          if ("layout/fragment_list_0".equals(tag)) {
            return new FragmentListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCONTEST: {
          if ("layout/fragment_my_contest_0".equals(tag)) {
            return new FragmentMyContestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_contest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARENTLIST: {
          if ("layout/fragment_parent_list_0".equals(tag)) {
            return new FragmentParentListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parent_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONS: {
          if ("layout/fragment_questions_0".equals(tag)) {
            return new FragmentQuestionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUOTEREPLY: {
          if ("layout/fragment_quote_reply_0".equals(tag)) {
            return new FragmentQuoteReplyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quote_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENTPOST: {
          if ("layout/fragment_recent_post_0".equals(tag)) {
            return new FragmentRecentPostBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recent_post is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULT: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPCHOOSER: {
          if ("layout/fragment_sign_up_chooser_0".equals(tag)) {
            return new FragmentSignUpChooserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYSTEMGROUPLIST: {
          if ("layout/fragment_system_group_list_0".equals(tag)) {
            return new FragmentSystemGroupListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system_group_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERTOPICWIKI: {
          if ("layout/header_topic_wiki_0".equals(tag)) {
            return new HeaderTopicWikiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_topic_wiki is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTREPLY: {
          if ("layout/item_comment_reply_0".equals(tag)) {
            return new ItemCommentReplyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPONNEW: {
          if ("layout/item_coupon_new_0".equals(tag)) {
            return new ItemCouponNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPONS: {
          if ("layout/item_coupons_0".equals(tag)) {
            return new ItemCouponsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupons is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPONSDETAILS: {
          if ("layout/item_coupons_details_0".equals(tag)) {
            return new ItemCouponsDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupons_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPONSPROGRESS: {
          if ("layout/item_coupons_progress_0".equals(tag)) {
            return new ItemCouponsProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupons_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEAL: {
          if ("layout/item_deal_0".equals(tag)) {
            // item_deal is bound by ThreadItemBindingImpl. item_deal_new and
            // item_deal_new_with_coupon below each have their own like-named class, so the three
            // deal item layouts produce three different binding types.
            return new ThreadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALBABAPICKSMESSAGE: {
          if ("layout/item_deal_baba_picks_message_0".equals(tag)) {
            return new ItemDealBabaPicksMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_baba_picks_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALCOMMENTPREVIEW: {
          if ("layout/item_deal_comment_preview_0".equals(tag)) {
            return new ItemDealCommentPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_comment_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALCOMMENTPREVIEWWITHCOUPON: {
          if ("layout/item_deal_comment_preview_with_coupon_0".equals(tag)) {
            return new ItemDealCommentPreviewWithCouponBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_comment_preview_with_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALCOMMENTS: {
          if ("layout/item_deal_comments_0".equals(tag)) {
            return new ItemDealCommentsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALNEW: {
          if ("layout/item_deal_new_0".equals(tag)) {
            return new ItemDealNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALNEWWITHCOUPON: {
          if ("layout/item_deal_new_with_coupon_0".equals(tag)) {
            return new ItemDealNewWithCouponBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_new_with_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALPICKWELCOMESETTING: {
          if ("layout/item_deal_pick_welcome_setting_0".equals(tag)) {
            return new ItemDealPickWelcomeSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_pick_welcome_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCUSSION: {
          if ("layout/item_discussion_0".equals(tag)) {
            return new ItemDiscussionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discussion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCUSSIONNEW: {
          if ("layout/item_discussion_new_0".equals(tag)) {
            return new ItemDiscussionNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discussion_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYSEARCH: {
          if ("layout/item_empty_search_0".equals(tag)) {
            return new ItemEmptySearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERDEALNEW: {
          if ("layout/item_filter_deal_new_0".equals(tag)) {
            return new ItemFilterDealNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_deal_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLEXIBLEERROR: {
          if ("layout/item_flexible_error_0".equals(tag)) {
            return new ItemFlexibleErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flexible_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERDEALSFILTER: {
          if ("layout/item_header_deals_filter_0".equals(tag)) {
            return new ItemHeaderDealsFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_deals_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEADERBOARDFOOTER: {
          if ("layout/item_leader_board_footer_0".equals(tag)) {
            return new ItemLeaderBoardFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leader_board_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEADERBOARDUSERINFO: {
          if ("layout/item_leader_board_user_info_0".equals(tag)) {
            return new ItemLeaderBoardUserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leader_board_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSHEADER: {
          if ("layout/item_news_header_0".equals(tag)) {
            return new ItemNewsHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSWIKI: {
          if ("layout/item_news_wiki_0".equals(tag)) {
            return new ItemNewsWikiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_wiki is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTEDREACTION: {
          if ("layout/item_posted_reaction_0".equals(tag)) {
            return new ItemPostedReactionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_posted_reaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTARTICLES: {
          if ("layout/item_recent_articles_0".equals(tag)) {
            return new ItemRecentArticlesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_articles is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTPOST: {
          if ("layout/item_recent_post_0".equals(tag)) {
            return new ItemRecentPostBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMILARCATEGORY: {
          if ("layout/item_similar_category_0".equals(tag)) {
            return new ItemSimilarCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_similar_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORERATING: {
          if ("layout/item_store_rating_0".equals(tag)) {
            return new ItemStoreRatingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWALL: {
          if ("layout/item_view_all_0".equals(tag)) {
            return new ItemViewAllBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_all is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDREFERRAL: {
          if ("layout/layout_add_referral_0".equals(tag)) {
            return new LayoutAddReferralBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_referral is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPFEEDBACKLEVEL1: {
          if ("layout/layout_app_feedback_level1_0".equals(tag)) {
            return new LayoutAppFeedbackLevel1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_feedback_level1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPSETTINGHEADER: {
          if ("layout/layout_app_setting_header_0".equals(tag)) {
            return new LayoutAppSettingHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_setting_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDDPAGER: {
          if ("layout/layout_dd_pager_0".equals(tag)) {
            return new LayoutDdPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dd_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDELETEDCOMMENT: {
          if ("layout/layout_deleted_comment_0".equals(tag)) {
            // layout_deleted_comment uses TitleBinding, another case where the class name does not
            // follow the layout name.
            return new TitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_deleted_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDITTEXTINPUT: {
          if ("layout/layout_edittext_input_0".equals(tag)) {
            return new LayoutEdittextInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edittext_input is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMOJI: {
          if ("layout/layout_emoji_0".equals(tag)) {
            return new LayoutEmojiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFOLLOWER: {
          if ("layout/layout_follower_0".equals(tag)) {
            return new LayoutFollowerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_follower is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUOTEPOST: {
          if ("layout/layout_quote_post_0".equals(tag)) {
            return new LayoutQuotePostBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_quote_post is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREACTIONTAB: {
          if ("layout/layout_reaction_tab_0".equals(tag)) {
            return new LayoutReactionTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reaction_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECENTPOST: {
          if ("layout/layout_recent_post_0".equals(tag)) {
            return new LayoutRecentPostBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recent_post is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREFERRALCODE: {
          if ("layout/layout_referral_code_0".equals(tag)) {
            // layout_referral_code uses ItemCounterBinding, while layout_add_referral uses its own
            // LayoutAddReferralBinding; the two referral layouts share no binding class.
            return new ItemCounterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_referral_code is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTORECHECKBOX: {
          if ("layout/layout_store_checkbox_0".equals(tag)) {
            return new LayoutStoreCheckboxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_store_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_tool_bar_0".equals(tag)) {
            // This class for layout_tool_bar is ToolbarBindingImpl2, separate from the
            // ToolbarBindingImpl returned for activity_gold_dimes_converter.
            return new ToolbarBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tool_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOPBADGES: {
          if ("layout/layout_top_badges_0".equals(tag)) {
            return new ImageOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_top_badges is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOPICDELETED: {
          if ("layout/layout_topic_deleted_0".equals(tag)) {
            return new LayoutTopicDeletedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_topic_deleted is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOPICHEADER: {
          if ("layout/layout_topic_header_0".equals(tag)) {
            return new LayoutTopicHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_topic_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUNAPPROVEDPOST: {
          if ("layout/layout_unapproved_post_0".equals(tag)) {
            return new RelativeTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_unapproved_post is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPDATES: {
          if ("layout/layout_updates_0".equals(tag)) {
            return new LayoutUpdatesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_updates is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVLISTFRAGMENT: {
          if ("layout/nav_list_fragment_0".equals(tag)) {
            return new NavListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOPICKERFRAGMENT: {
          if ("layout/photo_picker_fragment_0".equals(tag)) {
            return new PhotoPickerFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_picker_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECYCLER: {
          if ("layout/view_recycler_0".equals(tag)) {
            // view_recycler is the one layout whose binding constructor takes a View array. The
            // single view is wrapped in a one-element array, so this path and the View[] overload
            // below reach the same constructor. Example: a call here with view v builds
            // RecyclerListBindingImpl(component, new View[]{v}), the same as calling the other
            // overload with an array holding just v.
            return new RecyclerListBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_recycler is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning this mapper has no entry for layoutId.
    return null;
  }

  /**
   * Builds a binding when a layout yields several root views. Only view_recycler is handled; any
   * other layout id, known or not, returns null. Example: R.layout.activity_auth looks up to 6,
   * which has no case here, so the switch falls through and the method returns null, even though
   * the single-view overload would bind it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view overload, so 0 again means a miss.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag decides the outcome; the tags on the remaining views are not
      // read here. A null first element raises a NullPointerException.
      final Object tag = views[0].getTag();
      // As in the single-view case, a known layout whose first root has no tag throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has one case and no default. Every other positive number leaves the switch
      // without effect and reaches the return null below.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWRECYCLER: {
          if ("layout/view_recycler_0".equals(tag)) {
            // The caller's array is passed on as given, in its original order and length.
            return new RecyclerListBindingImpl(component, views);
          }
          // A wrong tag on views[0] throws the same message as the single-view path, so both
          // overloads report mismatches identically.
          throw new IllegalArgumentException("The tag for view_recycler is invalid. Received: " + tag);
        }
      }
    }
    // Reached on a lookup miss and for every known layout other than view_recycler.
    return null;
  }

  /**
   * Reverse of getDataBinder's tag check: turns a root tag string back into its layout resource
   * id. A null tag and an unknown tag both return 0, so callers cannot tell them apart. Example:
   * "layout/activity_auth_0" returns R.layout.activity_auth, while "layout/activity_auth" without
   * the suffix returns 0, because keys must match exactly.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before touching InnerLayoutIdLookup, so a null tag does not trigger the loading of
    // that table.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block. The 119-entry
    // map is therefore built on the first call with a non-null tag, not when DataBinderMapperImpl
    // itself loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a value that was found. A missing key gives null from HashMap.get, which becomes 0,
    // the same sentinel that INTERNAL_LAYOUT_ID_LOOKUP uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names binding-variable ids by reading InnerBrLookup. Only 0 and 1 have names; any other id
   * returns null, because SparseArray.get gives null for a missing key. Example:
   * convertBrIdToString(1) returns "authModel", and convertBrIdToString(2) returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout map, the first read of InnerBrLookup.sKeys here runs that holder's static
    // block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on, in a fixed order: the library's base-adapter mapper
   * first, then the DataBinderMapperImpl classes from the editor and util packages. Each call
   * creates a fresh list and fresh mapper instances, so a caller may keep or change the list
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three add calls, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galroro.editor.DataBinderMapperImpl());
    result.add(new com.galroro.util.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs only when sKeys is first read, which keeps this table out
   * of the outer class's initialization. Keys are binding-variable ids and values are their names.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all" and id 1 is named "authModel". These two are the only ids
      // convertBrIdToString can name.
      sKeys.put(0, "_all");
      sKeys.put(1, "authModel");
    }
  }

  /**
   * Holder for the tag-to-resource-id map read by getLayoutId; its static block runs on the first
   * access to sKeys. The capacity argument is a starting size, not a bound. With HashMap's default
   * load factor of 0.75, 119 rounds up to 128 buckets with a resize threshold of 96. Inserting all
   * 119 keys therefore grows the table once, to 256 buckets, during initialization.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(119);

    static {
      // Each key is the exact string that the matching case in getDataBinder compares against.
      // Each value is the same resource id put into INTERNAL_LAYOUT_ID_LOOKUP. If a key here and
      // the tag in its case differ, getDataBinder can accept a tag that getLayoutId maps to 0, or
      // the reverse. A repeated key would overwrite the earlier value instead of adding an entry.
      sKeys.put("layout/activity_about_us_0", com.galroro.R.layout.activity_about_us);
      sKeys.put("layout/activity_add_poll_0", com.galroro.R.layout.activity_add_poll);
      sKeys.put("layout/activity_all_stores_0", com.galroro.R.layout.activity_all_stores);
      sKeys.put("layout/activity_app_feedback_0", com.galroro.R.layout.activity_app_feedback);
      sKeys.put("layout/activity_app_feedback_new_0", com.galroro.R.layout.activity_app_feedback_new);
      sKeys.put("layout/activity_auth_0", com.galroro.R.layout.activity_auth);
      sKeys.put("layout/activity_auth_know_more_0", com.galroro.R.layout.activity_auth_know_more);
      sKeys.put("layout/activity_chat_details_0", com.galroro.R.layout.activity_chat_details);
      sKeys.put("layout/activity_chat_settings_0", com.galroro.R.layout.activity_chat_settings);
      sKeys.put("layout/activity_container_layout_0", com.galroro.R.layout.activity_container_layout);
      sKeys.put("layout/activity_conversations_0", com.galroro.R.layout.activity_conversations);
      sKeys.put("layout/activity_coupon_redirection_0", com.galroro.R.layout.activity_coupon_redirection);
      sKeys.put("layout/activity_create_deal_alert_0", com.galroro.R.layout.activity_create_deal_alert);
      sKeys.put("layout/activity_create_group_0", com.galroro.R.layout.activity_create_group);
      sKeys.put("layout/activity_deal_baba_spotted_0", com.galroro.R.layout.activity_deal_baba_spotted);
      sKeys.put("layout/activity_deal_category_selection_0", com.galroro.R.layout.activity_deal_category_selection);
      sKeys.put("layout/activity_festivals_0", com.galroro.R.layout.activity_festivals);
      sKeys.put("layout/activity_festivals_details_0", com.galroro.R.layout.activity_festivals_details);
      sKeys.put("layout/activity_gold_dimes_converter_0", com.galroro.R.layout.activity_gold_dimes_converter);
      sKeys.put("layout/activity_invite_friend_0", com.galroro.R.layout.activity_invite_friend);
      sKeys.put("layout/activity_leader_board_0", com.galroro.R.layout.activity_leader_board);
      sKeys.put("layout/activity_list_0", com.galroro.R.layout.activity_list);
      sKeys.put("layout/activity_main_0", com.galroro.R.layout.activity_main);
      sKeys.put("layout/activity_main_new_0", com.galroro.R.layout.activity_main_new);
      sKeys.put("layout/activity_parent_list_0", com.galroro.R.layout.activity_parent_list);
      sKeys.put("layout/activity_quote_reply_0", com.galroro.R.layout.activity_quote_reply);
      sKeys.put("layout/activity_reacted_0", com.galroro.R.layout.activity_reacted);
      sKeys.put("layout/activity_search_0", com.galroro.R.layout.activity_search);
      sKeys.put("layout/activity_search_result_0", com.galroro.R.layout.activity_search_result);
      sKeys.put("layout/activity_search_topic_list_0", com.galroro.R.layout.activity_search_topic_list);
      sKeys.put("layout/activity_store_coupon_details_0", com.galroro.R.layout.activity_store_coupon_details);
      sKeys.put("layout/activity_store_details_0", com.galroro.R.layout.activity_store_details);
      sKeys.put("layout/activity_store_details_new_0", com.galroro.R.layout.activity_store_details_new);
      sKeys.put("layout/activity_store_reviews_0", com.galroro.R.layout.activity_store_reviews);
      sKeys.put("layout/activity_submit_coupon_0", com.galroro.R.layout.activity_submit_coupon);
      sKeys.put("layout/activity_submit_deal_0", com.galroro.R.layout.activity_submit_deal);
      sKeys.put("layout/activity_submit_discussion_0", com.galroro.R.layout.activity_submit_discussion);
      sKeys.put("layout/activity_submit_feedback_0", com.galroro.R.layout.activity_submit_feedback);
      sKeys.put("layout/activity_submit_store_review_0", com.galroro.R.layout.activity_submit_store_review);
      sKeys.put("layout/activity_system_group_details_0", com.galroro.R.layout.activity_system_group_details);
      sKeys.put("layout/activity_tab_pager_0", com.galroro.R.layout.activity_tab_pager);
      sKeys.put("layout/activity_topic_details_0", com.galroro.R.layout.activity_topic_details);
      sKeys.put("layout/activity_tour_0", com.galroro.R.layout.activity_tour);
      sKeys.put("layout/chat_item_dialog_0", com.galroro.R.layout.chat_item_dialog);
      sKeys.put("layout/dd_layout_0", com.galroro.R.layout.dd_layout);
      sKeys.put("layout/dialog_bookmark_0", com.galroro.R.layout.dialog_bookmark);
      sKeys.put("layout/dialog_filter_0", com.galroro.R.layout.dialog_filter);
      sKeys.put("layout/dialog_filter_new_0", com.galroro.R.layout.dialog_filter_new);
      sKeys.put("layout/dialog_mobile_number_verification_0", com.galroro.R.layout.dialog_mobile_number_verification);
      sKeys.put("layout/dialog_vote_bottom_sheet_0", com.galroro.R.layout.dialog_vote_bottom_sheet);
      sKeys.put("layout/dialog_vote_education_popup_0", com.galroro.R.layout.dialog_vote_education_popup);
      sKeys.put("layout/fast_scroller_0", com.galroro.R.layout.fast_scroller);
      sKeys.put("layout/fragment_bookmark_comments_0", com.galroro.R.layout.fragment_bookmark_comments);
      sKeys.put("layout/fragment_group_base_0", com.galroro.R.layout.fragment_group_base);
      sKeys.put("layout/fragment_home_0", com.galroro.R.layout.fragment_home);
      sKeys.put("layout/fragment_leaderboard_0", com.galroro.R.layout.fragment_leaderboard);
      sKeys.put("layout/fragment_leaderboard_spot_deal_baba_0", com.galroro.R.layout.fragment_leaderboard_spot_deal_baba);
      sKeys.put("layout/fragment_list_0", com.galroro.R.layout.fragment_list);
      sKeys.put("layout/fragment_more_0", com.galroro.R.layout.fragment_more);
      sKeys.put("layout/fragment_my_contest_0", com.galroro.R.layout.fragment_my_contest);
      sKeys.put("layout/fragment_parent_list_0", com.galroro.R.layout.fragment_parent_list);
      sKeys.put("layout/fragment_questions_0", com.galroro.R.layout.fragment_questions);
      sKeys.put("layout/fragment_quote_reply_0", com.galroro.R.layout.fragment_quote_reply);
      sKeys.put("layout/fragment_recent_post_0", com.galroro.R.layout.fragment_recent_post);
      sKeys.put("layout/fragment_search_result_0", com.galroro.R.layout.fragment_search_result);
      sKeys.put("layout/fragment_sign_up_chooser_0", com.galroro.R.layout.fragment_sign_up_chooser);
      sKeys.put("layout/fragment_system_group_list_0", com.galroro.R.layout.fragment_system_group_list);
      sKeys.put("layout/header_topic_wiki_0", com.galroro.R.layout.header_topic_wiki);
      sKeys.put("layout/item_comment_reply_0", com.galroro.R.layout.item_comment_reply);
      sKeys.put("layout/item_coupon_new_0", com.galroro.R.layout.item_coupon_new);
      sKeys.put("layout/item_coupons_0", com.galroro.R.layout.item_coupons);
      sKeys.put("layout/item_coupons_details_0", com.galroro.R.layout.item_coupons_details);
      sKeys.put("layout/item_coupons_progress_0", com.galroro.R.layout.item_coupons_progress);
      sKeys.put("layout/item_deal_0", com.galroro.R.layout.item_deal);
      sKeys.put("layout/item_deal_baba_picks_message_0", com.galroro.R.layout.item_deal_baba_picks_message);
      sKeys.put("layout/item_deal_comment_preview_0", com.galroro.R.layout.item_deal_comment_preview);
      sKeys.put("layout/item_deal_comment_preview_with_coupon_0", com.galroro.R.layout.item_deal_comment_preview_with_coupon);
      sKeys.put("layout/item_deal_comments_0", com.galroro.R.layout.item_deal_comments);
      sKeys.put("layout/item_deal_new_0", com.galroro.R.layout.item_deal_new);
      sKeys.put("layout/item_deal_new_with_coupon_0", com.galroro.R.layout.item_deal_new_with_coupon);
      sKeys.put("layout/item_deal_pick_welcome_setting_0", com.galroro.R.layout.item_deal_pick_welcome_setting);
      sKeys.put("layout/item_discussion_0", com.galroro.R.layout.item_discussion);
      sKeys.put("layout/item_discussion_new_0", com.galroro.R.layout.item_discussion_new);
      sKeys.put("layout/item_empty_search_0", com.galroro.R.layout.item_empty_search);
      sKeys.put("layout/item_filter_deal_new_0", com.galroro.R.layout.item_filter_deal_new);
      sKeys.put("layout/item_flexible_error_0", com.galroro.R.layout.item_flexible_error);
      sKeys.put("layout/item_header_deals_filter_0", com.galroro.R.layout.item_header_deals_filter);
      sKeys.put("layout/item_leader_board_footer_0", com.galroro.R.layout.item_leader_board_footer);
      sKeys.put("layout/item_leader_board_user_info_0", com.galroro.R.layout.item_leader_board_user_info);
      sKeys.put("layout/item_news_header_0", com.galroro.R.layout.item_news_header);
      sKeys.put("layout/item_news_wiki_0", com.galroro.R.layout.item_news_wiki);
      sKeys.put("layout/item_posted_reaction_0", com.galroro.R.layout.item_posted_reaction);
      sKeys.put("layout/item_recent_articles_0", com.galroro.R.layout.item_recent_articles);
      sKeys.put("layout/item_recent_post_0", com.galroro.R.layout.item_recent_post);
      sKeys.put("layout/item_similar_category_0", com.galroro.R.layout.item_similar_category);
      sKeys.put("layout/item_store_rating_0", com.galroro.R.layout.item_store_rating);
      sKeys.put("layout/item_view_all_0", com.galroro.R.layout.item_view_all);
      sKeys.put("layout/layout_add_referral_0", com.galroro.R.layout.layout_add_referral);
      sKeys.put("layout/layout_app_feedback_level1_0", com.galroro.R.layout.layout_app_feedback_level1);
      sKeys.put("layout/layout_app_setting_header_0", com.galroro.R.layout.layout_app_setting_header);
      sKeys.put("layout/layout_dd_pager_0", com.galroro.R.layout.layout_dd_pager);
      sKeys.put("layout/layout_deleted_comment_0", com.galroro.R.layout.layout_deleted_comment);
      sKeys.put("layout/layout_edittext_input_0", com.galroro.R.layout.layout_edittext_input);
      sKeys.put("layout/layout_emoji_0", com.galroro.R.layout.layout_emoji);
      sKeys.put("layout/layout_follower_0", com.galroro.R.layout.layout_follower);
      sKeys.put("layout/layout_quote_post_0", com.galroro.R.layout.layout_quote_post);
      sKeys.put("layout/layout_reaction_tab_0", com.galroro.R.layout.layout_reaction_tab);
      sKeys.put("layout/layout_recent_post_0", com.galroro.R.layout.layout_recent_post);
      sKeys.put("layout/layout_referral_code_0", com.galroro.R.layout.layout_referral_code);
      sKeys.put("layout/layout_store_checkbox_0", com.galroro.R.layout.layout_store_checkbox);
      sKeys.put("layout/layout_tool_bar_0", com.galroro.R.layout.layout_tool_bar);
      sKeys.put("layout/layout_top_badges_0", com.galroro.R.layout.layout_top_badges);
      sKeys.put("layout/layout_topic_deleted_0", com.galroro.R.layout.layout_topic_deleted);
      sKeys.put("layout/layout_topic_header_0", com.galroro.R.layout.layout_topic_header);
      sKeys.put("layout/layout_unapproved_post_0", com.galroro.R.layout.layout_unapproved_post);
      sKeys.put("layout/layout_updates_0", com.galroro.R.layout.layout_updates);
      sKeys.put("layout/nav_list_fragment_0", com.galroro.R.layout.nav_list_fragment);
      sKeys.put("layout/photo_picker_fragment_0", com.galroro.R.layout.photo_picker_fragment);
      // Final entry. The map and INTERNAL_LAYOUT_ID_LOOKUP now each hold 119 entries, one per
      // local number, and both cover the same layouts.
      sKeys.put("layout/view_recycler_0", com.galroro.R.layout.view_recycler);
    }
  }
}
