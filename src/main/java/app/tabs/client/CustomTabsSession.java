package app.tabs.client;

import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;

import java.util.List;

/**
 * A session with a Custom Tabs service, holding the service and the callback it was opened with.
 */
public final class CustomTabsSession {

    private final ICustomTabsService service;
    private final ICustomTabsCallback callback;
    private final ComponentName componentName;
    private final Object lock = new Object();


    /**
     * Created by CustomTabsConnection.newSession, and only after the service has accepted the
     * callback.
     */
    CustomTabsSession(ICustomTabsService service, ICustomTabsCallback callback,
        ComponentName componentName) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
    }

    /**
     * The callback's binder is what ties this session to the service.
     */
    IBinder getBinder() {
        return callback.asBinder();
    }

    ComponentName getComponentName() {
        return componentName;
    }

    /**
     * Tells the service about a URL the user may open soon.
     *
     * @param uri Address that user may soon navigate to.
     * @param extras extra arguments
     * @param otherLikelyUris Other address that user may navigate to
     * @return the service's answer, false if the call fails
     */
    public boolean mayLaunchUrl(Uri uri, Bundle extras, List<Bundle> otherLikelyUris) {
        try {
            // The callback is passed so the service knows which session the hint belongs to. A
            // RemoteException gives false.
            return service.mayLaunchUrl(callback, uri, extras, otherLikelyUris);
        } catch (RemoteException e) {
            return false;
        }
    }
}
