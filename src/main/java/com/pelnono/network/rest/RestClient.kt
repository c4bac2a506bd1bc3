/*
 * Sets up the HTTP stack the repositories share. The API and asset addresses come from system
 * properties with local defaults. One Moshi instance holds the app's own adapters and also reads
 * error bodies in ApiErrors. api builds a Retrofit ThreadsApi whose OkHttp client adds the stored
 * bearer token.
 */
package com.pelnono.network.rest

import android.content.Context
import com.pelnono.network.adapter.ApiErrorRepresentationJsonAdapterFactory
import com.pelnono.network.adapter.CriteriaApiRepresentationJsonAdapter
import com.pelnono.network.adapter.PostThreadRequestApiRepresentationJsonAdapterFactory
import com.pelnono.network.adapter.PostThreadValidationErrorJsonAdapter
import com.pelnono.network.adapter.RawJsonAdapter
import com.pelnono.network.adapter.VoidJsonAdapter
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the threads app's REST client: Retrofit over OkHttp, reading and writing the
 * representations of com.pelnono.network with their Moshi adapters.
 */
object RestClient {

    /**
     * The address of the API: the one setting that points the app at its backend (a test or the
     * start command sets it to the stand-in's address).
     */
    @JvmStatic
    val baseUrl: String
        get() = System.getProperty("threads.api.url", "http://127.0.0.1:8090/")

    /** The address the app's static files (smiley images) are fetched from, set by "threads.assets.url". */
    @JvmStatic
    val assetsUrl: String
        get() = System.getProperty("threads.assets.url", "http://127.0.0.1:8090/assets/")

    /**
     * Adapters added to the builder are consulted before Moshi's built-in ones. Void is registered
     * by class so the Void? additional-data slot of the API's envelopes can be read.
     */
    @JvmStatic
    val moshi: Moshi = Moshi.Builder()
        .add(ApiErrorRepresentationJsonAdapterFactory())
        .add(CriteriaApiRepresentationJsonAdapter())
        .add(PostThreadRequestApiRepresentationJsonAdapterFactory())
        .add(PostThreadValidationErrorJsonAdapter())
        .add(RawJsonAdapter())
        .add(Void::class.java, VoidJsonAdapter())
        .build()

    /** The logged-in user's access token as the account preferences keep it, or null. */
    @JvmStatic
    fun accessToken(context: Context): String? =
        context.getSharedPreferences("account_preferences", Context.MODE_PRIVATE)
            .getString("access_token", null)?.takeIf { it.isNotEmpty() }

    /** The API for a context, sending the stored token with each request. */
    internal fun api(context: Context): ThreadsApi {
        // The interceptor outlives the calling screen, so it holds the application context when
        // there is one rather than an activity.
        val applicationContext = context.applicationContext ?: context
        // The token is read from preferences on every request, so a login or logout counts from
        // the next call without rebuilding the client. With no token, or an empty one, the request
        // goes out unchanged.
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = accessToken(applicationContext)
                val request = chain.request()
                chain.proceed(
                    if (token == null) request
                    else request.newBuilder().header("Authorization", "Bearer $token").build()
                )
            }
            .build()
        // Each call builds a new client and Retrofit instance and reads baseUrl at that moment;
        // Retrofit rejects a base address that does not end in a slash.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(ThreadsApi::class.java)
    }
}
