/*
 * Builds an ApiError2 from a failed call's Throwable and titles it with the call name. For an HTTP
 * failure, the error body is read as JSON into ApiError and its code and message are copied. A
 * missing host gets code 2000.
 */
package com.tallatix.android.io;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.model.ApiError;
import com.google.gson.Gson;

import java.net.UnknownHostException;

import app.logging.Logger;
import retrofit2.HttpException;

public class ApiErrorParser {
	private final String logTag = ApiErrorParser.class.getSimpleName();

	public ApiError2 parseError(Throwable error, String callName) {
		Gson gson = new Gson();
		ApiError2 apiError = new ApiError2();
		apiError.setTitle(callName);
		try {
			ApiError apiError2xx = null;
			if (error instanceof HttpException) {
				// A null body, malformed JSON or a non-numeric code throws into the catch below,
				// which logs and returns whatever fields were already set.
				apiError2xx = gson.fromJson(((HttpException) error).response().errorBody().string(), ApiError.class);
			} else if (error instanceof UnknownHostException) {
				apiError.setCode(2000);
				apiError.setMessage(error.getMessage());
			}

			if (apiError2xx != null) {
				// A body without an error object yields code "0" from ApiError.getErrorCode, which
				// handleError sends to its default branch.
				apiError.setCode(Integer.parseInt(apiError2xx.getErrorCode()));
				apiError.setMessage(apiError2xx.getErrorMessage());
			} else {
				apiError.setMessage(BaseApplication.getInstance().getString(R.string.unknown_error));
			}
		} catch (Exception e) {
			Logger.error(logTag, "On parsing API response " + e.getMessage());
			e.printStackTrace();
		}
		return apiError;
	}

}
