/*
 * Describes REST endpoints for Retrofit, grouped into nested interfaces by feature: accounts,
 * chat, stores, topics, users, groups, deal alerts, notifications and more. The methods hold only
 * annotations. Retrofit builds a proxy for an interface and turns each call into an HTTP request
 * from the verb, path and parameter annotations, then decodes the body into the declared type. No
 * state is shared: callers create the nested interface they need from a configured Retrofit
 * instance and run the returned ApiCall, Call or Single. Paths without a leading slash resolve
 * under the base URL, while a leading slash or a full URL bypasses the base path.
 */
package api;

import com.galroro.network.model.CommonResponse;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.ImageUploadModel;
import com.galroro.network.model.SearchResult;
import com.galroro.network.model.StoreReviews;
import com.galroro.network.model.VoteUpResponse;
import com.galroro.network.model.chat.ChannelId;
import com.galroro.network.model.deals.slots.HomeDeals;
import com.galroro.network.model.user.AuthTokens;
import com.galroro.network.model.user.LoginDetail;
import com.galroro.network.model.user.OtpVerification;
import com.galroro.network.model.user.TwoFactorStatus;
import com.galroro.network.model.user.UserChatDetail;

import app.network.api.ApiCall;

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import app.parcel.MultipartFields;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only regenerateToken sits on this outer interface. The nested interfaces are implicitly public
 * and static, so each is created separately with Retrofit.create and does not inherit
 * regenerateToken.
 */
public interface ApiService {

    interface AuthApi {
        /**
         * validateLogin and validateEmail call the same path and differ only in the query key. A
         * null argument drops the parameter, so the request goes out with no query at all. The raw
         * ResponseBody holds an open connection until the caller closes it.
         */
        @GET("users/validate")
        ApiCall<ResponseBody> validateLogin(@Query("login") String login);

        @GET("users/validate")
        ApiCall<ResponseBody> validateEmail(@Query("email") String email);

        /**
         * Each map entry becomes one form field. When the call is built, Retrofit throws
         * IllegalArgumentException for a null map, key or value.
         */
        @FormUrlEncoded
        @POST("users/registration")
        ApiCall<ResponseBody> registerUser(@FieldMap Map<String, String> registrationFields);

        @FormUrlEncoded
        @POST("oauth/token")
        ApiCall<LoginDetail> loginWithOauth(@FieldMap Map<String, String> fieldMap);

        @FormUrlEncoded
        @POST("forgot_password")
        ApiCall<ResponseBody> requestPasswordReset(@Field("email") String email);

        /**
         * The device id goes in the form body here, but logoutDevice below sends the same key as a
         * query parameter on a DELETE.
         */
        @FormUrlEncoded
        @POST("devices/login")
        ApiCall<ResponseBody> loginDevice(@Field("device_number") String deviceId);

        @DELETE("devices/logout")
        ApiCall<ResponseBody> logoutDevice(@Query("device_number") String deviceId);

        /**
         * sendTwoFactorOtp and verifyTwoFactorOtp both post the caller's field map as form fields,
         * but decode into different types: TwoFactorStatus and OtpVerification.
         */
        @FormUrlEncoded
        @POST("users/send_two_factor_otp")
        ApiCall<TwoFactorStatus> sendTwoFactorOtp(@FieldMap Map<String, String> loginFields);

        @FormUrlEncoded
        @POST("users/verify_two_factor_otp")
        ApiCall<OtpVerification> verifyTwoFactorOtp(@FieldMap Map<String, String> loginFields);

        // Absolute URL: this request goes to the auth host instead of the base URL.
        @FormUrlEncoded
        @POST("https://auth.example/v4/oauth/token")
        Call<AuthTokens> fetchAuthTokens(@FieldMap Map<String, String> formParams);
    }

    /**
     * The relative path already includes its own v4 segment, so it is appended to whatever base
     * path Retrofit has. A null refresh token is omitted, which leaves an empty form body.
     */
    @FormUrlEncoded
    @POST("v4/oauth/token/regenerate")
    ApiCall<AuthTokens> regenerateToken(@Field("refresh_token") String refreshToken);

