/*
 * Pairs a sign-in request body with a session id so both can be passed on as a single request
 * model; both are set in the constructor and no setters change them afterwards.
 */
package com.tallatix.android.io.model.user;

import com.tallatix.android.io.model.login.signin.SignInRequestBody;

public class PreferenceMigrateRequestModel {
    private SignInRequestBody mPreferenceMigrateRequestBody;
    private String mSessionId;

    public PreferenceMigrateRequestModel(SignInRequestBody preferenceMigrateRequestBody, String sessionId) {
        mPreferenceMigrateRequestBody = preferenceMigrateRequestBody;
        mSessionId = sessionId;
    }

    public SignInRequestBody getPreferenceMigrateRequestBody() {
        return mPreferenceMigrateRequestBody;
    }

    public String getSessionId() {
        return mSessionId;
    }
}
