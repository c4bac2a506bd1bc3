/*
 * Wraps two ThreadsApi calls in apiCall. logIn maps the reply's data to token data and pairs it
 * with the user found in additionalData, while deleteAccount sends the password and ignores the
 * reply.
 */
package com.pelnono.network.repository

import authdata.UserAccessTokenData
import com.pelnono.network.apirepresentation.UserFullApiRepresentation
import com.pelnono.network.apirepresentation.toData
import android.content.Context
import com.pelnono.network.rest.RestClient
import com.pelnono.network.rest.ThreadsApi
import com.pelnono.network.rest.apiCall

/** The token of a log in and the user it belongs to. */
data class LogIn(val token: UserAccessTokenData, val user: UserFullApiRepresentation?)

/** Logging in with an email address (or username) and a password, and deleting the account. */
class AccountRepository internal constructor(private val api: ThreadsApi) {

    /** The repository over the API that [RestClient] builds for this context. */
    constructor(context: Context) : this(RestClient.api(context))

    /** A wrong address or password throws HttpStatusCodeSyncableException naming the field. */
    suspend fun logIn(email: String, password: String): LogIn {
        val reply = apiCall { api.logIn(email, password) }
        // additionalData may be null, and LogIn then carries the token without a user.
        return LogIn(reply.data.toData(), reply.additionalData)
    }

    /** A wrong password throws HttpStatusCodeSyncableException with the API's message. */
    suspend fun deleteAccount(password: String) {
        // The reply is discarded, so success is shown only by this call returning without an
        // exception.
        apiCall { api.deleteAccount(password) }
    }
}
