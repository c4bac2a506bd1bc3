/*
 * Plugs into Retrofit so that service methods declared to return ApiCall get a ResultCall wrapping
 * the underlying Call. ResultCall enqueues the call and, on the chosen executor, turns each
 * outcome into either callback.onSuccess with the body or callback.onFailure with an ApiError
 * built from the failure type or HTTP status. For successful DDModel bodies it also posts side
 * data on the greenrobot EventBus from the main thread. For 301 and 426 responses it posts a
 * MessageEvent parsed from the error body. Exceptions raised while handling a response are
 * recorded in Crashlytics rather than rethrown.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import app.network.api.ApiCall;
import app.network.api.ApiCallback;

import com.galroro.network.model.DDModel;
import com.galroro.network.model.Event;
import com.galroro.network.model.MessageEvent;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * This class is used as converter for our network request in whole application
 * It can create an {@link ApiCall} from a {@link Call}.
 */
public class CallAdapterFactory extends CallAdapter.Factory {

    /**
     * When true, callbacks run on a new cached thread pool. Otherwise they run on the executor
     * returned by retrofit.callbackExecutor().
     */
    private final boolean async;

    /**
     * When this is true, every adapter created by get() runs its callbacks on its own cached
     * thread pool.
     */
    public CallAdapterFactory(boolean useThreadPool) {
        async = useThreadPool;
    }

    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType,
                          @NonNull Annotation[] annotations,
                          @NonNull Retrofit retrofit) {

        Class<?> rawType = getRawType(returnType);

        // Returning null for any other return type lets Retrofit try the next registered adapter
        // factory.
        if (rawType != ApiCall.class) return null;

        // A raw ApiCall carries no body type, so it is rejected with an exception instead of being
        // adapted.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException(
                    "CustomCall must have generic type (e.g., CustomCall<ResponseBody>)");
        }

        // For ApiCall<? extends Foo> this yields Foo, which Retrofit reports as the response type
        // when choosing a body converter.
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // When async is false, callbacks run on whatever executor Retrofit was configured with as
        // its callback executor.
        Executor executor = retrofit.callbackExecutor();
        // Each call to get() with async set creates its own separate thread pool.
        Executor backgroundExecutor = async ? Executors.newCachedThreadPool() : executor;
        return new ResultCallAdapter(backgroundExecutor, responseType);
    }

    /**
     * Binds one response type and one executor; adapt wraps each Retrofit Call so that callers see
     * an ApiCall instead.
     */
    private static final class ResultCallAdapter<T> implements CallAdapter<T, ApiCall<T>> {
        private final Executor executor;
        private final Type responseType;

        ResultCallAdapter(Executor executor, Type responseType) {
            this.executor = executor;
            this.responseType = responseType;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public ApiCall<T> adapt(@NonNull Call<T> call) {
            return new ResultCall<T>(executor, call);
        }

    }

    /**
     * Implements ApiCall by leaving the networking to the Retrofit Call and handling only how
     * results are translated and dispatched.
     */
    private static final class ResultCall<T> implements ApiCall<T> {
        private final Executor executor;
        private final Call<T> delegate;

        ResultCall(Executor executor, Call<T> delegate) {
            this.executor = executor;
            this.delegate = delegate;
        }

        @Override
        public void enqueue(final ApiCallback<T> callback) {
            // Retrofit's callback thread only hands each result to executor; all classification
            // happens inside the Runnables.
            delegate.enqueue(new Callback<T>() {
                @Override
                public void onFailure(@NonNull Call<T> call, @NonNull final Throwable throwable) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Failures are classified in this order: a null throwable, a message
                            // equal to "Canceled", IOExceptions split into timeouts and other
                            // network errors, then everything else as unexpected. Because the
                            // cancel check comes first, a canceled IOException becomes code 13,
                            // not code 1.
                            if (throwable == null) {
                                callback.onFailure(ApiError.ofUnexpected(new RuntimeException("Unexpected error occurred")));
                            } else if ("Canceled".equals(throwable.getMessage())) {
                                callback.onFailure(ApiError.ofCanceled());
                            } else if (throwable instanceof IOException) {
                                throwable.printStackTrace();
                                final ApiError apiError;
                                // SocketTimeoutException is a subclass of IOException, so it is
                                // tested inside this branch to get timeout code 3 instead of
                                // network code 1.
                                if (throwable instanceof SocketTimeoutException) {
                                    apiError = ApiError.ofTimeout((SocketTimeoutException) throwable);
                                } else {
                                    apiError = ApiError.ofNetworkError((IOException) throwable);
                                }
                                callback.onFailure(apiError);
                            } else {
                                final ApiError error = ApiError.ofUnexpected(throwable);
                                callback.onFailure(error);
                            }
                        }
                    });
                }

                @Override
                public void onResponse(@NonNull Call<T> call, @NonNull final Response<T> response) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                int httpCode = response.code();

                                // A 2xx response with status 204 or no body is reported as a
                                // validation error (code 5), so onSuccess only receives a non-null
                                // body.
                                if (response.isSuccessful()) {
                                    if (httpCode == 204 || response.body() == null) {
                                        callback.onFailure(ApiError.ofValidationError(response));
                                        return;
                                    }
                                    // onSuccess runs before the model data is posted. The
                                    // model data is posted from the main looper.
                                    callback.onSuccess(response.body());
                                    // Publish the model's side data on the event bus
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                // The body is read again here; bodies that are not
                                                // DDModel post nothing.
                                                T object = response.body();
                                                if (response.body() == null) {
                                                    return;
                                                }

                                                if (object instanceof DDModel) {
                                                    DDModel data = (DDModel) object;
                                                    if (data.unreadNotifications != null)
                                                        EventBus.getDefault().post(data.unreadNotifications);
                                                    // Each DDModel response posts exactly one Event: the
                                                    // server's event marked visible, or a new one marked
                                                    // invisible. This way a bus subscriber receives an
                                                    // Event for every such response.
                                                    if (data.event != null) {
                                                        data.event.setVisible(true);
                                                        EventBus.getDefault().post(data.event);
                                                    } else {
                                                        Event event = new Event();
                                                        event.setVisible(false);
                                                        EventBus.getDefault().post(event);
                                                    }
                                                    // unreadNotifications, appIndex and appVersions are
                                                    // each posted only when present, as separate
                                                    // objects, and EventBus delivers them to subscribers
                                                    // by type.
                                                    if (data.appIndex != null)
                                                        EventBus.getDefault().post(data.appIndex);
                                                    if (data.appVersions != null)
                                                        EventBus.getDefault().post(data.appVersions);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                            }
                                        }
                                    });
                                } else {
                                    ApiError error = null;
                                    // Non-2xx statuses are grouped: 4xx by specific code, 5xx into
                                    // service unavailable (503) or server error, 301 into a bus
                                    // message, and anything else into an unexpected error.
                                    if (httpCode >= 400 && httpCode < 500) {

                                        // For 400, 401 and 422 the server's own text is shown: the
                                        // error body is read as UTF-8 and parsed by ErrorResponse,
                                        // so {"errors":["a","b"]} gives the message "a\nb". A
                                        // failure in either step is recorded and leaves that value
                                        // null, so the ApiError may carry a null message or null
                                        // details.
                                        if (httpCode == 422 || httpCode == 400 || httpCode == 401) {

                                            String errorBody = null;
                                            try {
                                                // bytes() consumes the error body, so it is read
                                                // once and kept in errorBody.
                                                errorBody = new String(response.errorBody().bytes(), "UTF-8");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                            }

                                            String errorMessage = null;
                                            try {

                                                if (errorBody != null) {
                                                    ErrorResponse errorResponse = new ErrorResponse(errorBody);

                                                    errorMessage = errorResponse.message;
                                                }

                                            } catch (Exception e) {
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                            }
                                            error = ApiError.ofServerMessage(errorMessage, response, errorBody);
                                        } else if (httpCode == 404) {
                                            error = ApiError.ofNotFound(response);
                                        } else if (httpCode == 403) {
                                            error = ApiError.ofForbidden(response);
                                        } else if (httpCode == 410) {
                                            error = ApiError.ofGone(response);
                                        } else if (httpCode == 426) {

                                            // A 426 posts the body as a MessageEvent tagged 426
                                            // before the upgrade-required error is built, so bus
                                            // listeners and the callback both learn of it.
                                            String body = null;
                                            try {
                                                body = new String(response.errorBody().bytes(), "UTF-8");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                            }

                                            try {
                                                if (body != null) {
                                                    MessageEvent messageEvent = MessageEvent.getMessage(body);
                                                    messageEvent.setResultCode(426);
                                                    EventBus.getDefault().post(messageEvent);
                                                }
                                            } catch (Exception e) {
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                            }

                                            error = ApiError.ofUpgradeRequired();
                                        } else {
                                            // Other 4xx codes, such as 402 or 429, fall back to
                                            // the generic HTTP error.
                                            error = ApiError.ofHttpError(response);
                                        }
                                    } else if (httpCode >= 500 && httpCode < 600) {
                                        if (httpCode == 503)
                                            error = ApiError.ofServiceUnavailable(response);
                                        else
                                            error = ApiError.ofServerError(response);
                                    } else if (httpCode == 301) {
                                        // A 301 posts its body as a MessageEvent tagged 301. If
                                        // reading or parsing the body throws, the outer catch
                                        // records the exception and no callback runs.
                                        String str = new String(response.errorBody().bytes(), "UTF-8");
                                        MessageEvent event = MessageEvent.getMessage(str);
                                        event.setResultCode(301);
                                        EventBus.getDefault().post(event);
                                    } else {
                                        // Covers 1xx and 3xx codes other than 301; the message
                                        // embeds Response.toString().
                                        error = ApiError.ofUnexpected(new RuntimeException("Unexpected response " + response));
                                    }

                                    callback.onFailure(error);
                                }
                            } catch (Exception e) {
                                // Any exception that escapes the handling above, including one
                                // thrown by callback code, is recorded and swallowed instead of
                                // propagating out of the executor task.
                                FirebaseCrashlytics.getInstance().recordException(e);
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });
        }

        @Override
        public ApiCall<T> clone() {
            // Clones the Retrofit Call, which can be enqueued only once, and keeps the same
            // executor, giving a new ApiCall that can be enqueued again.
            return new ResultCall<T>(executor, delegate.clone());
        }
    }
}
