/*
 * Wraps the thread endpoints of ThreadsApi for the screens. Each method runs one call through
 * apiCall, which unwraps the success envelope or throws, and then takes the data out of the
 * envelope. The list, thread, vote and save replies are checked with isValid before they are
 * returned. Description edits, additional infos, updates, likers and new threads come back
 * unchecked. The caller drives paging by passing one ThreadPage's nextCursor as after for the next
 * page.
 */
package com.pelnono.network.repository

import com.pelnono.apps.android.api.exception.ThreadBadFormatException
import com.pelnono.network.apirepresentation.ThreadAdditionalDataApiRepresentation
import com.pelnono.network.apirepresentation.ThreadApiRepresentation
import com.pelnono.network.apirepresentation.ThreadFullApiRepresentation
import com.pelnono.network.apirepresentation.isValid
import com.pelnono.network.model.PostThreadRequestApiRepresentation
import android.content.Context
import com.pelnono.network.rest.RestClient
import com.pelnono.network.rest.ThreadsApi
import com.pelnono.network.rest.apiCall

/** One page of a thread listing and the cursor of the next one (null on the last page). */
data class ThreadPage(
    val threads: List<ThreadApiRepresentation>,
    val additionalData: ThreadAdditionalDataApiRepresentation?,
    val nextCursor: String?,
)

/**
 * Threads for the lists, the thread screen, voting and posting. Error replies throw the
 * exceptions of [apiCall]; a reply that fails the representations' checks throws
 * [ThreadBadFormatException].
 */
class ThreadRepository internal constructor(private val api: ThreadsApi) {

    /** The repository over the API that [RestClient] builds for this context. */
    constructor(context: Context) : this(RestClient.api(context))

    suspend fun threads(
        order: String,
        typeId: Long? = null,
        groupId: Long? = null,
        days: Int? = null,
        after: String? = null,
        query: String? = null,
        listing: String? = null,
        isDiscussion: Boolean? = null,
        eventId: Long? = null,
    ): ThreadPage {
        // Retrofit drops every filter left null from the query string, so threads("hot") asks for
        // the plain hot list.
        val reply = apiCall { api.threads(order, typeId, groupId, days, after, query, listing, isDiscussion, eventId) }
        // The page is checked together with its additional data, and a failed check rejects the
        // whole page rather than dropping single threads.
        if (!reply.data.isValid(reply.additionalData)) throw ThreadBadFormatException()
        // A missing cursor, or one without a next part, gives a null nextCursor, which marks the
        // last page.
        return ThreadPage(reply.data, reply.additionalData, reply.cursor?.next?.after)
    }

    suspend fun thread(threadId: Long): ThreadFullApiRepresentation {
        // Only the thread is kept; the full additional data of the reply is dropped.
        val thread = apiCall { api.thread(threadId) }.data
        if (!thread.isValid()) throw ThreadBadFormatException()
        return thread
    }

    /** Votes a deal or voucher hotter (1) or colder (-1) and returns it as it now stands. */
    suspend fun vote(threadId: Long, vote: Int): ThreadApiRepresentation {
        // The vote reply wraps the thread, so the thread as it now stands is read out of
        // data.thread.
        val thread = apiCall { api.vote(threadId, vote) }.data.thread
        if (!thread.isValid()) throw ThreadBadFormatException()
        return thread
    }

    /** Saves the thread for the user, or takes the save back, and returns it as it now stands. */
    suspend fun save(threadId: Long, saved: Boolean): ThreadApiRepresentation {
        val thread = apiCall { api.save(threadId, saved) }.data
        if (!thread.isValid()) throw ThreadBadFormatException()
        return thread
    }

    /** The poster replaces the description; the thread as it now stands. */
    suspend fun editDescription(threadId: Long, description: String): ThreadFullApiRepresentation =
        apiCall { api.editDescription(threadId, description) }.data

    suspend fun postAdditionalInfo(threadId: Long, content: String) =
        apiCall { api.postAdditionalInfo(threadId, content) }.data

    suspend fun postUpdate(threadId: Long, content: String) =
        apiCall { api.postUpdate(threadId, content) }.data

    suspend fun additionalInfoLikers(threadId: Long, additionalInfoId: Long) =
        apiCall { api.additionalInfoLikers(threadId, additionalInfoId) }.data

    /**
     * Internal, so only this module can post threads. The request goes out as JSON, and a refused
     * post throws the exception ApiErrors builds, with its field errors.
     */
    internal suspend fun postThread(request: PostThreadRequestApiRepresentation): ThreadFullApiRepresentation =
        apiCall { api.postThread(request) }.data
}