    /**
     * Paging values are Strings, so the caller formats them: page "2" and per_page "20" produce
     * ?page=2&per_page=20&fields=…
     */
    interface ChatApi {
        @GET("chats")
        ApiCall<DDModel> getChats(@Query("page") String page, @Query("per_page") String per_page,
                                        @Query("fields") String fields);

        /**
         * A primitive boolean is always sent, as "true" or "false", and can never be omitted the
         * way a null String is.
         */
        @GET("chats/search")
        ApiCall<DDModel> searchChats(@Query("q") String query,
                @Query("required_related_users") boolean required_related_users, @Query("fields") String fields);

        /**
         * A null conversation id throws before the request is sent. The value is percent-encoded,
         * so a slash inside it cannot add a path segment.
         */
        @GET("chats/messages/{conversation_id}")
        ApiCall<DDModel> getChatMessages(@Path("conversation_id") String conversation_id,
                @Query("page") String page, @Query("fields") String fields);

        @GET("chats/get_chat_user")
        ApiCall<UserChatDetail> getChatUser();

        @FormUrlEncoded
        @POST("chats/mark_as_read_conversation")
        ApiCall<CommonResponse> markConversationAsRead(@Field("recipient_id") String recipient_id);

        @FormUrlEncoded
        @POST("chats/messages")
        ApiCall<CommonResponse> sendChatMessage(@Field("conversation_id") String conversation_id,
                @Field("message") String message);

        /**
         * The recipient id fills the path, and fields is sent as a query parameter.
         */
        @GET("chats/get_channel/{recipient_id}")
        ApiCall<ChannelId> getChannelId(@Path("recipient_id") String recipient_id, @Query("fields") String fields);
    }

    interface StoreApi {
        /**
         * Any null argument is omitted from the query: with a null productQuery, no q parameter is
         * sent.
         */
        @GET("stores")
        ApiCall<DDModel> getStores(@Query("type") String type,
                @Query("fields") String fields, @Query("page") String page,
                @Query("per_page") String perPage, @Query("q") String productQuery);

        @GET("stores/{id}")
        ApiCall<DDModel> getStore(@Path("id") String id,
                @Query("fields") String fields);

        /**
         * A HashMap has no fixed iteration order, so the order of query parameters follows the
         * map's internal order, not insertion order.
         */
        @GET("stores/{permalink}/reviews")
        ApiCall<DDModel> getStoreReviews(@Path("permalink") String storePermalink,
                @QueryMap HashMap<String, String> fields);

        @GET("stores/{permalink}/reviews/edit")
        ApiCall<DDModel> getEditStoreReview(@Path("permalink") String storePermalink,
                @Query("fields") String fields);

        @GET("users/{permalink}/store_reviews")
        ApiCall<DDModel> getUserStoreReviews(@Path("permalink") String userPermalink,
                @QueryMap HashMap<String, String> fields);

        @POST("stores/{id}/recommend")
        ApiCall<DDModel> recommendStore(@Path("id") String storeId);

        @POST("stores/{id}/unrecommend")
        ApiCall<DDModel> unrecommendStore(@Path("id") String storeId);

        /**
         * The int fills the placeholder named permalink through String.valueOf: 42 gives
         * users/42/recommended_stores.
         */
        @GET("users/{permalink}/recommended_stores")
        ApiCall<DDModel> getRecommendedStores(@Path("permalink") int userId,
                @QueryMap HashMap<String, String> fields);

        /**
         * The reason goes in the query string even though the verb is POST; a null reasonId sends
         * no reason_id.
         */
        @POST("stores/{permalink}/reviews/{id}/vote_up")
        ApiCall<CommonResponse> voteUpStoreReview(@Path("permalink") String permalink, @Path("id") String reviewID,
                @Query("reason_id") String reasonId);

        @POST("stores/{permalink}/reviews/{id}/vote_down")
        ApiCall<CommonResponse> voteDownStoreReview(@Path("permalink") String permalink, @Path("id") String reviewID,
                @Query("reason_id") String reasonId);

        /**
         * Form-encoded, so every map entry travels in the body, and a null key or value throws.
         */
        @FormUrlEncoded
        @POST("stores/{permalink}/reviews")
        ApiCall<StoreReviews> createStoreReview(@Path("permalink") String permalink,
                                                @FieldMap HashMap<String, String> fields);

