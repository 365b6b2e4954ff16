/*
 * Drives the push notification settings screen. Each of the three requests shows progress on the
 * view and starts a background task whose listener hides progress and hands the result to a view
 * method. Failures are passed to the shared ApiErrorHandler with this presenter as the
 * ErrorCallback, and deliverError shows them on the view. The view field is the only shared state.
 * It is checked for null before every use because onDestroy clears it while a request may still be
 * running.
 */
package notification;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorHandler;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.ErrorCallback;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.io.model.notification.NotificationUpdateBody;

import app.catalog.CategoryItem;
import app.catalog.CategoryList;
import app.catalog.NotificationTagMap;
import app.network.request.NotificationTagsTask;
import preferences.NotificationCategoryUpdateTask;
import preferences.NotificationCategoriesTask;

import java.util.ArrayList;
import java.util.List;

/**
 * This presenter class implements behavior of Notification settings
 */
public class NotificationPresenterImpl implements NotificationPresenter, ErrorCallback {

    /**
     * Notification View
     */
    private NotificationView view;

    /**
     * Create instance of notification presenter
     *
     * @param view notification view
     */
    NotificationPresenterImpl(NotificationView view) {
        this.view = view;
    }

    @Override
    public void fetchPreferences(ApiParams args) {
        if (view != null) {
            view.showProgress();
        }
        // The anonymous listener reads the view field when the reply arrives rather than capturing
        // it now, so a view cleared by onDestroy in the meantime is seen as null.
        new NotificationTagsTask().execute(1, args, new ApiResponseListener() {
            @Override
            public void onError(ApiError2 error) {
                if (view != null) {
                    view.hideProgress();
                }
                ApiErrorHandler.getInstance().handleError(error, NotificationPresenterImpl.this);
            }

            @Override
            public void onSuccess(Object response) {
                // Only a NotificationTagMap is treated as a result. Any other response type, or a
                // null view, leaves the view untouched.
                if (view != null && response instanceof NotificationTagMap) {
                    view.hideProgress();
                    view.showSettings((NotificationTagMap) response);
                }
            }
        });
    }

    @Override
    public void deliverError(ApiError2 error) {
        if (view != null) {
            view.showError(error);
        }
    }

    @Override
    public void fetchItems(ApiParams args) {
        if (view != null) {
            view.showProgress();
        }
        // Same flow as fetchPreferences, for the categories with their state.
        new NotificationCategoriesTask().execute(1, args, new ApiResponseListener() {
            @Override
            public void onError(ApiError2 error) {
                if (view != null) {
                    view.hideProgress();
                }
                ApiErrorHandler.getInstance().handleError(error, NotificationPresenterImpl.this);

            }

            @Override
            public void onSuccess(Object response) {
                // Mirrors the preferences check, but expects a CategoryList and hands it to
                // showUpdateResult.
                if (view != null && response instanceof CategoryList) {
                    view.hideProgress();
                    view.showUpdateResult((CategoryList) response);
                }

            }
        });
    }

    @Override
    public void updateNotificationSettings(List<CategoryItem> items, String languageCode, String state, boolean replicate) {
        if (view != null) {
            view.showProgress();
        }
        NotificationUpdateBody updateBody = new NotificationUpdateBody();
        updateBody.setReplicate(replicate);
        updateBody.setLangugaeCode(languageCode);
        updateBody.setState(state);
        // With null items, the body carries only replicate, language code and state. No item list
        // or token is set.
        if (items != null) {
            updateBody.setAuthToken("AUTH_TOKEN_PLACEHOLDER");
            List<NotificationUpdateBody.Items> itemsData = new ArrayList<>();
            // Each category becomes one id/value pair, in list order. An enabled item is sent with
            // value true and a disabled one with false.
            for (CategoryItem item : items) {
                NotificationUpdateBody.Items notificationItem = new NotificationUpdateBody.Items();
                notificationItem.setId(item.getId());
                notificationItem.setValue(item.isEnabled());
                itemsData.add(notificationItem);
            }
            updateBody.setItems(itemsData);
        }
        new NotificationCategoryUpdateTask().execute(1, updateBody, new ApiResponseListener() {
            @Override
            public void onError(ApiError2 error) {
                if (view != null) {
                    view.hideProgress();
                }
                ApiErrorHandler.getInstance().handleError(error, NotificationPresenterImpl.this);
            }

            @Override
            public void onSuccess(Object response) {
                // Any non-null response counts as success. The reply's content is not inspected.
                if (view != null && response != null) {
                    view.hideProgress();
                    view.onSettingsUpdated();
                }
            }
        });
    }

    /**
     * Drops the view so responses that arrive after the screen is gone are ignored.
     */
    @Override
    public void onDestroy() {
        view = null;
    }
}
