package com.galroro.app.topicdetails.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.R;
import com.galroro.app.common.activities.DDActivity;
import com.galroro.app.festival.FestivalDetailsActivity;
import com.galroro.app.groups.systemgroups.SystemGroupDetailsActivity;
import com.galroro.app.stores.StoreDetailsActivity;
import com.galroro.app.profile.activities.UserProfileActivity;
import com.galroro.app.topicdetails.ReactedActivity;
import com.galroro.network.model.Festivals;
import com.galroro.network.model.Store;
import com.galroro.network.model.deals.CommentsData;
import com.galroro.network.model.deals.Deals;
import com.galroro.network.model.deals.TopicUpdate;
import com.galroro.network.model.deals.User;
import com.galroro.network.model.VoteUpResponse;
import com.galroro.network.model.CommonResponse;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.Reaction;
import com.galroro.util.view.commentstabs.CommentsTabsRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import adapters.PageNumberAdapter;
import api.PostActions;
import api.ReactionApi;
import app.login2.UiUtils;
import app.network.ApiError;
import app.reactions.TopicActionListener;
import app.reactions.TopicPageListener;
import app.reactions.TopicPaginationScrollListener;
import app.topicdetails.comments.CommentReplyItem;
import app.report.CommentActionHelper;
import app.report.CommentOptionsDialog;
import app.topicdetails.comments.TopicHeaderDetailsItem;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import io.realm.RealmList;
import topicdetails.presenter.TopicDetailsPresenter;

/**
 * A deal or discussion with its comments. Opened from the feeds with the topic's permalink, or
 * from a deep link /deals|discussions|feedbacks/{permalink}. The comments come in pages of 10;
 * scrolling near the end of the list asks for the next page.
 */
