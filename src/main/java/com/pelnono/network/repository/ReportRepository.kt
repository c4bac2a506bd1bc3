/*
 * Sends moderator reports through the API. A thread report posts no comment id, and Retrofit
 * leaves that null field out of the form. The reply body is never read, and closing it releases
 * the connection.
 */
package com.pelnono.network.repository

import android.content.Context
import com.pelnono.network.rest.RestClient
import com.pelnono.network.rest.ThreadsApi
import com.pelnono.network.rest.apiCall

/** Reports of threads and comments to the moderators. */
class ReportRepository internal constructor(private val api: ThreadsApi) {

    /** The repository over the API that [RestClient] builds for this context. */
    constructor(context: Context) : this(RestClient.api(context))

    suspend fun reportThread(threadId: Long, reason: String, message: String?) {
        apiCall { api.report(threadId, null, reason, message) }.close()
    }

    suspend fun reportComment(threadId: Long, commentId: Long, reason: String, message: String?) {
        apiCall { api.report(threadId, commentId, reason, message) }.close()
    }
}
