/*
 * Declares the HTTP endpoints that Retrofit turns into calls, all relative to RestClient.baseUrl.
 * Every method is a suspend function returning a Response, so apiCall can check the status itself.
 * Successful bodies are the ApiSuccessRepresentation envelope of data and additional data, with
 * Void? where a reply has no additional data. The exception is report, whose raw ResponseBody the
 * caller must close. Form endpoints send their fields url-encoded, and Retrofit leaves out any
 * null @Field or @Query value. That is how saveKeywordAlert without a hash creates an alert and
 * report without a comment id reports the thread. deleteAccount uses @HTTP with hasBody because
 * @DELETE cannot carry a form body.
 */
package com.pelnono.network.rest

import com.pelnono.network.apirepresentation.ApiSuccessRepresentation
import com.pelnono.network.apirepresentation.CommentAdditionalDataApiRepresentation
import com.pelnono.network.apirepresentation.CommentApiRepresentation
import com.pelnono.network.apirepresentation.EventApiRepresentation
import com.pelnono.network.apirepresentation.GroupApiRepresentation
import com.pelnono.network.apirepresentation.MssuApiRepresentation
import com.pelnono.network.apirepresentation.ThreadAdditionalDataApiRepresentation
import com.pelnono.network.apirepresentation.ThreadAdditionalInfoApiRepresentation
import com.pelnono.network.apirepresentation.ThreadApiRepresentation
import com.pelnono.network.apirepresentation.ThreadFullAdditionalDataApiRepresentation
import com.pelnono.network.apirepresentation.ThreadFullApiRepresentation
import com.pelnono.network.apirepresentation.ThreadUpdateApiRepresentation
import com.pelnono.network.apirepresentation.ThreadVoteApiRepresentation
import com.pelnono.network.apirepresentation.UserAccessTokenApiRepresentation
import com.pelnono.network.apirepresentation.UserFullApiRepresentation
import com.pelnono.network.apirepresentation.UserLightApiRepresentation
import com.pelnono.network.model.PostThreadRequestApiRepresentation
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The endpoints of the threads app's API (Retrofit). */
internal interface ThreadsApi {

    /**
     * Sends the credentials as two form fields. The reply's data is the access token and its
     * additional data the full user. Like every call it passes through the RestClient interceptor,
     * which adds an Authorization header only when a token is already stored in the account
     * preferences.
     */
    @FormUrlEncoded
    @POST("session")
    suspend fun logIn(
        @Field("email") email: String,
        @Field("password") password: String,
    ): Response<ApiSuccessRepresentation<UserAccessTokenApiRepresentation, UserFullApiRepresentation>>

    /** Creates a keyword alert, or changes the one of [hash]; the reply is the alert. */
    @FormUrlEncoded
    @POST("keyword-alerts")
    suspend fun saveKeywordAlert(
        @Field("keyword_hash") hash: String?,
        @Field("keyword") keyword: String,
        @Field("temperature") temperature: Int,
        @Field("instant_email") instantEmail: Boolean,
    ): Response<ApiSuccessRepresentation<Any, Void?>>

    /** Removes a keyword alert; the reply names it. */
    @DELETE("keyword-alerts/{hash}")
    suspend fun deleteKeywordAlert(
        @Path("hash") hash: String,
    ): Response<ApiSuccessRepresentation<Any, Void?>>

