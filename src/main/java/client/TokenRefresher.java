/*
 * OkHttp calls authenticate after a 401: a non-null Request is sent again, and null hands the 401
 * back to the caller. The method is synchronized, so 401s arriving together wait while one renewal
 * runs. The later ones can then find a different current token in ApiServiceFactory and retry with
 * it instead of renewing again. The refresh answer's JSON is read with Gson into AuthTokens.
 */
package client;

import androidx.annotation.Nullable;

import com.galroro.network.model.user.AuthTokens;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import network.client.ApiServiceFactory;

/**
 * Renews the access token when the server answers a signed request with 401. It trades the refresh
 * token for a new pair at the endpoint of api.ApiService#regenerateToken, sent synchronously here
 * because an authenticator must answer before OkHttp goes on, hands the pair to the
 * {@link Callback} to keep, and sends the request again with the new token. When the server does
 * not take the refresh token, the session is over and the callback is told so.
 */
public final class TokenRefresher implements Authenticator {

    /** Keeps the tokens of the session, implemented by the application. */
    public interface Callback {

        /** A new token pair was issued; store it and sign later requests with it. */
        void saveTokens(String accessToken, String refreshToken);

        /** The refresh token was refused: the user has to sign in again. */
        void redirectIfSessionExpired();
    }

    private final OkHttpClient client;
    private final Gson gson;
    @Nullable
    private final Callback callback;

    /**
     * @param client a client without this authenticator, used for the refresh request itself
     */
    public TokenRefresher(OkHttpClient client, Gson gson, @Nullable Callback callback) {
        this.client = client;
        this.gson = gson;
        this.callback = callback;
    }

    @Nullable
    @Override
    public synchronized Request authenticate(@Nullable Route route, Response response) throws IOException {
        // The token the failed request carried, e.g. "Bearer abc"; null when the request went out
        // unsigned.
        String sent = response.request().header("Authorization");
        // Requests sent without a token, and requests that were already sent again once, are
        // answered as they are.
        if (sent == null || response.priorResponse() != null) {
            return null;
        }
        String current = ApiServiceFactory.getAccessToken();
        // Another request renewed the token while this one was on its way: send it with the new one.
        if (current != null && !sent.equals("Bearer " + current)) {
            // E.g. the request was sent with "Bearer old" while the current token is "new": it is
            // retried as "Bearer new" with no refresh call.
            return signed(response.request(), current);
        }
        String refreshToken = ApiServiceFactory.getRefreshToken();
        if (refreshToken == null || refreshToken.isEmpty()) {
            // With no refresh token there is nothing to trade, so the 401 reaches the caller and
            // the session is not ended here.
            return null;
        }
        // Resolved against the base URL, so the base's path must end in a slash for its last
        // segment to be kept.
        HttpUrl url = HttpUrl.get(ApiServiceFactory.getBaseUrl()).resolve("v4/oauth/token/regenerate");
        Request refresh = new Request.Builder()
                .url(url)
                .post(new FormBody.Builder().add("refresh_token", refreshToken).build())
                .build();
        // try-with-resources closes the refresh answer on every path, including a Gson parse
        // exception.
        try (Response answer = client.newCall(refresh).execute()) {
            if (answer.isSuccessful() && answer.body() != null) {
                AuthTokens tokens = gson.fromJson(answer.body().charStream(), AuthTokens.class);
                // A successful answer without an access token falls through. Its code is neither
                // 400 nor 401, so the session survives and null is returned.
                if (tokens != null && tokens.getAccessToken() != null) {
                    if (callback != null) {
                        callback.saveTokens(tokens.getAccessToken(), tokens.getRefreshToken());
                    }
                    return signed(response.request(), tokens.getAccessToken());
                }
            }
            // Only a refusal of the refresh token ends the session; a server error does not.
            if (answer.code() == 400 || answer.code() == 401) {
                if (callback != null) {
                    callback.redirectIfSessionExpired();
                }
            }
            return null;
        }
    }

    private static Request signed(Request request, String accessToken) {
        // header() replaces any earlier Authorization value rather than adding a second one.
        return request.newBuilder().header("Authorization", "Bearer " + accessToken).build();
    }
}