public class TopicDetailsActivity extends DDActivity
        implements TopicDetailsPresenter.TopicView, TopicPageListener, PostActions.VoteListener,
        PostActions.CommentListener, PostActions.LikeListener, CommentReplyItem.CommentActionListener,
        TopicHeaderDetailsItem.TopicHeaderActions, ReactionApi.ReactionListener, TopicActionListener {

    public static final String EXTRA_PERMALINK = "permalink";
    public static final String EXTRA_FEED_TYPE = "feedType";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_PREVIEW_BODY = "previewBody";
    public static final String EXTRA_PREVIEW_USER = "previewUser";
    public static final String EXTRA_ROOT_POSTS = "rootPostsCount";
    public static final String EXTRA_SCROLL_TO_COMMENTS = "scrollToComments";
    /** The editor's request codes, as the recent comments use them: a new comment or quote, an edit. */
    static final int REQUEST_QUOTE = 703;
    static final int REQUEST_EDIT = 701;

    /** The views of the screen that other classes reach (the scroll listener lifts the app bar). */
    public Views binding;
    private TopicDetailsPresenter presenter;
    /** Sends the reactions and bookmarks of the comment rows; answers come to this screen. */
    private PostActions postActions;
    /** The rows: the topic's header (TopicHeaderDetailsItem, with its updates) first, then one
     * CommentReplyItem per comment, in the order loaded. */
    private FlexibleAdapter<IFlexible<?>> adapter;
    /** The numbers of the comment pages, in the strip above the comments. */
    private PageNumberAdapter pageAdapter;
    /** The comments loaded so far, in the order of the rows. */
    private final List<CommentsData> comments = new ArrayList<>();
    private String permalink;
    private Deals deal;
    /** The last page of comments asked for; 0 before the first. */
    private int lastPage;
    private boolean endReached;
    /** The reaction types the rows' pickers offer, once loaded. */
    private List<Reaction> reactions;

    /** The views looked up from activity_topic_details. */
    public static final class Views {
        public AppBarLayout appBar;
        public Toolbar toolbar;
        public TextView message;
        public ProgressBar progress;
        public RecyclerView comments;
        public CommentsTabsRecyclerView pages;
    }

    public static void start(Fragment fragment, String permalink, String feedType, int position) {
        fragment.startActivity(intent(fragment.requireContext(), permalink, feedType, position));
    }

    public static void launchFromFragment(Fragment fragment, String permalink, String feedType, int position) {
        start(fragment, permalink, feedType, position);
    }

    /** As start, with the comment shown in the feed; scrollToComments opens at the comments. */
    public static void startWithCommentPreview(Fragment fragment, String permalink, String feedType, int position,
                                               String previewBody, String previewUser, int rootPostsCount,
                                               boolean scrollToComments) {
        Intent intent = intent(fragment.requireContext(), permalink, feedType, position)
                .putExtra(EXTRA_PREVIEW_BODY, previewBody)
                .putExtra(EXTRA_PREVIEW_USER, previewUser)
                .putExtra(EXTRA_ROOT_POSTS, rootPostsCount)
                .putExtra(EXTRA_SCROLL_TO_COMMENTS, scrollToComments);
        fragment.startActivity(intent);
    }

    public static void launchWithPreview(Fragment fragment, String permalink, String feedType, int position,
                                         String previewBody, String previewUser, int rootPostsCount,
                                         boolean scrollToComments) {
        startWithCommentPreview(fragment, permalink, feedType, position, previewBody, previewUser,
                rootPostsCount, scrollToComments);
    }

    public static Intent intent(Context context, String permalink, String feedType, int position) {
        return new Intent(context, TopicDetailsActivity.class)
                .putExtra(EXTRA_PERMALINK, permalink)
                .putExtra(EXTRA_FEED_TYPE, feedType)
                .putExtra(EXTRA_POSITION, position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Views();
        binding.appBar = findViewById(R.id.app_bar);
        binding.toolbar = findViewById(R.id.toolbar);
        binding.message = findViewById(R.id.topic_message);
        binding.progress = findViewById(R.id.topic_progress);
        binding.comments = findViewById(R.id.comments_list);
        binding.pages = findViewById(R.id.comment_pages);
        findViewById(R.id.topic_add_comment).setOnClickListener(v -> openEditor(null, 0, false));
        setToolbar(binding.toolbar, "", true);

        permalink = permalinkOf(getIntent());
        postActions = new PostActions().setVoteListener(this).setCommentListener(this);
        adapter = new FlexibleAdapter<>(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.comments.setLayoutManager(layoutManager);
        binding.comments.setAdapter(adapter);
        presenter = new TopicDetailsPresenter(this);
        binding.comments.addOnScrollListener(new TopicPaginationScrollListener(this, this, layoutManager, presenter));
        pageAdapter = new PageNumberAdapter(this);
        pageAdapter.setTabsView(binding.pages);
        binding.pages.setAdapter(pageAdapter);
        // A tapped page number (0-based tab) shows that page of comments.
        binding.pages.setOnTabSelectedListener(position -> showPage(position + 1));

        binding.progress.setVisibility(View.VISIBLE);
        new ReactionApi().setReactionListener(this).fetchReactionTypes(0);
        presenter.loadTopic(permalink);
    }

    /** The permalink from the extras, else the last path segment of a deep link. */
    static String permalinkOf(Intent intent) {
        String permalink = intent.getStringExtra(EXTRA_PERMALINK);
        Uri uri = intent.getData();
        if (permalink == null && uri != null) {
            permalink = uri.getLastPathSegment();
        }
        return permalink;
    }

    /** The number of comments loaded so far. */
    public int getCommentCount() {
        return comments.size();
    }

    /** The last position of the list (the topic comes before the comments). */
    public int getMaxPosition() {
        return adapter.getItemCount() - 1;
    }

    public void showMessage(String message) {
        showSnackBar(message);
    }

    @Override
    public void onTopicLoaded(Deals deal, TopicUpdate topUpdate, List<TopicUpdate> updates) {
        this.deal = deal;
        binding.progress.setVisibility(View.GONE);
        binding.toolbar.setTitle(deal.getForum() != null ? deal.getForum().getName() : deal.getTitle());
        // The header row shows the topic, its latest update and its updates above the comments.
        adapter.addItem(0, new TopicHeaderDetailsItem(deal, this, topUpdate, updates, this, null));
        showPageTabs(deal.getRootPostsCount());
        loadPage(1);
    }

    /** One tab per page of 10 root comments; the strip shows only when there is more than one page. */
    private void showPageTabs(int rootComments) {
        int pages = (rootComments + 9) / 10;
        pageAdapter.setPageCount(pages);
        binding.pages.setVisibility(pages > 1 ? View.VISIBLE : View.GONE);
    }

    /** Shows the given page of comments (1-based) in place of those loaded; scrolling on loads the pages after it. */
    private void showPage(int page) {
        // The header (row 0) stays; the comment rows after it go.
        adapter.removeRange(1, comments.size());
        comments.clear();
        endReached = false;
        lastPage = page - 1;
        loadPage(page);
    }

    private void loadPage(int page) {
        if (endReached || page <= lastPage) {
            return;
        }
        lastPage = page;
        presenter.loadComments(permalink, page);
    }

    @Override
    public void onCommentsLoaded(int page, List<CommentsData> comments) {
        if (!comments.isEmpty()) {
            binding.message.setVisibility(View.GONE);
        }
        for (CommentsData comment : comments) {
            this.comments.add(comment);
            adapter.addItem(new CommentReplyItem(comment, this, reactions, this, false));
            // Its replies follow the comment, one row each.
            if (comment.getChildComments() != null) {
                for (CommentsData reply : comment.getChildComments()) {
                    this.comments.add(reply);
                    adapter.addItem(new CommentReplyItem(reply, this, reactions, this, false));
                }
            }
        }
        // A short page is the last one.
        endReached = comments.size() < 10;
    }

    @Override
    public void onNoMoreComments(int page) {
        endReached = true;
        if (comments.isEmpty()) {
            binding.message.setText(R.string.topic_no_comments);
            binding.message.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadError(String message) {
        binding.progress.setVisibility(View.GONE);
        binding.message.setText(message != null ? message : getString(R.string.topic_not_found));
        binding.message.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageLoadRequested(int page) {
        loadPage(lastPage + 1);
    }

    @Override
    public void onPageNeedsLoad(int nextPageIndex) {
        loadPage(lastPage + 1);
    }

    @Override
    public void onRefreshStarted() {
    }

    @Override
    public void onReachedTop() {
    }

    @Override
    public void onLeftTop() {
    }

    @Override
    public void onPageVisible(int nextPageIndex) {
    }

    /** Reacts to the comment at list position (the header is row 0) with the first reaction ("1", a like). */
    void react(int position) {
        CommentsData comment = comments.get(position - 1);
        postActions.voteOnComment(comment, "up", null, null, position, "1", position, false, -1);
    }

    /** Bookmarks the comment at list position (the header is row 0), or removes its bookmark when it has one. */
    void toggleBookmark(int position) {
        CommentsData comment = comments.get(position - 1);
        if (comment.getFollow()) {
            postActions.deleteComment(comment.getId(), position, comment, position, false, false, position);
        } else {
            postActions.reloadComment(comment.getId(), position, comment, position, false, false, position);
        }
    }

    /** The reaction is saved: the comment takes the server's reaction counts. */
    @Override
    public void onVoteUpdated(VoteUpResponse response, String voteType, int position, CommentsData commentsData,
                              int listPosition, boolean isReply, int parentPosition) {
        commentsData.setReacted(response.getReacted());
        commentsData.setTopReactions(response.getTopReactions());
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onVoteSuccess(CommonResponse commonResponse, String voteType, int position, int listPosition) {
    }

    @Override
    public void onVoteError(ApiError apiError, int listPosition) {
        showMessage(apiError.getMessage());
    }

    /** The comment is bookmarked (follow_post answered). */
    @Override
    public void onCommentUpdated(CommonResponse commonResponse, int position, CommentsData commentsData,
                                 int listPosition, boolean postReplied, boolean isReply, int parentPosition) {
        commentsData.setFollow(true);
        adapter.notifyItemChanged(listPosition);
    }

    /** The comment's bookmark is removed (unfollow_post answered). */
    @Override
    public void onCommentReported(CommonResponse commonResponse, int position, CommentsData commentsData,
                                  int listPosition, boolean postReplied, boolean isReply, int parentPosition) {
        commentsData.setFollow(false);
        adapter.notifyItemChanged(listPosition);
    }

    @Override
    public void onCommentError(ApiError apiError, int listPosition) {
        showMessage(apiError.getMessage());
    }

    /** The topic's bookmark is removed (topics/unfollow answered). */
    @Override
    public void onCommentAction(CommonResponse commonResponse, int position) {
        deal.setCurrentUserFollowing(false);
        showMessage(commonResponse.getMessage());
    }

    /** The topic is bookmarked (topics/follow answered). */
    @Override
    public void onCommentDeleted(CommonResponse commonResponse, int position) {
        deal.setCurrentUserFollowing(true);
        showMessage(commonResponse.getMessage());
    }

    public Deals getDeal() {
        return deal;
    }

    /** A tap on a comment's like button reacts with a like. */
    @Override
    public void onReactionsRequested(CommentsData comment, int position, boolean updateEditDb, boolean updateQuoteDb) {
        react(position);
    }

    /** A reaction picked from the row's picker. */
    @Override
    public void onReactionPicked(CommentsData comment, int reactionId, int position) {
        postActions.voteOnComment(comment, "up", null, null, position, String.valueOf(reactionId), position, false, -1);
    }

    /** The row's menu bookmarks the comment or removes its bookmark. */
    @Override
    public void onFollowToggled(CommentsData comment, boolean follow, int position, boolean toggleFollowDb) {
        toggleBookmark(position);
    }

    /** A reply to the comment opens the editor to answer it, at the comment's row (after the header). */
    @Override
    public void onReplyClicked(CommentsData comment) {
        openEditor(comment, comments.indexOf(comment) + 1, false);
    }

    /** A tap on the reactions count shows who reacted. */
    @Override
    public void onLikeClicked(CommentsData comment) {
        ReactedActivity.start(this, comment.getId());
    }

    /** Quoting opens the editor on the comment, as a reply to it. */
    @Override
    public void onQuoteClicked(CommentsData comment, int position, boolean updateQuoteDb) {
        openEditor(comment, position, false);
    }

    /** Editing opens the editor on the comment's own text. */
    @Override
    public void onEditRequested(CommentsData comment, int position, boolean updateEditDb) {
        openEditor(comment, position, true);
    }

    /** The editor on the comment (a reply to it, or its edit); a null comment writes a new one. */
    private void openEditor(CommentsData comment, int position, boolean edit) {
        startActivityForResult(new Intent(this, QuoteActivity.class)
                .putExtra(QuoteActivity.EXTRA_PERMALINK, permalink)
                .putExtra(QuoteActivity.EXTRA_COMMENT, comment)
                .putExtra(QuoteActivity.EXTRA_POSITION, position)
                .putExtra(QuoteActivity.EXTRA_IS_REPLY, comment != null && !edit)
                .putExtra(QuoteActivity.EXTRA_EDIT, edit), edit ? REQUEST_EDIT : REQUEST_QUOTE);
    }

    /** A comment posted or edited in the editor: the comments are shown again as the server keeps them. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            showPage(1);
        }
    }

    @Override
    public void onDeleteClicked(CommentsData comment, int position) {
    }

    /** A tap on a comment's avatar or login opens its writer's profile. */
    @Override
    public void onUserClicked(User user) {
        UserProfileActivity.launch(this, user.getId(), user);
    }

    /** A comment's Reply opens the editor to answer it. */
    @Override
    public void onCommentClicked(CommentsData comment, int position) {
        openEditor(comment, position, false);
    }
    /** The comments count in the header scrolls to the first comment. */
    @Override
    public void onCommentsClick() {
        binding.comments.scrollToPosition(1);
    }

    /** The header's coupon code goes to the clipboard. */
    @Override
    public void onCopyCouponClick(String coupon) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("coupon", coupon));
    }

    /** The poster's avatar or name in the header opens the poster's profile. */
    @Override
    public void onUserClick(User user) {
        UserProfileActivity.launch(this, user.getId(), user);
    }

    /** The header's deal button opens the deal's page in the browser. */
    @Override
    public void onDealUrlClick(String dealUrl) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(dealUrl)));
    }

    @Override
    public void onInfoClick() {
    }

    /** The header's share offers the topic's link to the apps that take text. */
    @Override
    public void onShareClick() {
        UiUtils.shareText(this, deal.getTitle(), "", deal.getShareUrl());
    }

    @Override
    public void onStoreClick(Store store) {
        StoreDetailsActivity.start(this, store.getPermalink());
    }

    @Override
    public void onDetailsToggled(boolean isExpanded, boolean isExpired) {
    }

    /** The header's bookmark button bookmarks the topic, or removes its bookmark when it has one. */
    @Override
    public void onMenuClick() {
        if (deal.isCurrentUserFollowing()) {
            postActions.hideComment(deal.getPermalink(), 0);
        } else {
            postActions.markRead(deal.getPermalink(), 0);
        }
    }

    /** Reports the deal to the admins: a live deal as expired, an expired one as active. */
    @Override
    public void onReportClick() {
        new CommentOptionsDialog(this, deal.getPermalink(), this, 1, true, "expire".equals(deal.getState())).show();
    }

    /** A group of the topic opens its page. */
    @Override
    public void onPermalinkClick(String permalink) {
        SystemGroupDetailsActivity.start(this, permalink);
    }

    @Override
    public void onTagClick(String permalink) {
    }

    @Override
    public void onFestivalsClick(RealmList<Festivals> festivals) {
        FestivalDetailsActivity.start(this, festivals.get(0));
    }

    /** The answer picked in the poll is sent; the header then shows the poll's results. */
    @Override
    public void onPollVote(int questionId, int Id) {
        new PostActions().setLikeListener(this).voteAnswer(questionId, Id, 0);
    }

    @Override
    public void onLikeSuccess(DDModel likeResponse, int position) {
        deal.setPoll(likeResponse.poll);
        adapter.notifyItemChanged(0);
    }

    /** The poll's choices are offered again with the server's message. */
    @Override
    public void onLikeError(ApiError apiError, int position) {
        adapter.notifyItemChanged(0);
        showMessage(apiError.getMessage());
    }

    /** The header's vote box votes on the topic. */
    @Override
    public void onVoteAction(String mode, Deals deal, int position) {
        new CommentActionHelper(this, this).voteDeal(mode, deal, position);
    }

    @Override
    public void onReactionLoaded(DDModel model, int requestId) {
        reactions = model.reactions;
        // Rows added before the reaction types arrived are made again with them.
        for (int i = 1; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof CommentReplyItem) {
                CommentsData comment = ((CommentReplyItem) adapter.getItem(i)).getCommentsData();
                adapter.updateItem(i, new CommentReplyItem(comment, this, reactions, this, false), null);
            }
        }
    }

    @Override
    public void onReactionError(String message, ApiError<?> error, int requestId) {
    }

    /** A vote signed out: the message asks to log in. */
    @Override
    public void onShareRequested(String message, String source) {
        showMessage(message);
    }

    @Override
    public void onBookmarkToggled(boolean sent) {
    }

    @Override
    public void onReportRequested(String message) {
        showMessage(message);
    }

    @Override
    public void onVoteUpResult(VoteUpResponse response, String voteType, String message, int position, boolean isReply, int parentPosition) {
    }

    /** The topic's vote is saved: the header shows the user's vote and the new total. */
    @Override
    public void onLinkClicked(String voteType, String message, int position, int hotness) {
        deal.setVoteValue("up".equals(voteType) ? 1 : -1);
        deal.setLifeTimeHotness(hotness);
        adapter.notifyItemChanged(0);
        showMessage(message);
    }
}