        @PUT("stores/{permalink}/reviews/{id}")
        ApiCall<DDModel> updateStoreReview(@Path("permalink") String permalink, @Path("id") String reviewID,
                @QueryMap HashMap<String, String> fields);
    }

    /**
     * getSearches and searchByKeyword call the same path; search and getSearchResult use two other
     * paths and accept free-form query maps.
     */
    interface SearchApi {
        @GET("searches")
        ApiCall<SearchResult> getSearches();

        @GET("searches")
        ApiCall<SearchResult> searchByKeyword(@Query("keyword") String query);

        /**
         * HomeFeedApi.searchDeals calls this same path but with explicit q and type parameters.
         */
        @GET("search")
        ApiCall<DDModel> search(@QueryMap HashMap<String, String> query);

        @GET("search_result")
        ApiCall<SearchResult> getSearchResult(@QueryMap HashMap<String, String> query);
    }

    interface HomeFeedApi {
        @GET("home")
        ApiCall<HomeDeals> getHome(@QueryMap HashMap<String, String> queryMap);

        @GET("home/new")
        ApiCall<DDModel> getNewHomeDeals(@QueryMap HashMap<String, String> queryMap);

        @GET("topics/discussions")
        ApiCall<DDModel> getDiscussions(@QueryMap HashMap<String, String> queryMap);

        @GET("home/discussed")
        ApiCall<DDModel> getDiscussedHome(@QueryMap HashMap<String, String> queryMap);

        /**
         * Parameters are added in declaration order: q, then type, then the map entries. If the
         * map also holds "q", both values are sent, for example ?q=tv&type=deal&q=phone.
         */
        @GET("search")
        ApiCall<DDModel> searchDeals(@Query("q") String query, @Query("type") String filterTerm, @QueryMap HashMap<String
                , String> queryMap);

        /**
         * The placeholder is named id but is filled from the argument named permalink.
         */
        @GET("users/{id}/deals")
        ApiCall<DDModel> getUserDeals(@Path("id") String permalink,
                @QueryMap HashMap<String, String> queryMap);

        @GET("topics/bookmarked_topics")
        ApiCall<DDModel> getBookmarkedTopics(@Query("page") String page, @Query("fields") String fields);

        @GET("me/my_deals")
        ApiCall<DDModel> getMyDeals(@QueryMap HashMap<String, String> queryMap);

        /**
         * The leading slash makes the path resolve from the host root. With a base path of /a/v4/,
         * other methods land under /a/v4/, but this one lands at /v4/forums/….
         */
        @GET("/v4/forums/{permalink}/deals")
        ApiCall<DDModel> getForumDeals(@Path("permalink") String forumPermalink,
                @QueryMap HashMap<String, String> fields);

        @GET("stores/{permalink}/deals")
        ApiCall<DDModel> getStoreDeals(@Path("permalink") String storePermalink,
                @QueryMap HashMap<String, String> fields);

        @GET("festivals/{permalink}/deals")
        ApiCall<DDModel> getFestivalDeals(@Path("permalink") String festivalPermalink,
                @QueryMap HashMap<String, String> fields);

        @GET("groups/{permalink}/deals")
        ApiCall<DDModel> getGroupDeals(@Path("permalink") String groupPermalink,
                @QueryMap HashMap<String, String> fields);

        /**
         * The alert id fills the path, and the other filters come from the map.
         */
        @GET("deal_alerts/{alert_id}/search_results")
        ApiCall<DDModel> getDealAlertSearchResults(@Path("alert_id") String alertId,
                @QueryMap HashMap<String, String> fields);

        /**
         * timeframe and fields are plain query parameters; a null value for either drops it.
         */
        @GET("home/fetch_deal_widget_data")
        ApiCall<DDModel> getDealWidgetData(@Query("timeframe") String timeframe, @Query("fields") String fields);
    }

    /**
     * Returns an RxJava Single, which needs an RxJava call adapter factory on the Retrofit
     * instance. The Single emits the decoded body once, or an error for a failed or non-2xx
     * response.
     */
    interface FilterApi {
        @GET("filters")
        Single<DDModel> getFilters(@Query("fields") String fields,
                @Query("app_version") String appVersion);
    }

    interface CouponApi {
        @GET("coupons")
        ApiCall<DDModel> getCoupons(@QueryMap HashMap<String, String> otherParams);

