/*
 * Turns Retrofit replies into app results. apiCall runs one suspend call, returns the body of a
 * successful reply and otherwise throws, handing error statuses to ApiErrors.exceptionFor. That
 * method reads the error body with a Moshi adapter built from RestClient.moshi and copies the
 * code, message and field errors it finds onto the exception.
 */
package com.pelnono.network.rest

import com.pelnono.apps.android.api.exception.ErrorSyncableException
import com.pelnono.apps.android.api.exception.HttpStatusCodeSyncableException
import com.pelnono.apps.android.api.sync.base.Syncable
import com.pelnono.network.apirepresentation.ApiErrorRepresentation
import com.pelnono.network.apirepresentation.PostThreadValidationError
import com.pelnono.network.apirepresentation.errorCodeOrNull
import com.pelnono.network.apirepresentation.errorMessageOrNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import retrofit2.Response
import java.io.IOException

/** Turns the API's error replies into the exceptions the app maps to statuses (Syncable). */
object ApiErrors {

    /**
     * Built on first use from RestClient.moshi, for the error envelope whose validation part is
     * PostThreadValidationError.
     */
    private val errorAdapter: JsonAdapter<ApiErrorRepresentation<PostThreadValidationError>> by lazy {
        RestClient.moshi.adapter(
            Types.newParameterizedType(ApiErrorRepresentation::class.java, PostThreadValidationError::class.java)
        )
    }

    /**
     * The exception for an error status: the first message's code and text, and the refused
     * fields as parallel lists of names (requestParameters) and messages (requestHeaders). A body
     * that is not the API's error body leaves them unset.
     */
    @JvmStatic
    fun exceptionFor(statusCode: Int, body: String?, contentType: String?): HttpStatusCodeSyncableException {
        val exception = HttpStatusCodeSyncableException(statusCode)
        exception.contentType = contentType
        // An absent body, one that fails to parse, or one that parses to null returns the bare
        // exception with only its status and content type.
        val error = body?.let { runCatching { errorAdapter.fromJson(it) }.getOrNull() } ?: return exception
        error.errorCodeOrNull()?.let { exception.errorCode = Syncable.ErrorCode.fromNumericCode(it) }
        exception.errorMessage = error.errorMessageOrNull()
        // Keys and values of the same map iterate in the same order, so index i pairs a field with
        // its message: {title: too short} gives requestParameters [title] and requestHeaders [too
        // short].
        error.validation?.validationErrorList?.let { fields ->
            exception.requestParameters = ArrayList(fields.keys)
            exception.requestHeaders = ArrayList(fields.values)
        }
        return exception
    }
}

/**
 * Runs one call of [ThreadsApi] and returns its body; an error status throws
 * [HttpStatusCodeSyncableException], a failed connection [ErrorSyncableException].
 */
internal suspend fun <T> apiCall(call: suspend () -> Response<T>): T {
    // Only an IOException (no connection, timeout, broken stream) becomes ErrorSyncableException;
    // other exceptions pass through unchanged.
    val response = try {
        call()
    } catch (exception: IOException) {
        throw ErrorSyncableException(exception)
    }
    if (!response.isSuccessful) {
        throw ApiErrors.exceptionFor(
            response.code(),
            response.errorBody()?.string(),
            response.headers()["Content-Type"]
        )
    }
    // A successful reply without a body, such as an empty 204, is also reported as a failed
    // connection.
    return response.body() ?: throw ErrorSyncableException(IOException("Empty reply"))
}
