/*
 * Posts one step of the sign-up flow and turns each kind of failure into a typed exception. It
 * calls ThreadsApi directly instead of through apiCall and reads the error body itself. A non-2xx
 * reply is first parsed as an API error carrying MssuValidationError. If that yields validation
 * data, it becomes MssuValidationException, whose message is the first non-null field message in a
 * fixed order. Otherwise ApiErrors maps the status, body and content type to an exception.
 */
package com.pelnono.network.repository

import android.content.Context
import com.pelnono.apps.android.api.exception.ErrorSyncableException
import com.pelnono.network.apirepresentation.ApiErrorRepresentation
import com.pelnono.network.apirepresentation.MssuApiRepresentation
import com.pelnono.network.apirepresentation.MssuValidationError
import com.pelnono.network.rest.ApiErrors
import com.pelnono.network.rest.RestClient
import com.pelnono.network.rest.ThreadsApi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import java.io.IOException

/** An input the API refused on a step of the sign up / log in, with the API's message. */
class MssuValidationException(val error: MssuValidationError) : Exception(
    error.currentScreen?.message ?: error.email?.message ?: error.username?.message ?: error.password?.message
    ?: error.acceptRegulation?.message ?: error.googleToken?.message ?: error.facebookToken?.message
)

/** The multi-step sign up and log in: each step posts the current screen and gets the next one. */
class MssuRepository internal constructor(private val api: ThreadsApi) {

    constructor(context: Context) : this(RestClient.api(context))

    /**
     * Built on the first failed reply and reused after that. It reads an error body whose
     * validation part has the MssuValidationError shape.
     */
    private val errorAdapter: JsonAdapter<ApiErrorRepresentation<MssuValidationError>> by lazy {
        RestClient.moshi.adapter(
            Types.newParameterizedType(ApiErrorRepresentation::class.java, MssuValidationError::class.java)
        )
    }

    /**
     * The screen that follows. A refused input throws [MssuValidationException]; any other error
     * status HttpStatusCodeSyncableException, a failed connection ErrorSyncableException.
     */
    suspend fun submit(fields: Map<String, String>): MssuApiRepresentation {
        val response = try {
            api.mssu(fields)
        } catch (exception: IOException) {
            // Only IOException, the transport failure, is wrapped here; any other exception passes
            // through unchanged.
            throw ErrorSyncableException(exception)
        }
        if (!response.isSuccessful) {
            val body = response.errorBody()?.string()
            // A missing body, a body that is not JSON, or one without validation all give null
            // here, because runCatching absorbs the parse error. The reply then falls through to
            // the generic mapping.
            val validation = body?.let { runCatching { errorAdapter.fromJson(it)?.validation }.getOrNull() }
            if (validation != null) throw MssuValidationException(validation)
            // The body was already read into a string above and cannot be read a second time, so
            // that string is passed on.
            throw ApiErrors.exceptionFor(response.code(), body, response.headers()["Content-Type"])
        }
        // A 2xx reply with no body or no data is reported as a failed read rather than returned as
        // null.
        return response.body()?.data ?: throw ErrorSyncableException(IOException("Empty reply"))
    }
}