        @GET("coupons/{id}")
        ApiCall<DDModel> getCoupon(@Path("id") String id, @Query("fields") String fields);

        /**
         * The int id is turned into text for the path, unlike the String ids taken by the group
         * and festival variants below.
         */
        @GET("users/{id}/coupons")
        ApiCall<DDModel> getUserCoupons(@Path("id") int id, @QueryMap HashMap<String, String> otherParams);

        @GET("groups/{id}/coupons")
        ApiCall<DDModel> getGroupCoupons(@Path("id") String id, @QueryMap HashMap<String, String> otherParams);

        @GET("festivals/{id}/coupons")
        ApiCall<DDModel> getFestivalCoupons(@Path("id") String id, @QueryMap HashMap<String, String> otherParams);

        @GET("stores/{permalink}/coupons")
        ApiCall<DDModel> getStoreCoupons(@Path("permalink") String permalink,
                @QueryMap HashMap<String, String> otherParams);

        /**
         * The argument named topicId fills the {id} placeholder. Like voteCouponDown, this POST
         * has an empty body.
         */
        @POST("coupons/{id}/vote_up")
        ApiCall<CommonResponse> voteCouponUp(@Path("id") int topicId);

        @POST("coupons/{id}/vote_down")
        ApiCall<CommonResponse> voteCouponDown(@Path("id") int topicId);

        /**
         * Posts to the same topics endpoint as TopicApi.createTopic; the caller's field map
         * decides what kind of topic is created.
         */
        @FormUrlEncoded
        @POST("topics")
        ApiCall<DDModel> createCouponTopic(@FieldMap Map<String, String> fields);
    }

    interface PostApi {
        @GET("posts")
        ApiCall<DDModel> getPosts(@QueryMap HashMap<String, String> queryMap);

        @GET("users/{id}/posts")
        ApiCall<DDModel> getUserPosts(@Path("id") int id, @QueryMap HashMap<String, String> queryMap);

        /**
         * A form-encoded POST to polls, with every map entry sent as a field.
         */
        @FormUrlEncoded
        @POST("polls")
        ApiCall<DDModel> createPoll(@FieldMap Map<String, String> fields);
    }

    /**
     * Five methods write to topics. The form-encoded ones put fields in the body, while the
     * multipart ones send only the image as a part and move the topic fields into the query
     * string.
     */
    interface TopicApi {
        @GET("topics/{permalink}")
        ApiCall<DDModel> getTopic(@Path("permalink") String permalink,
                @Query("fields") String fields);

        @GET("topics/{permalink}/comments")
        ApiCall<DDModel> getTopicComments(@Path("permalink") String permalink,
                @QueryMap HashMap<String, String> commentPaginationFields);

        @GET("topics/{permalink}/comments/{id}")
        ApiCall<DDModel> getTopicComment(@Path("permalink") String permalink, @Path("id") String commentID,
                @QueryMap HashMap<String, String> commentPaginationFields);

        @FormUrlEncoded
        @POST("topics")
        ApiCall<DDModel> createTopic(@FieldMap Map<String, String> topicFields);

        @Multipart
        @POST("topics")
        ApiCall<DDModel> createTopicWithImage(@Part MultipartBody.Part image, @QueryMap Map<String, String> topicFields);

        /**
         * The list repeats the key once per element: ["Yes","No"] gives
         * poll_answers[]=Yes&poll_answers[]=No, with the brackets percent-encoded. A null hasImg
         * omits the poll field.
         */
        @FormUrlEncoded
        @POST("topics")
        ApiCall<DDModel> createTopicWithPoll(@FieldMap Map<String, String> topicFields, @Field("poll_answers[]") List<String> options, @Field("poll") Boolean hasImg);

        /**
         * Same poll data as createTopicWithPoll, but everything except the image goes in the query
         * string, so long answer lists lengthen the URL.
         */
        @Multipart
        @POST("topics")
        ApiCall<DDModel> createTopicWithImagePoll(@Part MultipartBody.Part image, @QueryMap Map<String, String> topicFields, @Query
                ("poll_answers[]") List<String> options, @Query("poll") Boolean hasImg);

