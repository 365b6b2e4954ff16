package session;

import com.tallatix.android.io.model.ApiParams;

import app.mvp.LifecycleListener;

public interface SessionRequester extends LifecycleListener {

    public void loadSession(ApiParams request);
}
