package app.net.oauth;

import com.twitter.sdk.android.core.internal.oauth.a_2;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import s7.d_2;
import s7.e_2;
import s7.p_2;

public class OAuthAuthenticator implements Authenticator {
    final e_2 sessionStore;

    public OAuthAuthenticator(e_2 sessionStore) {
        this.sessionStore = sessionStore;
    }

    boolean shouldRetry(Response response) {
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

    d_2 buildCredentials(Response response) {
        Headers requestHeaders = response.request().headers();
        String requestAuthHeader = requestHeaders.get("Authorization");
        String requestGuestHeader = requestHeaders.get("x-guest-token");

        if (requestAuthHeader == null || requestGuestHeader == null) {
            return null;
        }

        a_2 authToken = new a_2("bearer", requestAuthHeader.replace("bearer ", ""), requestGuestHeader);
        return new d_2(authToken);
    }

    Request retryRequest(Response response) {
        Request request = null;
        if (shouldRetry(response)) {
            d_2 oAuthCredentials = buildCredentials(response);
            p_2 obtainedSession = sessionStore.d(oAuthCredentials);
            a_2 obtainedToken = obtainedSession == null ? null : (a_2) obtainedSession.a();
            request = obtainedToken == null ? null : signRequest(response.request(), obtainedToken);
        }
        return request;
    }

    Request signRequest(Request request, a_2 authToken) {
        Request.Builder builder = request.newBuilder();
        OAuthHeaderInterceptor.addAuthHeaders(builder, authToken);
        return builder.build();
    }
}
