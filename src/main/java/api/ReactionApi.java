/*
 * Fetches reaction data from the reaction service, either for one post or as the list of reaction
 * types. Each result goes, with the caller's requestId, to a ReactionListener set through the
 * chained setter. Non-null bodies go to onReactionLoaded and null bodies are dropped. Failures go
 * to onReactionError.
 */
package api;

import android.util.Log;

import app.network.ApiError;
import app.network.api.ApiCallback;
import com.galroro.network.model.DDModel;
import network.client.ApiServiceFactory;

public class ReactionApi {
    /**
     * Shared by both requests, so it has to be set with setReactionListener before a reply
     * arrives.
     */
    private ReactionListener reactionListener;

    /**
     * Issues getPostReactions for postId and hands the body to onReactionLoaded. The requestId
     * lets the listener tell these replies apart from those of fetchReactionTypes.
     */
    public void sendReaction(final int postId, final int requestId) {
        ApiService.ReactionApi service = ApiServiceFactory.createDefaultService(ApiService.ReactionApi.class);
        service.getPostReactions(postId)
                .enqueue(new ApiCallback<DDModel>() {

                    @Override
                    public void onSuccess(DDModel data) {
                        if (data != null) reactionListener.onReactionLoaded(data, requestId);
                    }

                    @Override
                    public void onFailure(ApiError<?> error) {
                        reactionListener.onReactionError(error.getMessage(), error, requestId);
                        // getCause() may be null for errors without a cause, so it is checked
                        // first.
                        if (error.getCause() != null) error.getCause().printStackTrace();
                    }
                });

    }

    public void fetchReactionTypes(final int requestId) {
        // Logs the requestId at error level under the REACTION_API tag before each request.
        Log.e("REACTION_API", String.valueOf(requestId));

        ApiService.ReactionApi service = ApiServiceFactory.createDefaultService(ApiService.ReactionApi.class);
        service.getReactions()
                .enqueue(new ApiCallback<DDModel>() {

                    @Override
                    public void onSuccess(DDModel data) {
                        if (data != null) reactionListener.onReactionLoaded(data, requestId);
                    }

                    @Override
                    public void onFailure(ApiError<?> error) {
                        // Failures are reported to the listener and the cause, if any, is printed.
                        reactionListener.onReactionError(error.getMessage(), error, requestId);
                        if (error.getCause() != null) error.getCause().printStackTrace();
                    }
                });
    }

    public ReactionApi setReactionListener(ReactionListener reactionListener) {
        this.reactionListener = reactionListener;
        return this;
    }

    /**
     * Both callbacks echo requestId back, so one listener can serve several requests that are in
     * flight at once.
     */
    public interface ReactionListener {
        void onReactionLoaded(DDModel responseBody, int requestId);
        void onReactionError(String message, ApiError<?> error, int requestId);
    }
}
