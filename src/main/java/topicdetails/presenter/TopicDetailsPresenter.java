/*
 * Connects a topic details screen to PostActions. The topic arrives through the inner
 * DealCallback, and comment pages arrive through this presenter's own PostListListener methods;
 * both are forwarded to TopicView. isLoading is raised before a comment request and lowered by
 * every listener outcome except onRepliesLoaded.
 */
package topicdetails.presenter;

import java.util.List;

import api.PostActions;
import app.network.ApiError;

import com.galroro.network.model.DDModel;
import com.galroro.network.model.deals.CommentsData;
import com.galroro.network.model.deals.Deals;
import com.galroro.network.model.deals.TopicUpdate;

/**
 * Loads a topic (deal or discussion) and its pages of comments for the topic details screen,
 * through PostActions. isLoading is true while a page of comments is on its way, so the scroll
 * listener asks for no other page meanwhile.
 */
public class TopicDetailsPresenter implements PostActions.PostListListener {

    /** What the screen is told. */
    public interface TopicView {
        void onTopicLoaded(Deals deal, TopicUpdate topUpdate, List<TopicUpdate> updates);

        void onCommentsLoaded(int page, List<CommentsData> comments);

        /** The page holds no comments: the list ends before it. */
        void onNoMoreComments(int page);

        void onLoadError(String message);
    }

    /**
     * Lowered only by the PostListListener callbacks below; until one of them runs, every
     * loadComments call returns at once.
     */
    public boolean isLoading;
    private final TopicView view;
    private final PostActions actions;

    public TopicDetailsPresenter(TopicView view) {
        this.view = view;
        // Both listeners are set on one PostActions, so topic results and comment results arrive
        // through separate callbacks.
        this.actions = new PostActions().setDealCallback(new TopicCallback()).setPostListListener(this);
    }

    /** Loads the topic by its permalink (or id). */
    public void loadTopic(String permalink) {
        // Loading the topic does not touch isLoading, so it can run alongside a comment page
        // request.
        actions.loadDeal(permalink, 0);
    }

    /** Loads one page (1-based) of the topic's comments, oldest first; ignored while one loads. */
    public void loadComments(String permalink, int page) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        // The flag is set before the request starts, so a callback that arrives during searchPosts
        // still leaves it cleared.
        actions.searchPosts(page, permalink, "", "old", 0);
    }

    /** Hands the topic, or why there is none, to the screen. */
    private final class TopicCallback implements PostActions.DealCallback {
        @Override
        public void onSuccess(int page, DDModel model, int requestCode) {
            // The screen gets the deal, its top update and the list of updates, all taken from the
            // one model.
            view.onTopicLoaded(model.deal, model.topUpdate, model.topicUpdates);
        }

        @Override
        public void onError(int page, String message, ApiError<?> error, int requestCode) {
            view.onLoadError(message);
        }

        @Override
        public void onEmpty(int page, int requestCode) {
            // An empty topic is reported as a load error with a null message, so onLoadError
            // receives null here.
            view.onLoadError(null);
        }
    }

    @Override
    public void onLoaded(DDModel ddModel, int page, int position) {
        isLoading = false;
        // The model's posts are the comments of the requested page.
        view.onCommentsLoaded(page, ddModel.posts);
    }

    @Override
    public void onNoResults(int page, int position) {
        isLoading = false;
        view.onNoMoreComments(page);
    }

    @Override
    public void onError(ApiError apiError, int page, int position) {
        isLoading = false;
        // For comment failures the screen gets the ApiError's message, whereas the topic callback
        // passes its own message string.
        view.onLoadError(apiError.getMessage());
    }

    @Override
    public void onRepliesLoaded(DDModel ddModel, int page, int position) {
        // Replies come with their comment; they are not paged in here.
    }

    @Override
    public void onEmpty(int page, int position) {
        isLoading = false;
        // Handled the same way as onNoResults: the comment list ends before this page.
        view.onNoMoreComments(page);
    }
}