        /**
         * A form PUT with the same poll encoding as createTopicWithPoll; the permalink picks which
         * topic is replaced.
         */
        @FormUrlEncoded
        @PUT("topics/{permalink}")
        ApiCall<DDModel> updateTopic(@Path("permalink") String permalink,
                @FieldMap Map<String, String> topicFields, @Field("poll_answers[]") List<String> options, @Field("poll") Boolean hasImg);

        /**
         * The multipart counterpart of updateTopic: only the image is a part, and fields, answers
         * and the poll flag go in the query string.
         */
        @Multipart
        @PUT("topics/{permalink}")
        ApiCall<DDModel> updateTopicWithImage(@Path("permalink") String permalink,
                @Part MultipartBody.Part image, @QueryMap Map<String, String> topicFields, @Query("poll_answers[]") List<String> options, @Query
                ("poll") Boolean hasImg);

        /**
         * voteUpTopic sends an empty body, while voteDownTopic form-encodes a map of report-reason
         * fields.
         */
        @POST("topics/{permalink}/vote_up")
        ApiCall<CommonResponse> voteUpTopic(@Path("permalink") String permalink);

        @FormUrlEncoded
        @POST("topics/{permalink}/vote_down")
        ApiCall<CommonResponse> voteDownTopic(@Path("permalink") String permalink,
                @FieldMap HashMap<String, String> reportReasonParams);

        /**
         * alertTopicAdmin and alertPostAdmin differ only in their first path segment. The note
         * goes in the form body, and a null note leaves it empty.
         */
        @FormUrlEncoded
        @POST("topics/{permalink}/alert_admin")
        ApiCall<ResponseBody> alertTopicAdmin(@Path("permalink") String permalink,
                @Field("note") String note);

        @FormUrlEncoded
        @POST("posts/{permalink}/alert_admin")
        ApiCall<ResponseBody> alertPostAdmin(@Path("permalink") String permalink,
                @Field("note") String note);

        /**
         * unfollowTopic and followTopic are both bodiless POSTs that return CommonResponse.
         */
        @POST("topics/{permalink}/unfollow")
        ApiCall<CommonResponse> unfollowTopic(@Path("permalink") String permalink);

        @POST("topics/{permalink}/follow")
        ApiCall<CommonResponse> followTopic(@Path("permalink") String permalink);

        /**
         * The {id} placeholder is filled from id, and reply fields are form-encoded.
         */
        @FormUrlEncoded
        @POST("topics/{id}/reply")
        ApiCall<DDModel> replyToTopic(@Path("id") String id, @FieldMap HashMap<String, String> replyFields);

        /**
         * The placeholders topic_id and post_id are filled from arguments named permalink and
         * commentID. The reply fields go in the query string, because this PUT is not
         * form-encoded.
         */
        @PUT("topics/{topic_id}/reply/{post_id}")
        ApiCall<DDModel> updateTopicReply(@Path("topic_id") String permalink,
                @Path("post_id") String commentID,
                @QueryMap HashMap<String, String> replyFields);

        @FormUrlEncoded
        @PUT("topics/{permalink}/wiki")
        ApiCall<DDModel> updateTopicWiki(@Path("permalink") String permalink,
                                               @Field("wiki") String wiki);

        /**
         * remove is sent as whatever String the caller passes; the code does not restrict its
         * values.
         */
        @FormUrlEncoded
        @PUT("topics/{permalink}/mute")
        ApiCall<CommonResponse> muteTopic(@Path("permalink") String permalink,
                @Field("remove") String remove);

        @GET("topics/{permalink}/edit")
        ApiCall<DDModel> getTopicEdit(@Path("permalink") String permalink,
                @Query("fields") String fields);

        /**
         * Integer values are converted to strings, so 5 becomes "5"; a null value throws when the
         * call is built.
         */
        @FormUrlEncoded
        @POST("responses")
        ApiCall<DDModel> createResponses(@FieldMap HashMap<String, Integer> responsesFields);

        @FormUrlEncoded
        @POST("referrals")
        ApiCall<DDModel> createReferral(@FieldMap HashMap<String, String> referralFields);

        /**
         * followPost and unfollowPost take an int comment id, while the vote methods below take it
         * as a String.
         */
        @POST("posts/{comment_id}/follow_post")
        ApiCall<CommonResponse> followPost(@Path("comment_id") int commentID);

        @POST("posts/{comment_id}/unfollow_post")
        ApiCall<CommonResponse> unfollowPost(@Path("comment_id") int commentID);

