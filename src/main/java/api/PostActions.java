/*
 * Wraps TopicApi endpoints for topics, posts, comments, votes, referrals and mutes: each public
 * method creates a TopicApi service, builds its parameters, enqueues one call and routes the
 * outcome to one listener field. The listeners are installed through chained setters that return
 * this, and a method's listener has to be set before its call completes, since most paths call it
 * without a null check; only the comment and report paths check for null. Arguments such as
 * position, inlineType, parentIndex and listPosition are not sent to the server; they are captured
 * by the anonymous ApiCallback and handed back, so the receiver can find the affected row.
 */
package api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.ApiError;
import app.network.api.ApiCall;
import app.network.api.ApiCallback;
import app.network.api.ResponseCallback;
import com.galroro.network.model.CommonResponse;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.VoteUpResponse;
import com.galroro.network.model.deals.CommentsData;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import network.client.ApiServiceFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PostActions {
    /**
     * Receives only submitReferral's outcome, through onSearchLoaded and onSearchError.
     */
    private SearchListener searchListener;
    /**
     * Used only by sendMessage, whose success path echoes the sent message instead of any response
     * content.
     */
    private TextListener textListener;
    /**
     * Receives toggleLike's outcome; neither callback carries a position or response body.
     */
    private ActionListener actionListener;
    /**
     * Shared by loadPost, loadPostById, searchPosts and loadReplies, so one receiver sees
     * single-post loads, search pages and reply pages.
     */
    private PostListListener postListListener;
    /**
     * Fed only by subscribeDeal, that is by loadDeal and loadDealDetail.
     */
    private DealCallback dealCallback;
    /**
     * Used by hideComment, deleteComment, reloadComment and markRead; each of those checks it for
     * null, so an unset listener drops the result.
     */
    private CommentListener commentListener;
    /**
     * voteOnComment reports success through onVoteUpdated and reportComment through onVoteSuccess,
     * while failures from both use onVoteError.
     */
    private VoteListener voteListener;
    /**
     * Receives reportPost's outcome; onFollowed carries neither the response nor the position.
     */
    private FollowListener followListener;
    /**
     * Receives voteAnswer's returned model or error with its position.
     */
    private LikeListener likeListener;
    /**
     * Shared by submitPostEdit and loadFilteredPosts; both report failures as the message string
     * only.
     */
    private DealDetailListener detailListener;
    /**
     * submitComment reports through onReplyUpdated and submitReply through onReplyAdded; failures
     * from both use onReplyError.
     */
    private ReplyListener replyListener;
    /**
     * Used only by toggleFollow, which checks it for null.
     */
    private ReportListener reportListener;

    /**
     * Each setter stores one listener and returns this for chaining; because the callbacks read
     * the field when they fire, replacing a listener also redirects calls already enqueued.
     */
    public PostActions setReportListener(ReportListener reportListener) {
        this.reportListener = reportListener;
        return this;
    }

    public PostActions setDetailListener(DealDetailListener detailListener) {
        this.detailListener = detailListener;
        return this;
    }

    public PostActions setReplyListener(ReplyListener replyListener) {
        this.replyListener = replyListener;
        return this;
    }

    public PostActions setVoteListener(VoteListener voteListener) {
        this.voteListener = voteListener;
        return this;
    }

    public PostActions setTextListener(TextListener textListener) {
        this.textListener = textListener;
        return this;
    }

    public PostActions setLikeListener(LikeListener likeListener) {
        this.likeListener = likeListener;
        return this;
    }

    public PostActions setFollowListener(FollowListener followListener) {
        this.followListener = followListener;
        return this;
    }

    public PostActions setCommentListener(CommentListener commentListener) {
        this.commentListener = commentListener;
        return this;
    }

    public PostActions setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
        return this;
    }

    public PostActions setDealCallback(DealCallback dealCallback) {
        this.dealCallback = dealCallback;
        return this;
    }

    /**
     * Adds nothing to ResponseCallback<DDModel>; subscribeDeal calls its onSuccess, onEmpty and
     * onError, always with status 0.
     */
    public interface DealCallback extends ResponseCallback<DDModel> {
    }

    public interface SearchListener {
        void onSearchLoaded(DDModel ddModel, int position);

        void onSearchError(ApiError apiError, int position);
    }

    /**
     * onRepliesLoaded and onEmpty come only from loadReplies and onNoResults only from
     * searchPosts, while onLoaded and onError are shared by several loaders.
     */
    public interface PostListListener {
        void onRepliesLoaded(DDModel ddModel, int page, int position);

        void onNoResults(int page, int position);

        void onLoaded(DDModel ddModel, int page, int position);

        void onEmpty(int page, int position);

        void onError(ApiError apiError, int page, int position);

    }

    /**
     * onReplyError gets back the reply text the caller passed in, not anything from the response.
     */
    public interface ReplyListener {
        void onReplyUpdated(CommentsData commentsData, int position, boolean isReply, int parentIndex);

        void onReplyError(ApiError apiError, CharSequence errorContent);

        void onReplyAdded(CommentsData commentsData, int position, boolean isReply, int parentIndex);
    }


    public PostActions setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    public PostActions setPostListListener(PostListListener postListListener) {
        this.postListListener = postListListener;
        return this;
    }

    public interface LikeListener {
        void onLikeSuccess(DDModel likeResponse, int position);

        void onLikeError(ApiError apiError, int position);
    }

    public interface DealDetailListener {
        void onDealLoaded(DDModel deal, int position);

        void onDealError(String message, int position);
    }

    public interface FollowListener {
        void onFollowed();

        void onFollowError(ApiError apiError, int position);
    }

    public interface ReportListener {
        void onReportSuccess(CommonResponse commonResponse, int position);

        void onReportError(ApiError apiError, int position);
    }

    /**
     * Every error raised by this class through onCommentError passes -1 as listPosition.
     */
    public interface CommentListener {
        void onCommentUpdated(CommonResponse commonResponse, int position, CommentsData commentsData, int listPosition, boolean postReplied, boolean isReply, int parentPosition);

        void onCommentError(ApiError apiError, int listPosition);

        void onCommentAction(CommonResponse commonResponse, int position);

        void onCommentReported(CommonResponse commonResponse, int position, CommentsData commentsData, int listPosition, boolean postReplied, boolean isReply, int parentPosition);

        void onCommentDeleted(CommonResponse commonResponse, int position);
    }

    public interface VoteListener {
        void onVoteSuccess(CommonResponse commonResponse, String voteType, int position, int listPosition);

        void onVoteUpdated(VoteUpResponse voteUpResponse, String voteType, int position, CommentsData commentsData, int listPosition, boolean isReply, int parentPosition);

        void onVoteError(ApiError apiError, int listPosition);
    }

    public interface TextListener {
        void onSuccess(String content);

        void onError(ApiError apiError, int position);
    }

    public interface ActionListener {
        void onSuccess();

        void onFailure(ApiError apiError);
    }

    /**
     * Sends message to updateTopicWiki for forumId; the response model is ignored and textListener
     * gets back the same message string, or the error with position.
     */
    public void sendMessage(String forumId, final String message, final int position) {
        final ApiService.TopicApi topicApi = ApiServiceFactory.createDefaultService(ApiService.TopicApi.class);

        topicApi.updateTopicWiki(forumId, message).enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel dealModel) {
                textListener.onSuccess(message);
            }

            @Override
            public void onError(@NonNull ApiError<?> apiError) {
                textListener.onError(apiError, position);
            }
        });
    }

    /**
     * isType 1 calls alertTopicAdmin and 2 calls alertPostAdmin, each given value first and id
     * second; only success or failure reaches actionListener, the response body is not read.
     */
    public void toggleLike(String id, String value, int isType) {

        ApiCall<ResponseBody> call = null;

        final ApiService.TopicApi topicApi = ApiServiceFactory.createDefaultService(ApiService.TopicApi.class);

        if (isType == 1)
            call = topicApi.alertTopicAdmin(value, id);
        else if (isType == 2)
            call = topicApi.alertPostAdmin(value, id);

        // unknown types send no request
        if (call == null)
            return;

        call.enqueue(new ApiCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody dDModel) {
                actionListener.onSuccess();
            }

            @Override
            public void onError(@NonNull ApiError<?> apiError) {
                actionListener.onFailure(apiError);
            }
        });
    }

    /**
     * Posts params to giveKarma for id and reports through followListener: success ignores the
     * body and passes nothing, failure passes the error and position.
     */
    public void reportPost(String id, HashMap<String, String> params, final int position) {
        final ApiService.TopicApi topicApi = ApiServiceFactory.createDefaultService(ApiService.TopicApi.class);
        topicApi.giveKarma(id, params).enqueue(new ApiCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody commonResponse) {
                followListener.onFollowed();
            }

            @Override
            public void onError(@NonNull ApiError<?> apiError) {
                followListener.onFollowError(apiError, position);
            }
        });
    }

    /**
     * isNewPost and contentTags reach both endpoints, but imagePart is passed on only when
     * uploadType is 1; for any other value it is not sent.
     */
    public void submitPostEdit(String postId, Map<String, String> params, MultipartBody.Part imagePart, int uploadType, final int inlineType, boolean isNewPost, @Nullable List<String> contentTags) {
        ApiService.TopicApi topicApi = ApiServiceFactory.createDefaultService(ApiService.TopicApi.class);

        ApiCall<DDModel> request;

        // upload type 1 sends the image part along
        if (uploadType == 1)
            request = topicApi.updateTopicWithImage(postId, imagePart, params, contentTags, isNewPost);
        else
            request = topicApi.updateTopic(postId, params, contentTags, isNewPost);


        // Success hands the returned model to detailListener with inlineType; failure passes only
        // apiError.getMessage(), not the ApiError itself.
        request.enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel ddModel) {
                detailListener.onDealLoaded(ddModel, inlineType);
            }

            @Override
            public void onError(@NonNull ApiError<?> apiError) {
                detailListener.onDealError(apiError.getMessage(), inlineType);
            }
        });
    }

    public void loadFilteredPosts(Map<String, String> params, MultipartBody.Part imagePart, int uploadType, final int inlineType, final Boolean isPoll, @Nullable List<String> contentTags) {
        ApiService.TopicApi topicApi = ApiServiceFactory.createDefaultService(ApiService.TopicApi.class);

        ApiCall<DDModel> request;

        // uploadType and isPoll pick one of four endpoints: uploadType 1 with isPoll false sends
        // image and params, uploadType 1 with isPoll true adds contentTags and isPoll, isPoll true
        // otherwise uses createTopicWithPoll, and anything else uses createTopic, so contentTags
        // is only sent for polls. isPoll is unboxed in these tests, so a null value throws a
        // NullPointerException before any request is made.
        if (uploadType == 1 && !isPoll)
            request = topicApi.createTopicWithImage(imagePart, params);
        else if (isPoll && uploadType == 1)
            request = topicApi.createTopicWithImagePoll(imagePart, params, contentTags, isPoll);
        else if (isPoll)
            request = topicApi.createTopicWithPoll(params, contentTags, isPoll);
        else
            request = topicApi.createTopic(params);


        // Results go to the same detailListener callbacks as submitPostEdit, so the receiver tells
        // creation and edit apart only by inlineType.
        request.enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel ddModel) {
                detailListener.onDealLoaded(ddModel, inlineType);
            }

            @Override
            public void onError(@NonNull ApiError<?> apiError) {
                detailListener.onDealError(apiError.getMessage(), inlineType);
            }
        });
    }

    /**
     * Posts params as a reply to topicId; success forwards only ddModel.post with the caller's
     * inlineType, isReply and parentIndex, and failure returns replyContent with the error.
     */
    public void submitComment(String topicId, final HashMap<String, String> params, CharSequence replyContent, final int inlineType, boolean isReply, final int parentIndex) {
        final ApiService.TopicApi topicApi = ApiServiceFactory.createDefaultService(ApiService.TopicApi.class);
        topicApi.replyToTopic(topicId, params).enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel ddModel) {
                replyListener.onReplyUpdated(ddModel.post, inlineType, isReply, parentIndex);
            }

            @Override
            public void onError(@NonNull ApiError<?> apiError) {
                replyListener.onReplyError(apiError, replyContent);
            }
        });
    }


    /**
     * Like submitComment but updates post postId inside topicId, sending the int id as a string;
     * success goes to onReplyAdded instead of onReplyUpdated.
     */
    public void submitReply(String topicId, int postId, final HashMap<String, String> params, CharSequence replyContent, final int inlineType, boolean isReply, final int parentIndex) {
        final ApiService.TopicApi topicApi = ApiServiceFactory.createDefaultService(ApiService.TopicApi.class);
        topicApi.updateTopicReply(topicId, String.valueOf(postId), params).enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel ddModel) {
                replyListener.onReplyAdded(ddModel.post, inlineType, isReply, parentIndex);
            }

            @Override
            public void onError(@NonNull ApiError<?> apiError) {
                replyListener.onReplyError(apiError, replyContent);
            }
        });
    }


    /**
     * Fetches one post with a fixed field list and app_version; every callback reports page 0 and
     * position 0, since the method takes neither.
     */
    public void loadPost(String topicId) {
        final ApiService.TopicApi topicApi = ApiServiceFactory.createDefaultService(ApiService.TopicApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("fields", "id,score,created_at_in_millis,content,content_html,follow,user{id,login,image_medium,karma,current_title,badge_url,display_title,display_title_icon,online},topic{title,permalink},vote_value,forum{permalink,name},blockquote,approved_flag,unapproved_post_message,new_topic,is_current_user_allow_to_edit,top_reactions,reacted,android_app_photo,name,target_link,parent_post,view_full_conversation,deleted_flag,father_user, child_comments,child_comments_count,user_display_title,user_display_title_icon");
        // The same fixed app_version string is sent by loadPostById and searchPosts.
        params.put("app_version", "70031");
        topicApi.getPost(topicId, params).enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel ddModel) {
                // a response without a parent post is reported as an error
                if (ddModel.parentPost == null) {
                    ApiError error = ApiError.ofNullBody();
                    // The error is built with ApiError.ofNullBody even though a body arrived, so
                    // the receiver sees a missing parent post like an empty response.
                    postListListener.onError(error, 0, 0);
                    return;
                }
                postListListener.onLoaded(ddModel, 0, 0);
            }

            @Override
            public void onError(@NonNull ApiError<?> apiError) {
                postListListener.onError(apiError, 0, 0);
            }
        });
    }

    /**
     * Same field list, app_version and parent-post check as loadPost, but asks getTopicComment for
     * postId within forumId; String.valueOf leaves postId unchanged unless it is null, which
     * becomes the text "null".
     */
    public void loadPostById(String forumId, String postId) {
        final ApiService.TopicApi topicApi = ApiServiceFactory.createDefaultService(ApiService.TopicApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("fields", "id,score,created_at_in_millis,content,content_html,follow,user{id,login,image_medium,karma,current_title,badge_url,display_title,display_title_icon,online},topic{title,permalink},vote_value,forum{permalink,name},blockquote,approved_flag,unapproved_post_message,new_topic,is_current_user_allow_to_edit,top_reactions,reacted,android_app_photo,name,target_link,parent_post,view_full_conversation,deleted_flag,father_user, child_comments,child_comments_count,user_display_title,user_display_title_icon");
        params.put("app_version", "70031");
        topicApi.getTopicComment(forumId, String.valueOf(postId), params).enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel ddModel) {
                if (ddModel.parentPost == null) {
                    ApiError error = ApiError.ofNullBody();
                    postListListener.onError(error, 0, 0);
                    return;
                }
                postListListener.onLoaded(ddModel, 0, 0);
            }

            @Override
            public void onError(@NonNull ApiError<?> apiError) {
                postListListener.onError(apiError, 0, 0);
            }
        });
    }

    /**
     * Requests the full deal field set from getTopic and hands the call to subscribeDeal, which
     * reports to dealCallback with inlineType as the position.
     */
    public void loadDeal(String dealId, final int inlineType) {
        final ApiService.TopicApi topicApi = ApiServiceFactory.createDefaultService(ApiService.TopicApi.class);
        subscribeDeal(topicApi.getTopic(dealId, "top_update,topic_updates,is_created_from_merchant_hub,is_current_user_allow_to_edit_deal_wiki,is_current_user_following,permalink,title,retail_price,percent_off,coupon_code,shipping_and_handling,top_deal,posts_count,comments_count,created_at,created_at_in_millis,expiry_date_in_millis,score,description,deal_url,share_url,life_time_hotness,vote_value,deal_tag,added_to_channel,workflow_state,wiki_html,current_price,image_medium,image_large,view_count,dimers_count,user{id,login,image_medium,badge_url,karma,current_title,additional_info,display_title,online, display_title_icon},topic{title,permalink},store{name,image,permalink},festivals{permalink,name,image},deal_types,forum{permalink,name,forum_type},first_post_id,is_current_user_group,is_current_user_allow_to_edit,unapproved_topic_message,is_current_user_have_group,display_hotness_icon,system_groups,poll,show_create_poll_option,referral_state,current_referral,referral_submitted,wiki_created_or_updated_details,tag_color_code,show_create_poll_option,secondary_title,content,content_html,promoted_top_comment,id,topic,blockquote,approved_flag,unapproved_post_message,new_topic,top_reactions,reacted,topic_muted,delete_flag,child_comments_count,parent_post,view_full_conversation,deleted_flag,child_comments,father_user,root_posts_count,reactions_count,user_display_title,user_display_title_icon,expiry_text,expiry_status_theme,alert_trigger_groups,is_nsfw"), inlineType);
    }

    /**
     * Requests getTopicEdit with a field list that includes the _raw url and expiry fields, and
     * always reports position -1 since no position is taken.
     */
    public void loadDealDetail(String dealId) {
        final ApiService.TopicApi topicApi = ApiServiceFactory.createDefaultService(ApiService.TopicApi.class);
        subscribeDeal(topicApi.getTopicEdit(dealId, "system_groups_ids,deal_url_raw,expiry_date_in_millis_raw,permalink,coupon_code,title,retail_price,percent_off,shipping_and_handling,top_deal,posts_count,comments_count,created_at,created_at_in_millis,expiry_date_in_millis,score,description,deal_url,share_url,life_time_hotness,vote_value,deal_tag,added_to_channel,workflow_state,wiki_html,current_price,image_medium,view_count,user{id,login,image_medium,karma,current_title,online},store{name,image,permalink},festivals{permalink,name,image},deal_types,forum{permalink,name,forum_type},first_post_id,is_current_user_group,is_current_user_allow_to_edit,unapproved_topic_message,is_current_user_have_group,poll,delete_flag,child_comments_count,parent_post,view_full_conversation,deleted_flag,child_comments,father_user"), -1);
    }

    /**
     * Shared completion handler for both deal loaders: a model whose deal is null goes to onEmpty,
     * any other model to onSuccess, and failures pass message and ApiError; each branch uses
     * status 0, where DealFetcher uses -1.
     */
    private void subscribeDeal(ApiCall<DDModel> call, final int inlineType) {
        call.enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel ddModel) {
                if (ddModel.deal == null) {
                    dealCallback.onEmpty(0, inlineType);
                } else {
                    dealCallback.onSuccess(0, ddModel, inlineType);
                }
            }

            @Override
            public void onError(@NonNull ApiError<?> apiError) {

                dealCallback.onError(0, apiError.getMessage(), apiError, inlineType);
            }
        });
    }

    /**
     * Loads one page of ten comments of forumId ordered by sortBy; page is sent as a string and
     * also handed back with inlineType in every callback.
     */
    public void searchPosts(final int page, String forumId, String query, String sortBy, final int inlineType) {
        final ApiService.TopicApi topicApi = ApiServiceFactory.createDefaultService(ApiService.TopicApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("per_page", String.valueOf(10));
        params.put("fields", "id,score,created_at,follow,created_at_in_millis,content,content_html,user{id,login,image_medium,karma,current_title,badge_url,display_title,display_title_icon,online},topic{title,permalink,dimers_count},vote_value,forum{permalink,name},blockquote,approved_flag,unapproved_post_message,new_topic,is_current_user_allow_to_edit,top_reactions,reactions_count,reacted,top_comments, delete_flag,child_comments_count,parent_post,view_full_conversation,deleted_flag,child_comments,father_user,balance_replies_count,user_display_title, user_display_title_icon");
        params.put("sort_by", sortBy);
        params.put("app_version", "70031");
        // only queries of at least three characters are sent
        if (!query.equals("") && query.length() >= 3)
            params.put("q", query);

        topicApi.getTopicComments(forumId, params).enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel ddModel) {
                // A null model, a null posts list and an empty list all count as no results rather
                // than an error.
                if (ddModel != null && ddModel.posts != null && ddModel.posts.size() > 0) {
                    postListListener.onLoaded(ddModel, page, inlineType);
                    return;
                }
                postListListener.onNoResults(page, inlineType);
            }

            @Override
            public void onError(@NonNull ApiError<?> apiError) {
                postListListener.onError(apiError, page, inlineType);
            }
        });
    }


    /**
     * Fetches one page of ten child comments of commentId, sending the page as sub_page rather
     * than page and postId as post_id.
     */
    public void loadReplies(int parentPosition, int postId, int page, String commentId, int inlineType) {
        final ApiService.TopicApi topicApi = ApiServiceFactory.createDefaultService(ApiService.TopicApi.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("sub_page", String.valueOf(page));
        params.put("per_page", String.valueOf(10));
        params.put("post_id", String.valueOf(postId));
        params.put("fields", "id,score,created_at,follow,created_at_in_millis,content,content_html,user{id,login,image_medium,karma,current_title,badge_url,display_title,display_title_icon,online},topic{title,permalink,dimers_count},vote_value,forum{permalink,name},blockquote,approved_flag,unapproved_post_message,new_topic,is_current_user_allow_to_edit,top_reactions,reactions_count,reacted,top_comments, delete_flag,child_comments_count,parent_post,view_full_conversation,deleted_flag,child_comments,father_user,balance_replies_count,user_display_title, user_display_title_icon");
        topicApi.getChildComments(commentId, params).enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel ddModel) {
                // a response without childComments is reported through onEmpty.
                if (ddModel != null && ddModel.childComments != null && ddModel.childComments.size() > 0) {
                    postListListener.onRepliesLoaded(ddModel, page, parentPosition);
                    return;
                }
                postListListener.onEmpty(page, parentPosition);
            }

            @Override
            public void onError(@NonNull ApiError<?> apiError) {
                // Success and empty report parentPosition as the position, but this error path
                // reports inlineType, so a failure arrives under a different position.
                postListListener.onError(apiError, page, inlineType);
            }
        });
    }

    /**
     * Votes on the comment postsData by its id: apiSignature is sent only with up votes, while id
     * and reason are sent only with down votes.
     */
    public void voteOnComment(CommentsData postsData, final String voteType, String id, String reason, final int position, String apiSignature, final int parentPosition, boolean grandParentVote, int grandParentPosition) {
        final ApiService.TopicApi topicApi = ApiServiceFactory.createDefaultService(ApiService.TopicApi.class);
        ApiCall<VoteUpResponse> call;
        // matches tests the whole string as a pattern, so only exactly "up" picks voteUpPost; "Up"
        // or "upvote" fall through to a down vote.
        if (voteType.matches("up")) {
            call = topicApi.voteUpPost(String.valueOf(postsData.getId()), apiSignature);
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("reason_id", id);
            // other_reason is added only for a non-null reason, while reason_id is always put,
            // even when id is null.
            if (reason != null)
                params.put("other_reason", reason);
            call = topicApi.voteDownPost(String.valueOf(postsData.getId()), params);
        }
        call.enqueue(new ApiCallback<VoteUpResponse>() {
            @Override
            public void onSuccess(VoteUpResponse commonResponse) {
                // Arguments shift against the interface: parentPosition arrives as listPosition,
                // grandParentVote as isReply and grandParentPosition as parentPosition, while
                // failures report parentPosition.
                voteListener.onVoteUpdated(commonResponse, voteType, position, postsData, parentPosition, grandParentVote, grandParentPosition);
            }

            @Override
            public void onError(@NonNull ApiError<?> apiError) {
                voteListener.onVoteError(apiError, parentPosition);
            }
        });
    }

    /**
     * Sends question_id and answer_id as Integer values to createResponses and reports the
     * returned model or error through likeListener with position.
     */
    public void voteAnswer(int questionId, int answerId, final int position) {
        final ApiService.TopicApi topicApi = ApiServiceFactory.createDefaultService(ApiService.TopicApi.class);
        HashMap<String, Integer> params = new HashMap<>();
        params.put("question_id", questionId);
        params.put("answer_id", answerId);
        topicApi.createResponses(params).enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel commonResponse) {
                likeListener.onLikeSuccess(commonResponse, position);
            }

            @Override
            public void onError(@NonNull ApiError<?> apiError) {
                likeListener.onLikeError(apiError, position);
            }
        });
    }

    /**
     * Same "up" test and down-vote parameters as voteOnComment, but applied to topic through
     * voteUpTopic and voteDownTopic; up votes carry no parameters, and success reaches
     * onVoteSuccess with position and parentPosition.
     */
    public void reportComment(String topic, final String voteType, String id, String reason, final int position, final int parentPosition) {
        final ApiService.TopicApi topicApi = ApiServiceFactory.createDefaultService(ApiService.TopicApi.class);
        ApiCall<CommonResponse> call;
        if (voteType.matches("up")) {
            call = topicApi.voteUpTopic(topic);
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("reason_id", id);
            if (reason != null)
                params.put("other_reason", reason);
            call = topicApi.voteDownTopic(topic, params);
        }
        call.enqueue(new ApiCallback<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse commonResponse) {
                voteListener.onVoteSuccess(commonResponse, voteType, position, parentPosition);
            }

            @Override
            public void onError(@NonNull ApiError<?> apiError) {
                voteListener.onVoteError(apiError, parentPosition);
            }
        });
    }

    /**
     * Calls unfollowTopic for postId and reports success through onCommentAction with position;
     * failures report -1 as the list position.
     */
    public void hideComment(String postId, int position) {
        ApiServiceFactory.createDefaultService(ApiService.TopicApi.class).unfollowTopic(postId).enqueue(new ApiCallback<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse commonResponse) {
                if (commentListener != null) {
                    commentListener.onCommentAction(commonResponse, position);
                }
            }

            @Override
            public void onError(@NonNull ApiError<?> apiError) {
                if (commentListener != null) {
                    commentListener.onCommentError(apiError, -1);
                }
            }
        });
    }

    /**
     * Calls unfollowPost and reports through onCommentReported, passing isParent as postReplied
     * and swapping the two positions: parentPosition fills the interface's position and position
     * fills its parentPosition.
     */
    public void deleteComment(int postId, int parentPosition, CommentsData commentsData, int listPosition, boolean isParent, boolean isReply, int position) {
        ApiServiceFactory.createDefaultService(ApiService.TopicApi.class).unfollowPost(postId).enqueue(new ApiCallback<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse commonResponse) {
                if (commentListener != null) {
                    commentListener.onCommentReported(commonResponse, parentPosition, commentsData, listPosition, isParent, isReply, position);
                }
            }

            @Override
            public void onError(@NonNull ApiError<?> apiError) {
                if (commentListener != null) {
                    commentListener.onCommentError(apiError, -1);
                }
            }
        });
    }

    /**
     * An empty value is sent when isMute is true and "1" when it is false; both paths skip
     * reportListener when it is not set.
     */
    public void toggleFollow(String id, boolean isMute, final int position) {
        ApiService.TopicApi topicApi = ApiServiceFactory.createDefaultService(ApiService.TopicApi.class);
        ApiCall<CommonResponse> requestMod;
        if (isMute)
            requestMod = topicApi.muteTopic(id, "");
        else
            requestMod = topicApi.muteTopic(id, "1");

        // Both mute values share this completion path, so the receiver cannot tell from the
        // callback which value was sent.
        requestMod.enqueue(new ApiCallback<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse commonResponse) {
                if (reportListener != null) {
                    reportListener.onReportSuccess(commonResponse, position);
                }
            }

            @Override
            public void onError(@NonNull ApiError<?> apiError) {
                if (reportListener != null) {
                    reportListener.onReportError(apiError, position);
                }
            }
        });
    }

    /**
     * Calls followPost and reports through onCommentUpdated with the same argument order as
     * deleteComment, including isParent as postReplied and the swapped positions.
     */
    public void reloadComment(int postId, int parentPosition, CommentsData commentsData, int listPosition, boolean isParent, boolean isReply, int position) {
        ApiServiceFactory.createDefaultService(ApiService.TopicApi.class).followPost(postId).enqueue(new ApiCallback<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse commonResponse) {
                if (commentListener != null) {
                    commentListener.onCommentUpdated(commonResponse, parentPosition, commentsData, listPosition, isParent, isReply, position);
                }
            }

            @Override
            public void onError(@NonNull ApiError<?> apiError) {
                if (commentListener != null) {
                    commentListener.onCommentError(apiError, -1);
                }
            }
        });
    }

    /**
     * Calls followTopic for forumId and reports success through onCommentDeleted with position;
     * failures use -1 like the other comment calls.
     */
    public void markRead(String forumId, final int position) {
        ApiServiceFactory.createDefaultService(ApiService.TopicApi.class).followTopic(forumId).enqueue(new ApiCallback<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse commonResponse) {
                if (commentListener != null) {
                    commentListener.onCommentDeleted(commonResponse, position);
                }
            }

            @Override
            public void onError(@NonNull ApiError<?> apiError) {
                if (commentListener != null) {
                    commentListener.onCommentError(apiError, -1);
                }
            }
        });
    }

    /**
     * Sends postId as topic_id and referUrl as referral_text to createReferral, and reports the
     * returned model or error through searchListener with position.
     */
    public void submitReferral(String postId, String referUrl, int position) {
        ApiService.TopicApi topicApi = ApiServiceFactory.createDefaultService(ApiService.TopicApi.class);

        HashMap<String, String> params = new HashMap<>();
        params.put("topic_id", postId);
        params.put("referral_text", referUrl);

        topicApi.createReferral(params).enqueue(new ApiCallback<DDModel>() {
            @Override
            public void onSuccess(DDModel ddModel) {
                searchListener.onSearchLoaded(ddModel, position);
            }

            @Override
            public void onError(@NonNull ApiError<?> apiError) {
                searchListener.onSearchError(apiError, position);
            }
        });
    }
}
