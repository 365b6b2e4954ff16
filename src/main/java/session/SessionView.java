package session;

import com.tallatix.android.io.model.user.Session;

import app.catalog.NotificationTagMap;
import app.mvp.CommentView;

public interface SessionView extends CommentView {
    /**
     * loginType is passed back unchanged from performLogin.
     */
    void onLoginSuccess(NotificationTagMap tagMap, @Session.LOGIN_TYPE String loginType);
    void onSessionLoaded(NotificationTagMap tagMap);
}
