/*
 * Callbacks for actions on a topic or comment: sharing, bookmarking, reporting, up-vote results
 * with the previous vote count, and link taps.
 */
package app.reactions;

import com.galroro.network.model.VoteUpResponse;

public interface TopicActionListener {
    void onShareRequested(String shareUrl, String shareText);

    void onBookmarkToggled(boolean bookmarked);

    void onReportRequested(String topicId);

    void onVoteUpResult(VoteUpResponse voteUpResponse, String commentId, String topicId, int commentPosition, boolean upVoted, int previousUpVotes);

    void onLinkClicked(String linkText, String linkType, int linkId, int mediaId);
}
