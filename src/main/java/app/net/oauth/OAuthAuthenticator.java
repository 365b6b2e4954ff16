/*
 * OkHttp authenticator that retries a rejected request once with a refreshed guest token.
 * authenticate checks the chain of earlier responses; if this is the first failure, it rebuilds a
 * guest session from the failed request's headers. It asks the session provider to refresh that
 * session and re-signs the original request through OAuthHeaderInterceptor.addAuthHeaders.
 * Returning null tells OkHttp to stop and hand back the failed response.
 */
package app.net.oauth;

import com.twitter.sdk.android.core.internal.oauth.GuestAuthToken;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import com.twitter.sdk.android.core.GuestSession;
import com.twitter.sdk.android.core.GuestSessionProvider;
import com.twitter.sdk.android.core.Session;

public class OAuthAuthenticator implements Authenticator {
    final GuestSessionProvider sessionStore;

    public OAuthAuthenticator(GuestSessionProvider sessionStore) {
        this.sessionStore = sessionStore;
    }

    boolean shouldRetry(Response response) {
        // The count covers this response plus each earlier one. A first failure has no prior
        // response, so the count is 1 and a retry is allowed; a failure of that retry counts 2 and
        // stops.
        int count = 1;
        while ((response = response.priorResponse()) != null) {
            count++;
        }
        return count < 2;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        return retryRequest(response);
    }

    GuestSession buildCredentials(Response response) {
        Headers requestHeaders = response.request().headers();
        String requestAuthHeader = requestHeaders.get("Authorization");
        String requestGuestHeader = requestHeaders.get("x-guest-token");

        // Unless both headers were on the failed request, null is passed to refreshCurrentSession.
        if (requestAuthHeader == null || requestGuestHeader == null) {
            return null;
        }

        // The prefix match is case-sensitive, so "bearer abc" gives "abc" but "Bearer abc" is kept
        // whole.
        GuestAuthToken authToken = new GuestAuthToken("bearer", requestAuthHeader.replace("bearer ", ""), requestGuestHeader);
        return new GuestSession(authToken);
    }

    Request retryRequest(Response response) {
        Request request = null;
        if (shouldRetry(response)) {
            GuestSession oAuthCredentials = buildCredentials(response);
            Session obtainedSession = sessionStore.refreshCurrentSession(oAuthCredentials);
            // A null session or token leaves the request null, which ends the retry.
            GuestAuthToken obtainedToken = obtainedSession == null ? null : (GuestAuthToken) obtainedSession.getAuthToken();
            request = obtainedToken == null ? null : signRequest(response.request(), obtainedToken);
        }
        return request;
    }

    /**
     * The new request is a copy of the failed one whose auth headers are set to the new token's
     * values.
     */
    Request signRequest(Request request, GuestAuthToken authToken) {
        Request.Builder builder = request.newBuilder();
        OAuthHeaderInterceptor.addAuthHeaders(builder, authToken);
        return builder.build();
    }
}
