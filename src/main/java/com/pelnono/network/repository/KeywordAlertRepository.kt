/*
 * Creates, edits and deletes keyword alerts through apiCall and discards each reply, so callers
 * learn of failure only by exception.
 */
package com.pelnono.network.repository

import android.content.Context
import com.pelnono.network.rest.RestClient
import com.pelnono.network.rest.ThreadsApi
import com.pelnono.network.rest.apiCall

/** The logged-in user's keyword alerts. */
class KeywordAlertRepository internal constructor(private val api: ThreadsApi) {

    constructor(context: Context) : this(RestClient.api(context))

    /** Creates an alert, or changes the one of [hash]. */
    suspend fun save(hash: String?, keyword: String, temperature: Int, instantEmail: Boolean) {
        // temperature and instantEmail are sent together with the keyword on every save, whether
        // the alert is new or edited.
        apiCall { api.saveKeywordAlert(hash, keyword, temperature, instantEmail) }
    }

    suspend fun delete(hash: String) {
        apiCall { api.deleteKeywordAlert(hash) }
    }
}