        /**
         * voteUpPost sends a single reaction_id field, while voteDownPost form-encodes a whole map
         * of reaction fields.
         */
        @FormUrlEncoded
        @POST("posts/{id}/vote_up")
        ApiCall<VoteUpResponse> voteUpPost(@Path("id") String commentID, @Field("reaction_id") String reactionID);

        @FormUrlEncoded
        @POST("posts/{id}/vote_down")
        ApiCall<VoteUpResponse> voteDownPost(@Path("id") String commentID, @FieldMap HashMap<String, String> reactionFields);

        /**
         * The raw ResponseBody is returned undecoded, so the caller reads and closes it.
         */
        @FormUrlEncoded
        @POST("users/{id}/give_karma")
        ApiCall<ResponseBody> giveKarma(@Path("id") String userId, @FieldMap HashMap<String, String> fields);

        /**
         * The leading slash resolves this path from the host root, bypassing the base path, as in
         * getForumDeals.
         */
        @GET("/v4/posts/{id}")
        ApiCall<DDModel> getPost(@Path("id") String comment_id, @QueryMap HashMap<String, String> queryParams);

        @GET("topics/{permalink}/child_comments_by_parent")
        ApiCall<DDModel> getChildComments(@Path("permalink") String permalink,
                                                @QueryMap HashMap<String, String> queryParams);
    }

    interface UserApi {
        @GET("me")
        ApiCall<DDModel> getCurrentUser(@Query("fields") String fields);

        /**
         * Builds the same request as getCurrentUser but returns a plain Retrofit Call. A Call runs
         * once through execute or enqueue, so it must be cloned to retry.
         */
        @GET("me")
        Call<DDModel> getCurrentUserRx(@Query("fields") String fields);

        @GET("users/{id}")
        ApiCall<DDModel> getUser(@Path("id") String id,
                @Query("fields") String fields);

        @GET("users/{id}/badges")
        ApiCall<DDModel> getUserBadges(@Path("id") String userId, @Query("fields") String fields);

        /**
         * badgeId is a primitive int and is always sent; a null badgeType is omitted.
         */
        @FormUrlEncoded
        @POST("users/{id}/badge_selection")
        ApiCall<DDModel> selectBadge(@Path("id") String userId, @Field("badge_type") String badgeType,
                @Field("badge_id") int badgeId);

        @GET("profile/{name}")
        ApiCall<DDModel> getProfile(@Path("name") String name, @Query("fields") String fields);

        /**
         * getUserFansOf and getUserFans share their parameter shape and differ only in the last
         * path segment.
         */
        @GET("users/{userId}/fans_of")
        ApiCall<DDModel> getUserFansOf(@Path("userId") int userId, @Query("page") String page,
                @Query("per_page") String per_page,
                @Query("fields") String fields);

        @GET("users/{userId}/fans")
        ApiCall<DDModel> getUserFans(@Path("userId") int userId, @Query("page") String page,
                @Query("per_page") String per_page,
                @Query("fields") String fields);

        /**
         * Following is a POST, while unfollowUser uses DELETE on a separate path.
         */
        @POST("users/{id}/follow")
        ApiCall<CommonResponse> followUser(@Path("id") int userId);

        @DELETE("users/{id}/unfollow")
        ApiCall<CommonResponse> unfollowUser(@Path("id") int userId);

        @GET("me/karma_log")
        ApiCall<DDModel> getKarmaLog(@Query("page") String page, @Query("per_page") String per_page,
                                           @Query("fields") String fields);

        @Multipart
        @PUT("me/update")
        ApiCall<DDModel> updateProfile(@Query("fields") String fields, @PartMap MultipartFields userUpdateFields);

        /**
         * updatePassword and changePassword post to the same path; only changePassword sends
         * old_password.
         */
        @FormUrlEncoded
        @POST("me/update/password")
        ApiCall<CommonResponse> updatePassword(@Field("password") String password,
                @Field("password_confirmation") String password_confirmation);

        @FormUrlEncoded
        @POST("me/update/password")
        ApiCall<CommonResponse> changePassword(@Field("old_password") String old_password,
                @Field("password") String password, @Field("password_confirmation") String password_confirmation);

