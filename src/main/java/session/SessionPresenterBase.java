/*
 * Abstract presenter that fetches notification tags for a login or a session load and reports them
 * to a SessionView. Both paths run a new NotificationTagsTask for page 1. On success a
 * NotificationTagMap goes to onLoginSuccess with the login type, or to onSessionLoaded, and data
 * of any other type is dropped. Errors go to the shared error handler with this presenter as the
 * ErrorCallback.
 */
package session;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiErrorHandler;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.ErrorCallback;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.io.model.user.Session;

import app.catalog.NotificationTagMap;
import app.network.request.NotificationTagsTask;

public abstract class SessionPresenterBase implements SessionRequester, ErrorCallback {

    /**
     * Set only by the constructor in this class, so the null checks below guard against a null
     * view passed to the constructor.
     */
    private SessionView view;

    public SessionPresenterBase(SessionView view) {
        super();
        this.view = view;
    }

    private void handleError(ApiError2 error) {
        ApiErrorHandler.getInstance().handleError(error, this);
    }

    @Override
    public void deliverError(ApiError2 error) {
        if (view != null) {
            view.hideProgress();
            view.showError(error);
        }
    }

    /**
     * loginType is captured by the listener and passed back unchanged with the tags on success.
     */
    public void performLogin(final @Session.LOGIN_TYPE String loginType, final ApiParams request) {
        // Each call creates its own task, so overlapping calls each send their own request.
        new NotificationTagsTask()
                .execute(1, request, new ApiResponseListener() {

                    @Override
                    public void onError(ApiError2 error) {
                        SessionPresenterBase.this.handleError(error);
                    }

                    @Override
                    public void onSuccess(Object data) {

                        if(data instanceof NotificationTagMap && getView(SessionPresenterBase.this)!= null) {
                            getView(SessionPresenterBase.this).onLoginSuccess((NotificationTagMap) data, loginType);
                        }
                    }
                });
    }

    @Override
    public void loadSession(final ApiParams request) {
        // Same flow as performLogin, but the success callback carries no login type.
        new NotificationTagsTask().execute(1, request, new ApiResponseListener() {
            @Override
            public void onError(ApiError2 error) {
                SessionPresenterBase.this.handleError(error);
            }

            @Override
            public void onSuccess(Object data) {
                if(data instanceof NotificationTagMap && getView(SessionPresenterBase.this) != null) {
                    getView(SessionPresenterBase.this).onSessionLoaded((NotificationTagMap) data);
                }
            }
        });
    }

   static SessionView getView(SessionPresenterBase instance){ return instance.view;}
}
