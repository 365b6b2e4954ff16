/*
 * Keeps the notification view and creates a new presenter bound to it on each call.
 */
package app.notification3;

public class NotificationModule {

	private NotificationView view;

	public NotificationModule(NotificationView view) {
		this.view = view;
	}

	public NotificationPresenter providePresenter(){
		return new NotificationPresenterImpl(view);
	}

}
