/*
 * Builds ApiService from ApiModule's provider methods, each result feeding the next, with the base
 * URL from a system property. A new account is then signed up, refused at sign-in, verified with
 * the code the server sent it, signed in, and used to fetch the home catalog. Every call blocks
 * with blockingFirst, so the steps run strictly in order and an HTTP error surfaces as a thrown
 * HttpException.
 */
package com.tallatix.android.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.tallatix.android.io.ApiService;
import com.tallatix.android.io.model.catalog.ListResponse;
import com.tallatix.android.io.model.login.signin.SignInRequestBody;
import com.tallatix.android.io.model.login.signin.SignInResponse;

import org.junit.Test;

import retrofit2.HttpException;
import stubserver.StubServer;

/**
 * The app's own requests, through ApiService as ApiModule builds it, against the stand-in server.
 */
public class ApiModuleTest {

    @Test
    public void signUpVerifySignInAndListCatalog() throws Exception {
        // The server must be running before the first request.
        StubServer.start();
        ApiModule module = new ApiModule(System.getProperty("tallatix.api.url", "https://prod.api.example/"));
        ApiService api = module.provideApiService(module.provideRetrofit(module.provideGson(), module.provideOkHttpClient()));

        SignInRequestBody.User user = new SignInRequestBody.User();
        user.setType("email");
        user.setEmailId("reader@example.com");
        user.setPassword("Reader#2024");
        user.setRegion("IN");
        SignInRequestBody body = new SignInRequestBody();
        body.setAuthToken("YOUR_AUTH_TOKEN");
        body.setUser(user);

        // Sign-up returns the account as created, carrying the submitted address.
        SignInResponse signUp = api.signUpUser(body).blockingFirst();
        assertEquals("reader@example.com", signUp.getData().getEmailId());

        // An unverified account is refused with the app's "not verified" code.
        HttpException refused = null;
        try {
            api.postSignInResponse(body).blockingFirst();
        } catch (HttpException e) {
            refused = e;
        }
        assertNotNull(refused);
        assertEquals(403, refused.code());

        // The last message the server sent to the address is passed as the code, which verifies
        // the account.
        api.verifyOtp(StubServer.lastMessageTo("reader@example.com")).blockingFirst();
        SignInResponse signIn = api.postSignInResponse(body).blockingFirst();
        // Sign-in now returns the same account as sign-up, with a session and first login set.
        assertEquals(signUp.getData().getUserId(), signIn.getData().getUserId());
        assertNotNull(signIn.getData().getSession());
        assertTrue(signIn.getData().isFirstLogin());

        ListResponse home = api.getCatalogListItems("home").blockingFirst();
        assertEquals("home", home.getData().getFriendlyId());
        // The home catalog holds nested lists; its first entry must hold items of its own.
        assertFalse(home.getData().getCatalogListItems().get(0).getCatalogListItems().isEmpty());
    }
}
