package notification;

/**
 * This module provide implementer function of {@link NotificationPresenter}
 */
public class NotificationModule {

    /**
     * Notification view
     */
    private NotificationView view;

    /**
     * Creates new instance of NotificationModule
     *
     * @param view notification view
     */
    public NotificationModule(NotificationView view) {
        // The view is kept here and handed to each presenter this module creates.
        this.view = view;
    }

    /**
     * Provide implementation of notification presenter
     *
     * @return notification presenter
     */
    NotificationPresenter providePresenter() {
        // Each call builds a new presenter; no instance is shared between calls.
        return new NotificationPresenterImpl(view);
    }
}