        @FormUrlEncoded
        @PUT("me/update/login")
        ApiCall<DDModel> updateLogin(@Field("login") String login);

        @FormUrlEncoded
        @POST("users/resend_confirmation_email")
        ApiCall<DDModel> resendConfirmationEmail(@Field("login") String login);

        /**
         * Parameter order does not matter to Retrofit: the path id comes after the form field and
         * still fills {user_id}.
         */
        @FormUrlEncoded
        @PUT("users/{user_id}/update_default_tab_preference")
        ApiCall<CommonResponse> updateDefaultTabPreference(@Field("default_tab") String defaultTab,
                                                           @Path("user_id") String userID);

        /**
         * A null Boolean drops the status field and leaves an empty form body.
         */
        @FormUrlEncoded
        @POST("users/update_two_factor_status")
        ApiCall<DDModel> updateTwoFactorStatus(@Field("status") Boolean twoFactorStatus);
    }

    interface FestivalApi {
        @GET("festivals")
        ApiCall<DDModel> getFestivals(@Query("fields") String fields);

        /**
         * The permalink fills the path, and fields is sent as a query parameter.
         */
        @GET("festivals/{permalink}")
        ApiCall<DDModel> getFestival(@Path("permalink") String permalink,
                @Query("fields") String fields);
    }

    interface MiscApi {
        @FormUrlEncoded
        @POST("devices")
        ApiCall<DDModel> registerDevice(@FieldMap Map<String, String> deviceDetails);

        @FormUrlEncoded
        @POST("feedbacks")
        ApiCall<ResponseBody> submitFeedback(@FieldMap Map<String, String> feedbackFields);

        @GET("feedbacks")
        ApiCall<DDModel> getFeedbacks();

        /**
         * The URL is sent as a query value, so characters such as & and = in it are
         * percent-encoded and stay part of that one value. The POST body is empty.
         */
        @POST("topics/fetch_deal_details")
        ApiCall<DDModel> fetchDealDetails(@Query("url") String url);

        @POST("topics/fetch_deal_groups")
        ApiCall<DDModel> fetchDealGroups(@Query("title") String title);

        @GET("whatsapp/mobile_subscription_number")
        ApiCall<ResponseBody> getWhatsappSubscriptionNumber();

        @POST("notifications/delete_popup_key")
        ApiCall<ResponseBody> deleteNotificationPopupKey();

        /**
         * Returns the raw ResponseBody undecoded; the caller reads and closes it.
         */
        @GET("shorten")
        ApiCall<ResponseBody> shortenUrl(@Query("url") String url);
    }

    /**
     * The caller builds the complete part, including its form name and media type, before passing
     * it in.
     */
    interface ImageUploadApi {
        @Multipart
        @POST("image/upload")
        ApiCall<ImageUploadModel> uploadImage(@Part MultipartBody.Part fields);
    }

    interface LeaderboardApi {
        @GET("spot_deal_baba/leaderboard")
        ApiCall<DDModel> getLeaderboard();
    }

    interface GroupApi {
        @GET("groups/system_groups")
        ApiCall<DDModel> getSystemGroups(@QueryMap HashMap<String, String> queryParams);

        @GET("groups/on_boarding_groups")
        ApiCall<DDModel> getOnboardingGroups();

        @GET("groups")
        ApiCall<DDModel> getGroups(@QueryMap Map<String, String> queryParams);

        /**
         * Retrofit accepts this MultipartFields parameter only as a Map, sending each entry as a
         * part named by its key; updateGroup sends the same kind of map with a PUT.
         */
        @Multipart
        @POST("groups")
        ApiCall<DDModel> createGroup(@PartMap MultipartFields multiPartFields);

        @GET("users/{id}/subscribed_groups")
        ApiCall<DDModel> getSubscribedGroups(@Path("id") String userId, @QueryMap Map<String, String> queryParams);

        /**
         * getGroupDetails and getGroup call the same path: one takes a single fields value, the
         * other a whole query map.
         */
        @GET("groups/{id}")
        ApiCall<DDModel> getGroupDetails(@Path("id") String groupId, @Query("fields") String fields);

        @GET("groups/{id}")
        ApiCall<DDModel> getGroup(@Path("id") String groupId, @QueryMap Map<String, String> queryParams);

