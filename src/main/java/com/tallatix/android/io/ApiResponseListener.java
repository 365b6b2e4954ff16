package com.tallatix.android.io;

/**
 * APIResponseListener is used as call back interface for the calling class. On Success and on Error
 * 
 */
public interface ApiResponseListener {

    void onSuccess(Object response);

    void onError(ApiError2 error);
}
