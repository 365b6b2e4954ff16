/*
 * Implementers write only onFailure; the default onError forwards every error to it unchanged.
 */
package com.tallatix.android.io;

/**
 * An ApiResponseListener whose error callback is named onFailure.
 */
public interface ApiCallback extends ApiResponseListener {

    void onFailure(ApiError2 error);

    @Override
    default void onError(ApiError2 error) {
        onFailure(error);
    }
}