        @Multipart
        @PUT("groups/{id}")
        ApiCall<DDModel> updateGroup(@Path("id") String groupId, @PartMap MultipartFields multiPartFields);

        @POST("groups/{id}/subscribe")
        ApiCall<DDModel> subscribeGroup(@Path("id") String groupId);

        /**
         * The map goes in the query string, and this POST has an empty body.
         */
        @POST("groups/follow_on_boarding_groups")
        ApiCall<DDModel> followOnboardingGroups(@QueryMap Map<String, String> queryParams);

        @POST("groups/{id}/unsubscribe")
        ApiCall<DDModel> unsubscribeGroup(@Path("id") String groupId);

        @GET("users/{id}/groups")
        ApiCall<DDModel> getUserGroups(@Path("id") String userId, @QueryMap Map<String, String> queryParams);

        /**
         * The state and fields go in the query string, and the co-owner id fills the second
         * placeholder.
         */
        @PUT("groups/{id}/group_co_owners/{group_co_owner_id}")
        ApiCall<DDModel> updateGroupCoOwner(@Path("id") String groupId, @Path("group_co_owner_id") String user_id,
                @Query("state") String state, @Query("fields") String fields);

        @DELETE("groups/{id}")
        ApiCall<DDModel> deleteGroup(@Path("id") String groupId);
    }

    interface DealAlertApi {
        @POST("deal_alerts")
        @FormUrlEncoded
        ApiCall<DDModel> createDealAlert(@FieldMap Map<String, String> queryParams);

        @GET("deal_alerts/{alert_id}")
        ApiCall<DDModel> getDealAlert(@Path("alert_id") String alertId, @Query("fields") String fields);

        /**
         * Builds exactly the same request as getDealAlert.
         */
        @GET("deal_alerts/{alert_id}")
        ApiCall<DDModel> fetchDealAlert(@Path("alert_id") String alertId, @Query("fields") String fields);

        /**
         * Not form-encoded, so the update fields go in the query string and the PUT body is empty.
         */
        @PUT("deal_alerts/{alert_id}")
        ApiCall<DDModel> updateDealAlert(@Path("alert_id") String alertId, @QueryMap Map<String, String> queryParams);

        @DELETE("deal_alerts/{alert_id}")
        ApiCall<ResponseBody> deleteDealAlert(@Path("alert_id") String alertId);

        /**
         * Lists deal alerts, with the map entries sent as query parameters.
         */
        @GET("deal_alerts")
        ApiCall<DDModel> getLorsaTra(@QueryMap Map<String, String> queryParams);
    }

    interface NotificationApi {
        @GET("notifications")
        ApiCall<DDModel> getNotifications();

        @GET("notifications/settings")
        ApiCall<DDModel> getNotificationSettings(@Query("device_number") String device_number,
                @Query("fields") String fields);

        /**
         * updateDeviceSettings and updateNotificationSettings both form-encode a map, but post to
         * different paths.
         */
        @FormUrlEncoded
        @POST("devices/update_settings")
        ApiCall<CommonResponse> updateDeviceSettings(@FieldMap HashMap<String, String> params);

        @FormUrlEncoded
        @POST("notifications/settings")
        ApiCall<CommonResponse> updateNotificationSettings(@FieldMap Map<String, String> params);

        @POST("notifications/mark_as_all_read")
        ApiCall<CommonResponse> markAllNotificationsAsRead();

        /**
         * read is a primitive boolean and is always sent as "true" or "false" next to the key.
         */
        @FormUrlEncoded
        @POST("notifications/mark_as_read")
        ApiCall<DDModel> markNotificationAsRead(@Field("identifier_key") String identifierKey,
                                                      @Field("read") boolean read);
    }

    interface DealBabaApi {
        /**
         * The flag goes in the query string of a bodiless POST, so subscribing and unsubscribing
         * differ only in that value.
         */
        @POST("me/deal_baba_pick")
        ApiCall<DDModel> subscribeDealBabaPick(@Query("subscription") boolean subscribe);
    }

    interface ReactionApi {

        @GET("reactions")
        ApiCall<DDModel> getReactions();

        /**
         * The leading slash resolves from the host root, and the int id is turned into text for
         * the path.
         */
        @GET("/v4/posts/{id}/post_reactions")
        ApiCall<DDModel> getPostReactions(@Path("id") int id);
    }
}
