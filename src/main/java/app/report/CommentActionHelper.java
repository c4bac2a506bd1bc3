/*
 * Checks network and login state before sending comment or deal votes through one PostActions
 * instance, and passes the results to a TopicActionListener. The helper registers itself as the
 * vote listener at construction, so responses come back through the three on-callback methods
 * below. A progress dialog is shown before a comment vote and hidden in each of those handlers.
 * Deal votes go through sendWeltaLin and show no dialog. The context must be an AppCompatActivity,
 * because the progress helpers cast it.
 */
package app.report;

import app.reactions.TopicActionListener;

import api.PostActions;

import app.login2.UiUtils;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.network.ApiError;

import app.util.NetworkUtils;

import app.core.AppPreferences;

import app.crash.ErrorReporter;

import com.galroro.app.DDApplication;
import com.galroro.app.R;
import com.galroro.network.model.CommonResponse;
import com.galroro.network.model.VoteUpResponse;
import com.galroro.network.model.deals.CommentsData;
import com.galroro.network.model.deals.Deals;

/**
 * Sends vote requests for comments and deals.
 */
public class CommentActionHelper implements PostActions.VoteListener {
    private final String[] reportCodes = {"1", "2", "3", "4", "5", "7", "8", "6"};

    private final Context context;
    private final TopicActionListener callback;
    private final AppPreferences session;

    /**
     * Shared for every request, and bound to this helper as its vote listener in the constructor.
     */
    private final PostActions voteRequest;

    /**
     * Holds the dialog from the last showProgress call. It stays null if the activity was already
     * finishing.
     */
    private Dialog progressDialog;

    public CommentActionHelper(final Context context, final TopicActionListener callback) {

        this.context = context;
        this.callback = callback;
        this.voteRequest = new PostActions().setVoteListener(this);
        // The session manager comes from the application instance and is used for the login check
        // and the own-deal check.
        this.session = DDApplication.getInstance().getSessionManager();
    }

    private void sendCommentVote(CommentsData comment, String type,
                                 String note, String targetId,
                                 int position, final String topicId,
                                 boolean isChild, final int parentPosition) {

        // The dialog is shown before the request so that any of the vote callbacks can dismiss it.
        showProgress();
        voteRequest.voteOnComment(comment, type, note, targetId,
                position, topicId, 209, isChild, parentPosition);
    }

    /**
     * Sends the vote through reportComment, using the given title (the deal permalink) and a fixed
     * request code.
     */
    private void sendWeltaLin(String title, String type, String note,
                              String targetId, int position) {

        voteRequest.reportComment(title, type, note, targetId, position, 206);
    }


    private void hideProgress() {
        Context appContext = context;
        // Skips dismissing while the activity is finishing. The cast fails for any context that is
        // not an AppCompatActivity.
        if (!((AppCompatActivity) appContext).isFinishing()) {
            UiUtils.dismissProgressDialog(context, progressDialog);
        }
    }

    private void showProgress() {
        Context appContext = context;
        if (!((AppCompatActivity) appContext).isFinishing()) {
            progressDialog = UiUtils.showProgressDialog(context);
        }
    }

    // Vote response handler

    @Override
    public void onVoteSuccess(CommonResponse response, String type, int position, int parentPosition) {
        hideProgress();
        // Passes the server message and lifetime hotness on, with the list position the vote was
        // made for.
        callback.onLinkClicked(type, response.getMessage(), position,
                response.getLifeTimeHotness());
    }

    @Override
    public void onVoteError(ApiError error, int position) {
        hideProgress();
        // Errors use the same callback as the network and own-deal messages.
        callback.onReportRequested(error.getMessage());
    }

    @Override
    public void onVoteUpdated(VoteUpResponse response, String voteType, int position,
                              CommentsData comment, int status, boolean isChild, final int parentPosition) {
        hideProgress();
        callback.onVoteUpResult(response, voteType, response.getMessage(), position, isChild, parentPosition);
    }

    public void voteComment(String type, CommentsData comment, int position,
                            @Nullable String targetId, boolean isChild,
                            final int parentPosition) throws Exception {
        // The network check comes first, so a user who is offline and logged out sees the network
        // error.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            callback.onReportRequested(
                    context.getResources().getString(R.string.error_network));
            return;
        }

        if (!session.isLoggedIn()) {
            // A type equal to "up", ignoring case, picks the up-vote message, and any other type
            // picks the full-permission message. Both cases use the same source tag.
            callback.onShareRequested(
                    context.getResources().getString("up".equalsIgnoreCase(type) ?
                            R.string.error_permission_up_vote : R.string.error_permission_full), "android_comment_vote_up");
            return;
        }
        // Note and target are null here, and the caller's targetId goes into the topicId argument.
        sendCommentVote(comment, type, null, null, position, targetId, isChild, parentPosition);
    }

    public void voteDeal(String type, Deals deals, int position) {

        if (!NetworkUtils.isNetworkAvailable(context)) {
            callback.onReportRequested(
                    context.getResources().getString(R.string.error_network));
            return;
        }

        if (!session.isLoggedIn()) {
            // Deal votes choose the source tag by type as well as the message.
            if ("up".equalsIgnoreCase(type)) {
                callback.onShareRequested(
                        context.getResources().getString(R.string.error_permission_up_vote),
                        "android_vote_up");
            } else {
                callback.onShareRequested(
                        context.getResources().getString(R.string.error_permission_full),
                        "android_vote_down");
            }
            return;
        }

        try {
            // Compares the author id as a string with the session user id, so an author id of 42
            // matches "42". A deal without a user skips this check. An exception here is reported
            // and the vote still goes through.
            if (deals.getUser() != null)
                if (String.valueOf(deals.getUser().getId()).equals(session.getUserId())) {
                    callback.onReportRequested(context.getString(R.string.error_deal_vote));
                    return;
                }

        } catch (Exception e) {
            ErrorReporter.report(e);
        }

        // Send this to server
        sendWeltaLin(deals.getPermalink(), type, "", null, position);
    }



}
