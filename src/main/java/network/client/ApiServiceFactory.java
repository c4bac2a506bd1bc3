/*
 * Builds every Retrofit service on three OkHttp clients, made lazily in a chain. The plain client
 * has only timeouts, the signing client adds a Bearer header from the current access token, and
 * the renewing client adds a TokenRefresher authenticator. init must run first: it sets the
 * context the cache needs and the callback the renewing client is given, and it drops the clients
 * so they are rebuilt. Tokens sit in static volatile fields that are read when a request is sent.
 * The create methods differ only in their client, call adapter and converter.
 */
package network.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.galroro.network.model.Leaderboards;
import com.galroro.network.utils.ArrayOfObjectsToMapDeserializer;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.network.CallAdapterFactory;
import client.TokenRefresher;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit services of api.ApiService and keeps the session's tokens. Every service
 * talks JSON with snake_case keys (the models' field names in lower case with underscores) to the
 * API base URL, and delivers its {@link app.network.api.ApiCall} callbacks on the main thread. The
 * services differ in how they sign and send requests: see each create method.
 */
public final class ApiServiceFactory {

    /** The page size ("per_page") the presenters send with paged lists. */
    public static String timeoutText = "20";

    /** Connect, read and write timeouts in seconds; the long ones are for uploads. */
    private static final int TIMEOUT = 30;
    /**
     * Uploads wait up to 120 s for each connect, read or write, which is four times TIMEOUT.
     */
    private static final int LONG_TIMEOUT = 120;
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes; the L suffix makes the product a long.
     */
    private static final long CACHE_SIZE = 10L * 1024 * 1024;

    /**
     * Holds the application context, so this static field never keeps an activity alive.
     */
    private static Context appContext;
    /**
     * volatile because setTokens writes it without the lock while the signing interceptor reads it
     * on OkHttp threads.
     */
    private static volatile String accessToken;
    private static volatile String refreshToken;
    /**
     * Passed to TokenRefresher when the renewing client is built, so init must set it before any
     * renewing service is made.
     */
    private static TokenRefresher.Callback tokenCallback;
    private static Gson gson;
    /** Clients, made on first use: without a token; signed; signed and renewing the token. */
    private static OkHttpClient plainClient;
    private static OkHttpClient signingClient;
    private static OkHttpClient renewingClient;
    /** The one HTTP cache on the app's cache folder, shared by every cached service. */
    private static Cache httpCache;

    /** Callbacks of the services run on the main thread, as screens expect. */
    private static final Executor MAIN_THREAD = new Executor() {
        @Override
        public void execute(Runnable command) {
            // Posts each callback to the main looper's queue, where it runs after the work already
            // queued there.
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

    private ApiServiceFactory() {
    }

    /**
     * Called once at start-up with the stored tokens (null when signed out) and the holder that
     * keeps renewed tokens.
     */
    public static synchronized void init(Context context, String access, String refresh, TokenRefresher.Callback callback) {
        appContext = context.getApplicationContext();
        accessToken = access;
        refreshToken = refresh;
        tokenCallback = callback;
        // Dropping the clients makes the next create rebuild them with the new callback; services
        // made earlier keep their old clients. The Gson and the cache are kept.
        plainClient = null;
        signingClient = null;
        renewingClient = null;
    }

    /** Signs later requests with these tokens (after sign-in or renewal). */
    public static void setTokens(String access, String refresh) {
        // Only the fields change. The interceptor reads accessToken on each request, so every
        // signing service, including one made earlier, sends the new token from its next request
        // on.
        accessToken = access;
        refreshToken = refresh;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static String getRefreshToken() {
        return refreshToken;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * The API base URL, a setting: the system property "deals.api.url", which runs and tests point
     * at the backend they start on this machine.
     */
    public static String getBaseUrl() {
        // Falls back to the built-in local default when the property is unset; Retrofit rejects a
        // base URL that does not end in "/".
        return System.getProperty("deals.api.url", "http://127.0.0.1:8089/");
    }

    /** The JSON converter of every service, also used to store models as JSON. */
    public static synchronized Gson getJsonConverter() {
        // Synchronized lazy creation, so threads that race here still share one Gson. The naming
        // policy maps a field named userEmail to the key user_email.
        if (gson == null) {
            gson = new GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create();
        }
        return gson;
    }

    /** The JSON converter plus the reader of the leaderboard's day lists. */
    public static Converter.Factory createConverterWithDeserializer() {
        // newBuilder keeps the naming policy. The adapter applies only where the declared type is
        // exactly HashMap<String, List<Leaderboards.UserInfo>>, and a new Gson is built on every
        // call.
        Gson withDays = getJsonConverter().newBuilder()
                .registerTypeAdapter(new TypeToken<HashMap<String, List<Leaderboards.UserInfo>>>() {
                }.getType(), new ArrayOfObjectsToMapDeserializer())
                .create();
        return GsonConverterFactory.create(withDays);
    }

    /** Signed requests; a 401 renews the access token and sends the request again. */
    public static <S> S createDefaultService(Class<S> service) {
        return build(service, renewing(), new CallAdapterFactory(false), gsonFactory());
    }

    /** Signed requests that do not renew the token: for the token requests themselves. */
    public static <S> S createService(Class<S> service) {
        return build(service, signing(), new CallAdapterFactory(false), gsonFactory());
    }

    /** Requests without a token: sign-in, registration, validation. */
    public static <S> S createServiceNoAuth(Class<S> service) {
        return build(service, plain(), new CallAdapterFactory(false), gsonFactory());
    }

    /** Like the default service, with long timeouts for multipart uploads. */
    public static <S> S createLongTimeoutService(Class<S> service) {
        // newBuilder keeps the token interceptor and the authenticator and shares the connection
        // pool; only the three timeouts change. A new client is made on every call.
        OkHttpClient client = renewing().newBuilder()
                .connectTimeout(LONG_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(LONG_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(LONG_TIMEOUT, TimeUnit.SECONDS)
                .build();
        return build(service, client, new CallAdapterFactory(false), gsonFactory());
    }

    /** Like the default service, keeping responses in an HTTP cache in the app's cache folder. */
    public static <S> S createServiceWithCache(Class<S> service) {
        // All cached services share one Cache because OkHttp expects a single Cache per directory.
        OkHttpClient client = renewing().newBuilder()
                .cache(cache())
                .build();
        return build(service, client, new CallAdapterFactory(false), gsonFactory());
    }

    /** Like the default service, for RxJava return types (Single, Observable, ...). */
    public static <S> S createServiceWithDefaultFactory(Class<S> service) {
        // The Rx adapter does not use callbackExecutor, so emissions follow the schedulers the
        // caller chooses rather than the main thread.
        return build(service, renewing(), RxJava2CallAdapterFactory.create(), gsonFactory());
    }

    /**
     * Like the default service with another converter; async runs the callbacks on a thread pool
     * instead of the main thread.
     */
    public static <S> S createServiceWith(Class<S> service, Converter.Factory converter, boolean async) {
        return build(service, renewing(), new CallAdapterFactory(async), converter);
    }

    private static <S> S build(Class<S> service, OkHttpClient client, CallAdapter.Factory adapter,
                               Converter.Factory converter) {
        // Builds a new Retrofit on each call. The base URL is read at this point, so a changed
        // property affects only services made afterwards.
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(client)
                .callbackExecutor(MAIN_THREAD)
                .addCallAdapterFactory(adapter)
                .addConverterFactory(converter)
                .build()
                .create(service);
    }

    private static Converter.Factory gsonFactory() {
        return GsonConverterFactory.create(getJsonConverter());
    }

    private static synchronized Cache cache() {
        if (httpCache == null) {
            // Needs init first, because appContext is null before it. Responses go to the "http"
            // folder under the cache dir, up to CACHE_SIZE.
            httpCache = new Cache(new File(appContext.getCacheDir(), "http"), CACHE_SIZE);
        }
        return httpCache;
    }

    private static synchronized OkHttpClient plain() {
        if (plainClient == null) {
            // The base of the chain: the other two clients copy these 30 s timeouts through
            // newBuilder.
            plainClient = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .build();
        }
        return plainClient;
    }

    /** Adds "Authorization: Bearer <access token>" while a session has one. */
    private static synchronized OkHttpClient signing() {
        if (signingClient == null) {
            signingClient = plain().newBuilder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        // Read once into a local, so the check and the header use the same value
                        // even if setTokens runs meanwhile. With a token "abc" the header is
                        // "Bearer abc". A null or empty token sends the request unchanged, and
                        // header replaces any Authorization the service itself set.
                        String token = accessToken;
                        if (token != null && !token.isEmpty()) {
                            request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
        }
        return signingClient;
    }

    /**
     * renewing, signing and plain share the class lock, which the same thread may take again, so
     * the nested calls do not block.
     */
    private static synchronized OkHttpClient renewing() {
        if (renewingClient == null) {
            // OkHttp calls the authenticator on a 401 response. TokenRefresher gets the plain
            // client, so its own token request carries no Bearer header and does not go through
            // this authenticator.
            renewingClient = signing().newBuilder()
                    .authenticator(new TokenRefresher(plain(), getJsonConverter(), tokenCallback))
                    .build();
        }
        return renewingClient;
    }
}
