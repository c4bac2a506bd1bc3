/*
 * Describes a failed network call as an immutable object: a display message, an optional HTTP
 * response, a numeric category code, the underlying Throwable and an optional raw error body. Each
 * static factory picks a message resource from ErrorMessages, resolves it through the application
 * context held by ApiServiceFactory, and pairs it with a fixed code, so that context must exist
 * before any factory runs. The codes are 1 network, 2 unexpected, 3 timeout, 5 validation, 7
 * generic HTTP error or null body, 8 server message, 9 not found, 10 forbidden, 11 service
 * unavailable, 12 server error, 13 canceled or upgrade required, and 16 gone.
 */
package app.network;

import androidx.annotation.Nullable;

import retrofit2.Response;

import java.io.IOException;
import java.net.SocketTimeoutException;

import network.client.ApiServiceFactory;
import client.ErrorMessages;

/**
 * This class is used for creating error in network request
 */
public final class ApiError<T> {
    @Nullable
    private final Response<T> response;

    /**
     * Holds the raw error body for server-message errors; every other factory passes an empty
     * string.
     */
    private String details;
    private final String message;
    /**
     * For status-based errors this is a new RuntimeException carrying the same message. For
     * network, timeout and unexpected errors it is the original Throwable.
     */
    private final Throwable cause;


    /**
     * This is the category code chosen by the factory, not the HTTP status. When a response
     * exists, its status is available through getResponse().
     */
    private final int code;

    private ApiError(String message, @Nullable Response<T> response, int errorCode, Throwable cause, String details) {
        this.response = response;
        this.code = errorCode;
        this.message = message;
        this.details = details;
        this.cause = cause;
    }

    /**
     * Creates {@link ApiError} from a {@link Response}.
     *
     * @param response
     *         The response from which to create {@link ApiError}.
     *
     * @return {@link ApiError} with information about the response.
     */
    static <T> ApiError ofHttpError(Response<T> response) {
        // Catch-all for 4xx statuses that have no dedicated factory; it shares code 7 with
        // ofNullBody.
        int errorCode = ErrorMessages.genericError;
        return new ApiError<>(ApiServiceFactory.getAppContext().getString(errorCode),
                response,
                7,
                new RuntimeException(ApiServiceFactory.getAppContext().getString(errorCode)),
                "");

    }

    static <T> ApiError ofForbidden(Response<T> response) {
        int errorMessage = ErrorMessages.forbidden;
        return new ApiError<>(ApiServiceFactory.getAppContext().getString(errorMessage),
                response,
                10,
                new RuntimeException(ApiServiceFactory.getAppContext().getString(errorMessage)),
                "");
    }

    /**
     * Creates {@link ApiError} from an {@link IOException}.
     *
     * @param error
     *         the error see associated with the error.
     *
     * @return {@link ApiError} with information associated with the error.
     */
    static <T> ApiError ofNetworkError(IOException error) {
        // Transport failures have no response, so response is null and the IOException itself
        // becomes the cause.
        int errorCode = ErrorMessages.networkError;
        return new ApiError<T>(ApiServiceFactory.getAppContext().getString(errorCode),
                null,
                1,
                error,
                "");
    }


    static <T> ApiError ofNotFound(Response<T> response) {
        int error = ErrorMessages.genericError;
        return new ApiError<>(ApiServiceFactory.getAppContext().getString(error),
                response,
                9,
                new RuntimeException(ApiServiceFactory.getAppContext().getString(error)),
                "");
    }

    static <T> ApiError ofValidationError(Response<T> response) {
        int error = ErrorMessages.validationError;
        return new ApiError<>(ApiServiceFactory.getAppContext().getString(error),
                response,
                5,
                new RuntimeException(ApiServiceFactory.getAppContext().getString(error)),
                "");
    }

    /**
     * Unlike the other factories it is public, so code outside this package can report a missing
     * body. Its cause is a NullPointerException that carries the generic message.
     */
    public static <T> ApiError ofNullBody() {
        int error = ErrorMessages.genericError;
        return new ApiError<T>(ApiServiceFactory.getAppContext().getString(error),
                null,
                7,
                new NullPointerException(ApiServiceFactory.getAppContext().getString(error)),
                "");
    }

    static <T> ApiError ofGone(Response<T> response) {
        int error = ErrorMessages.gone;
        return new ApiError<>(ApiServiceFactory.getAppContext().getString(error),
                response,
                16,
                new RuntimeException(ApiServiceFactory.getAppContext().getString(error)),
                "");
    }

    /**
     * Uses ApiException as the cause, so a cancellation's cause type differs from the
     * RuntimeException used by the status factories.
     */
    static <T> ApiError ofCanceled() {
        int error = ErrorMessages.canceled;
        return new ApiError<T>(ApiServiceFactory.getAppContext().getString(error),
                null,
                13,
                new ApiException(ApiServiceFactory.getAppContext().getString(error)),
                "");
    }

    /**
     * No response is kept here. CallAdapterFactory posts the 426 body on the event bus separately
     * before building this error.
     */
    static <T> ApiError ofUpgradeRequired() {
        int error = ErrorMessages.upgradeRequired;
        return new ApiError<T>(ApiServiceFactory.getAppContext().getString(error),
                null,
                13,
                new RuntimeException(ApiServiceFactory.getAppContext().getString(error)),
                "");
    }

    static <T> ApiError ofServiceUnavailable(Response<T> response) {
        int error = ErrorMessages.serverError;
        return new ApiError<>(ApiServiceFactory.getAppContext().getString(error),
                response,
                11,
                new RuntimeException(ApiServiceFactory.getAppContext().getString(error)),
                "");
    }

    static <T> ApiError ofServerError(Response<T> response) {
        int error = ErrorMessages.serverError;
        return new ApiError<>(ApiServiceFactory.getAppContext().getString(error),
                response,
                12,
                new RuntimeException(ApiServiceFactory.getAppContext().getString(error)),
                "");
    }

    static <T> ApiError ofTimeout(SocketTimeoutException error) {
        int errCode = ErrorMessages.timeout;
        return new ApiError<T>(ApiServiceFactory.getAppContext().getString(errCode),
                null,
                3,
                error,
                "");
    }

    /**
     * The message comes from the server's error body and is null when that body could not be read
     * or parsed. errorBodyString is kept as details.
     */
    static <T> ApiError ofServerMessage(String message, @Nullable Response<T> response, String errorBodyString) {
        return new ApiError<>(message, response, 8, new RuntimeException(message), errorBodyString);
    }

    /**
     * The message is the Throwable's own message, which can be null.
     */
    static <T> ApiError ofUnexpected(Throwable error) {
        return new ApiError<T>(error.getMessage(),
                null,
                2,
                error,
                "");
    }

    public String getDetails() {
        return details;
    }


    @Nullable
    public Throwable getCause() {
        return cause;
    }

    public String getMessage() {
        return message;
    }

    public @Nullable
    Response<T> getResponse() {
        return response;
    }

    public int getCode() {
        return code;
    }
}