    /** Deletes the logged-in user's account; [password] confirms it. The reply names the deleted user. */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "account", hasBody = true)
    suspend fun deleteAccount(
        @Field("password") password: String,
    ): Response<ApiSuccessRepresentation<Any, Void?>>

    /** One step of the sign up / log in: the current screen and what the user typed so far. */
    @FormUrlEncoded
    @POST("mssu")
    suspend fun mssu(
        @FieldMap fields: Map<String, String>,
    ): Response<ApiSuccessRepresentation<MssuApiRepresentation, Void?>>

    /** A page of threads; [order] is "hot" or "new", [after] the cursor of the previous page. */
    @GET("threads")
    suspend fun threads(
        @Query("order") order: String,
        @Query("type_id") typeId: Long?,
        @Query("group_id") groupId: Long?,
        @Query("days") days: Int?,
        @Query("after") after: String?,
        @Query("query") query: String? = null,
        /** "saved" or "keyword_alerts": one of the signed-in user's own lists. */
        @Query("listing") listing: String? = null,
        /** true for the discussions only, false for the deals and vouchers only. */
        @Query("is_discussion") isDiscussion: Boolean? = null,
        /** The threads of this event only. */
        @Query("event_id") eventId: Long? = null,
    ): Response<ApiSuccessRepresentation<List<ThreadApiRepresentation>, ThreadAdditionalDataApiRepresentation>>

    /**
     * Returns the full form of one thread with its full additional data. ThreadRepository.thread
     * keeps only the data and checks it with isValid before returning it.
     */
    @GET("threads/{id}")
    suspend fun thread(
        @Path("id") threadId: Long,
    ): Response<ApiSuccessRepresentation<ThreadFullApiRepresentation, ThreadFullAdditionalDataApiRepresentation>>

    /**
     * No form encoding here: the Moshi converter writes the request object as a JSON body, using
     * the adapter factory RestClient registers for it. The field errors of a refused post come
     * back in the error body, which ApiErrors reads into the requestParameters and requestHeaders
     * lists of the exception.
     */
    @POST("threads")
    suspend fun postThread(
        @Body request: PostThreadRequestApiRepresentation,
    ): Response<ApiSuccessRepresentation<ThreadFullApiRepresentation, Void?>>

    /** [vote] is 1 (hotter) or -1 (colder). */
    @FormUrlEncoded
    @POST("threads/{id}/votes")
    suspend fun vote(
        @Path("id") threadId: Long,
        @Field("vote") vote: Int,
    ): Response<ApiSuccessRepresentation<ThreadVoteApiRepresentation, Void?>>

    /** Saves the thread for the user ([saved] true) or takes the save back. */
    @FormUrlEncoded
    @POST("threads/{id}/saved")
    suspend fun save(
        @Path("id") threadId: Long,
        @Field("saved") saved: Boolean,
    ): Response<ApiSuccessRepresentation<ThreadApiRepresentation, Void?>>

    /** The poster replaces the thread's description. */
    @FormUrlEncoded
    @POST("threads/{id}/description")
    suspend fun editDescription(
        @Path("id") threadId: Long,
        @Field("description") description: String,
    ): Response<ApiSuccessRepresentation<ThreadFullApiRepresentation, Void?>>

    /** The poster adds an additional info to the thread. */
    @FormUrlEncoded
    @POST("threads/{id}/additional_info")
    suspend fun postAdditionalInfo(
        @Path("id") threadId: Long,
        @Field("content") content: String,
    ): Response<ApiSuccessRepresentation<ThreadAdditionalInfoApiRepresentation, Void?>>

    /** The poster adds an update to the thread. */
    @FormUrlEncoded
    @POST("threads/{id}/updates")
    suspend fun postUpdate(
        @Path("id") threadId: Long,
        @Field("content") content: String,
    ): Response<ApiSuccessRepresentation<ThreadUpdateApiRepresentation, Void?>>

    /** The users who like an additional info of a thread. */
    @GET("threads/{id}/additional_info/{info_id}/likes")
    suspend fun additionalInfoLikers(
        @Path("id") threadId: Long,
        @Path("info_id") additionalInfoId: Long,
    ): Response<ApiSuccessRepresentation<List<UserLightApiRepresentation>, Void?>>

    /** The top comments of a thread, or the replies of [parentId]; [sortBy] is "old", "new" or "popular". */
    @GET("comments")
    suspend fun comments(
        @Query("thread_id") threadId: Long,
        @Query("parent_id") parentId: Long?,
        @Query("sort_by") sortBy: String?,
    ): Response<ApiSuccessRepresentation<List<CommentApiRepresentation>, CommentAdditionalDataApiRepresentation>>

    /**
     * Without a parent id the field is left out and the comment is posted at the top level of the
     * thread; with one it answers that comment. The content goes url-encoded, and the reply
     * carries a single comment with no additional data.
     */
    @FormUrlEncoded
    @POST("comments")
    suspend fun postComment(
        @Field("thread_id") threadId: Long,
        @Field("content") content: String,
        @Field("parent_id") parentId: Long?,
    ): Response<ApiSuccessRepresentation<CommentApiRepresentation, Void?>>

    /** Likes a comment for the user; the comment as it stands after. */
    @POST("comments/{id}/likes")
    suspend fun likeComment(
        @Path("id") commentId: Long,
    ): Response<ApiSuccessRepresentation<CommentApiRepresentation, Void?>>

    /** The users who like a comment. */
    @GET("comments/{id}/likes")
    suspend fun commentLikers(
        @Path("id") commentId: Long,
    ): Response<ApiSuccessRepresentation<List<UserLightApiRepresentation>, Void?>>

    /** One event of the site. */
    @GET("events/{id}")
    suspend fun event(
        @Path("id") eventId: Long,
    ): Response<ApiSuccessRepresentation<EventApiRepresentation, Void?>>

    /**
     * Takes no parameters and no paging values; the reply is the list of groups with no additional
     * data.
     */
    @GET("groups")
    suspend fun groups(): Response<ApiSuccessRepresentation<List<GroupApiRepresentation>, Void?>>

    /** Reports a comment ([commentId]) or else a thread; [reason] is the lower-case option name. */
    @FormUrlEncoded
    @POST("reports")
    suspend fun report(
        @Field("thread_id") threadId: Long?,
        @Field("comment_id") commentId: Long?,
        @Field("reason") reason: String,
        @Field("message") message: String?,
    ): Response<ResponseBody>
}
