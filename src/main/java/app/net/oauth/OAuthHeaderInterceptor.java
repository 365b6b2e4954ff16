/*
 * OkHttp interceptor that signs each outgoing request with the guest token of the provider's
 * current session. When there is no session or token, the request goes through unchanged.
 * addAuthHeaders is shared with OAuthAuthenticator, so first requests and retries carry the same
 * two headers.
 */
package app.net.oauth;

import com.twitter.sdk.android.core.internal.oauth.GuestAuthToken;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import com.twitter.sdk.android.core.GuestSessionProvider;
import com.twitter.sdk.android.core.Session;

public class OAuthHeaderInterceptor implements Interceptor {
    final GuestSessionProvider sessionStore;

    /**
     * @param sessionStore the session source used for signing requests
     */
    public OAuthHeaderInterceptor(GuestSessionProvider sessionStore) {
        this.sessionStore = sessionStore;
    }

    static void addAuthHeaders(Request.Builder builder, GuestAuthToken authToken) {
        // header() replaces an existing value, so re-signing overwrites stale headers. Type
        // "bearer" with access token "abc" gives "bearer abc".
        builder.header("Authorization", authToken.getTokenType() + " " + authToken.getAccessToken());
        builder.header("x-guest-token", authToken.getGuestToken());
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Session activeSession = sessionStore.getCurrentSession();
        GuestAuthToken authToken = activeSession == null ? null : (GuestAuthToken) activeSession.getAuthToken();
        if (authToken != null) {
            Request.Builder builder = original.newBuilder();
            addAuthHeaders(builder, authToken);
            return chain.proceed(builder.build());
        }
        return chain.proceed(original);
    }
}
