package com.tallatix.android.io;

import com.tallatix.android.application.BaseApplication;
import app.core.LocaleUtils;
import api.catalog.CatalogRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import storage.LocalDatabase;

/**
 * This acts as the base for all the api request implementation. We have to extend this class to make api call request.
 * execute method is used to make API call. 
 * getResponseObserver provides standard observer to handle the result and error at the call level.
 * handleApiSuccess is used to handle the success response of API call.
 * handleApiFailure is used to handle error response of API call. 
 *
 */
public abstract class ApiRequest{
	protected DisposableObserver<Object> mObserver;
	protected ApiService mAPIService;
	protected CatalogRepository mCacheManager;
	protected Disposable mDisposable;
	protected boolean mIsCached = false;
	protected LocaleUtils mAppUtils;
	protected LocalDatabase mSessionManager;

	public ApiRequest() {
		super();
		BaseApplication.getInstance().getAppComponent().inject(this);
	}

	/**
	 * provides standard observer to handle the result and error at the call level.
	 * @param apiResponseListener- The listener used to handle the result of api call
	 * @return Return the api response observer. 
	 */
	protected <T> DisposableObserver<T> getResponseObserver(final ApiResponseListener apiResponseListener, final String callName) {
		DisposableObserver<T> observer = new DisposableObserver<T>() {

			@Override
			public void onComplete() {
				// Only this call ends: a listener may have started the next call on this request
				// from onNext, which comes first.
				dispose();
			}

			@Override
			public void onNext(T response) {
				handleApiSuccess(response, apiResponseListener, callName);
			}

			@Override
			public void onError(Throwable error) {
				// Disposes before notifying, so a listener that starts a new call on this request
				// does not have it torn down by this cleanup.
				unSubscribe();
				handleApiFailure(error, callName, apiResponseListener);
			}
		};
		
		return observer; 
	}
	
	private void onNoDataFound(ApiResponseListener apiResponseListener, String callName) {
		apiResponseListener.onError(new ApiError2(2003, callName));
	}
	
	/**
	 * @param response - Response of API call
	 * @return Return the data received from API response. 
	 */
	public <T> Object getData(T response) {
		return response;
	}
	
	/**
	 * handle the success response and delivers the response back to the caller class by APIResponseListener instance
	 * @param response
	 * @param apiResponseListener - The listener used to handle the result of api call
	 * @param callName - Name of call
	 */
	public <T> void handleApiSuccess(T response, ApiResponseListener apiResponseListener, String callName) {
		if (apiResponseListener != null) {
			if(response != null) {
				Object responseData = getData(response);
				if(responseData == null) {
					onNoDataFound(apiResponseListener, callName);
				} else {
					if (responseData instanceof ApiError2) {
						// a successful response may still carry an error
						apiResponseListener.onError((ApiError2) responseData);
					} else {
						apiResponseListener.onSuccess(responseData);
					}
				}
			} else {
				onNoDataFound(apiResponseListener, callName);
			}
		}
	}

	/**
	 * handles all kind of error and delivers the response back to the caller class by APIResponseListener instance
	 * @param error
	 * @param callName - Name of call
	 * @param apiResponseListener - The listener used to handle the result of api call
	 */
	public void handleApiFailure(Throwable error, String callName, ApiResponseListener apiResponseListener) {
		ApiErrorParser errorParser = new ApiErrorParser();
		ApiError2 apiError =errorParser.parseError(error, callName);
		if (apiResponseListener != null) {
			apiResponseListener.onError(apiError);
		}
	}
	
	/**
	 * Without a session manager the user counts as a guest.
	 */
	protected boolean isLoggedInUser() {
		return mSessionManager != null && !mSessionManager.isGuestUser();
	}

	/**
	 * Returns "" rather than null when no session manager has been injected.
	 */
	protected String getSessionId(){
		return mSessionManager != null ? mSessionManager.getSessionId() : "";
	}

	protected String getUserId(){
		return mSessionManager != null ? mSessionManager.getUserId() : "";
	}
	
	/**
	 * Disposes the observer and the disposable if they are still active.
	 */
	public final void unSubscribe() {
		if(mObserver != null && !mObserver.isDisposed()) {
			mObserver.dispose();
			mObserver = null;
		}
		if(mDisposable != null && !mDisposable.isDisposed()) {
			mDisposable.dispose();
			mDisposable = null;
		}
	}
	
	/**
	 * @param callName - Call to execute
	 * @param params   Params required to execute API call
	 * @param apiResponseListener - The listener used to handle the result of api call
	 */
	public abstract void execute(int callName, Object params, ApiResponseListener apiResponseListener);
}
