/*
 * Receives the ApiError2 that ApiErrorHandler.handleError builds, once per handled error.
 */
package com.tallatix.android.io;

public interface ErrorCallback {

	void deliverError(ApiError2 error);
}
