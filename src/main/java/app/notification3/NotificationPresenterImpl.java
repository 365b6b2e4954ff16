/*
 * Runs notification requests for the view. fetchNotifications uses NotificationListTask with the
 * caller's params, and fetchDefaultNotifications uses DefaultNotificationTask with none. Both
 * start only when a view is attached, show progress first and hide it on success. Errors go to
 * ApiErrorHandler with this presenter as the callback, and deliverError hides progress and shows
 * the error. onDestroy sets the view to null so later callbacks do nothing.
 */
package app.notification3;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorHandler;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.ErrorCallback;
import com.tallatix.android.io.model.ApiParams;

import app.catalog.NotificationList;

import notifications.DefaultNotificationTask;
import notifications.NotificationListTask;

public class NotificationPresenterImpl implements NotificationPresenter, ErrorCallback {

	private NotificationView view;

	public NotificationPresenterImpl(NotificationView view) {
		this.view = view;
	}

	@Override
	public void deliverError(ApiError2 error) {
		if (view != null) {
			view.hideProgress();
			view.showError(error);
		}
	}

	@Override
	public void fetchNotifications(ApiParams params) {
		if (view != null) {
			view.showProgress();
			new NotificationListTask().execute(1, params, new ApiResponseListener() {
				@Override
				public void onError(ApiError2 error) {
					ApiErrorHandler.getInstance().handleError(error, NotificationPresenterImpl.this);
				}

				@Override
				public void onSuccess(Object object) {
					if (view != null) {
						view.hideProgress();
						// A success result of another type hides progress but shows nothing.
						if (object instanceof NotificationList) {
							view.showNotifications((NotificationList) object);
						}
					}
				}
			});
		}
	}

	@Override
	public void fetchDefaultNotifications() {
		if (view != null) {
			view.showProgress();
			new DefaultNotificationTask().execute(1, null, new ApiResponseListener() {
				@Override
				public void onError(ApiError2 error) {
					ApiErrorHandler.getInstance().handleError(error, NotificationPresenterImpl.this);
				}

				@Override
				public void onSuccess(Object object) {
					if (view != null) {
						view.hideProgress();
						// The default task's result object is not read; on success the empty state
						// is shown.
						view.showEmpty();
					}
				}
			});
		}
	}

	/**
	 * Drops the view so responses that arrive after the screen is gone are ignored.
	 */
	@Override
	public void onDestroy() {
		view = null;
	}
}
