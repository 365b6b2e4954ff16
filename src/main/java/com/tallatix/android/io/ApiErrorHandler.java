/*
 * Turns an incoming ApiError2 into a display-ready ApiError2 by mapping its code to string
 * resource ids, then hands the result to an ErrorCallback. One shared instance is created lazily
 * by getInstance, and it holds no state, so handleError needs no call order.
 */
package com.tallatix.android.io;

import com.tallatix.android.R;

public class ApiErrorHandler {
	private static ApiErrorHandler instance = null;

	private ApiErrorHandler() {

	}

	/**
	 * Synchronized so two threads racing on the first call cannot each build their own instance.
	 */
	public static synchronized ApiErrorHandler getInstance() {
		if (instance == null) {
			instance = new ApiErrorHandler();
		}
		return instance;
	}

	/**
	 * callback must be non-null, because deliverError runs on every path, including a null error,
	 * which yields a generic ApiError2 built from a fixed message.
	 */
	public void handleError(ApiError2 error, ErrorCallback callback) {
		ApiError2 apiError;

		if (error != null) {
			int errorCode = error.getCode();
			switch (errorCode) {
			case 1016:
				//invalid session
				apiError = new ApiError2(errorCode, error.getMessage(), R.string.invalid_session_title, R.string.invalid_session_message, R.string.ok, error.getTitle());
				break;

			// 2003 is the code ApiRequest uses when a response or its data is null, so empty
			// results share the not-found message with HTTP 404.
			case 2003:
			case 404:
				//no data found
				apiError = new ApiError2(errorCode, error.getMessage(), R.string.content_not_found, R.string.ok,error.getTitle());
				break;

			case 403:
			case 400:
			case 500:
				//server error
				apiError = new ApiError2(errorCode, error.getMessage(), R.string.server_error, R.string.retry,error.getTitle());
				break;
			case 503:
				//app under maintenance
				apiError = new ApiError2(errorCode, error.getMessage(), R.string.app_maintenance_title, R.string.app_maintenance_message, R.string.ok,error.getTitle());
				break;

			case 2001:
				//request timed out
				apiError = new ApiError2(errorCode, error.getMessage(), R.string.time_out_title, R.string.time_out_message, R.string.retry,error.getTitle());
				break;

			// 2000 is the code ApiErrorParser sets for an UnknownHostException.
			case 2000:
				//no network connection
				apiError = new ApiError2(errorCode, error.getMessage(), R.string.no_internet_connection, R.string.retry,error.getTitle());
				break;


			default:
				//something went wrong
				apiError = new ApiError2(errorCode, error.getMessage(), R.string.something_went_wrong, R.string.something_went_wrong, R.string.retry,error.getTitle());
				break;
			}
		} else {
			apiError = new ApiError2("Something went wrong");
		}
		callback.deliverError(apiError);
	}
}
