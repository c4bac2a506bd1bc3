package com.pelnono.network.apirepresentation

import errors.ErrorResponse

/**
 * Only the first message counts; an empty list gives null.
 */
fun <ValidationErrorT> ApiErrorRepresentation<out ValidationErrorT>.errorCodeOrNull(): Int? =
    messages.firstOrNull()?.code

/**
 * A blank or whitespace-only first message counts as none, so callers fall back to an internal
 * error.
 */
fun <ValidationErrorT> ApiErrorRepresentation<out ValidationErrorT>.errorMessageOrNull(): String? =
    messages.firstOrNull()?.message?.takeIf(String::isNotBlank)

/**
 * Maps the first non-blank error message to a generic error, or to an app internal error when there is none.
 */
fun <ValidationErrorT> ApiErrorRepresentation<out ValidationErrorT>.toGenericErrorOrAppInternalError(): ErrorResponse =
    errorMessageOrNull()?.let { ErrorResponse.Generic.Message(it) } ?: ErrorResponse.AppInternalError()
