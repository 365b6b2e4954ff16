package app.net.oauth;

import com.twitter.sdk.android.core.internal.oauth.a_2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import s7.e_2;
import s7.p_2;

public class OAuthHeaderInterceptor implements Interceptor {
    final e_2 sessionStore;

    /**
     * @param sessionStore the session source used for signing requests
     */
    public OAuthHeaderInterceptor(e_2 sessionStore) {
        this.sessionStore = sessionStore;
    }

    static void addAuthHeaders(Request.Builder builder, a_2 authToken) {
        builder.header("Authorization", authToken.b() + " " + authToken.a());
        builder.header("x-guest-token", authToken.c());
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        p_2 activeSession = sessionStore.b();
        a_2 authToken = activeSession == null ? null : (a_2) activeSession.a();
        if (authToken != null) {
            Request.Builder builder = original.newBuilder();
            addAuthHeaders(builder, authToken);
            return chain.proceed(builder.build());
        }
        return chain.proceed(original);
    }
}
