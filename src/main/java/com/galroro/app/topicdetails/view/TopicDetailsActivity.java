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
import com.galroro.util.view.commentstabs.CommentsTabsRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import adapters.PageNumberAdapter;
import api.PostActions;
import app.network.ApiError;
import app.reactions.TopicPageListener;
import app.reactions.TopicPaginationScrollListener;
import app.topicdetails.comments.CommentReplyItem;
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
        PostActions.CommentListener, CommentReplyItem.CommentActionListener,
        TopicHeaderDetailsItem.TopicHeaderActions {

    public static final String EXTRA_PERMALINK = "permalink";
    public static final String EXTRA_FEED_TYPE = "feedType";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_PREVIEW_BODY = "previewBody";
    public static final String EXTRA_PREVIEW_USER = "previewUser";
    public static final String EXTRA_ROOT_POSTS = "rootPostsCount";
    public static final String EXTRA_SCROLL_TO_COMMENTS = "scrollToComments";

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
    public void onTopicLoaded(Deals deal, List<TopicUpdate> updates) {
        this.deal = deal;
        binding.progress.setVisibility(View.GONE);
        // The header row shows the topic and its updates above the comments.
        adapter.addItem(0, new TopicHeaderDetailsItem(deal, this, null, updates, this, null));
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
        for (CommentsData comment : comments) {
            this.comments.add(comment);
            adapter.addItem(new CommentReplyItem(comment, this, null, this, false));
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

    @Override
    public void onCommentAction(CommonResponse commonResponse, int position) {
    }

    @Override
    public void onCommentDeleted(CommonResponse commonResponse, int position) {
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

    /** A tap on the reactions count shows who reacted. */
    @Override
    public void onReplyClicked(CommentsData comment) {
        ReactedActivity.start(this, comment.getId());
    }

    @Override
    public void onLikeClicked(CommentsData comment) {
        ReactedActivity.start(this, comment.getId());
    }

    /** Quoting opens the editor on the comment, as a reply to it. */
    @Override
    public void onQuoteClicked(CommentsData comment, int position, boolean updateQuoteDb) {
        startActivity(new Intent(this, QuoteActivity.class)
                .putExtra(QuoteActivity.EXTRA_PERMALINK, permalink)
                .putExtra(QuoteActivity.EXTRA_COMMENT, comment)
                .putExtra(QuoteActivity.EXTRA_POSITION, position)
                .putExtra(QuoteActivity.EXTRA_IS_REPLY, true));
    }

    /** Editing opens the editor on the comment's own text. */
    @Override
    public void onEditRequested(CommentsData comment, int position, boolean updateEditDb) {
        startActivity(new Intent(this, QuoteActivity.class)
                .putExtra(QuoteActivity.EXTRA_PERMALINK, permalink)
                .putExtra(QuoteActivity.EXTRA_COMMENT, comment)
                .putExtra(QuoteActivity.EXTRA_POSITION, position)
                .putExtra(QuoteActivity.EXTRA_EDIT, true));
    }

    @Override
    public void onDeleteClicked(CommentsData comment, int position) {
    }

    /** A tap on a comment's avatar or login opens its writer's profile. */
    @Override
    public void onUserClicked(User user) {
        UserProfileActivity.launch(this, user.getId(), user);
    }

    @Override
    public void onCommentClicked(CommentsData comment, int position) {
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

    @Override
    public void onShareClick() {
    }

    @Override
    public void onStoreClick(Store store) {
    }

    @Override
    public void onDetailsToggled(boolean isExpanded, boolean isExpired) {
    }

    @Override
    public void onMenuClick() {
    }

    @Override
    public void onReportClick() {
    }

    @Override
    public void onPermalinkClick(String permalink) {
    }

    @Override
    public void onTagClick(String permalink) {
    }

    @Override
    public void onFestivalsClick(RealmList<Festivals> festivals) {
    }

    @Override
    public void onPollVote(int questionId, int Id) {
    }

    @Override
    public void onVoteAction(String mode, Deals deal, int position) {
    }
}
