package app.tabs.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.support.customtabs.CustomTabsCallback;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;
import android.text.TextUtils;

public class CustomTabsConnection {

    private final ICustomTabsService service;
    private final ComponentName componentName;

    /**
     * Creates a new @CustomTabsConnection object that talks to a bound CustomTabs service.
     *
     * @param service
     */
    CustomTabsConnection(ICustomTabsService service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }

    /**
     * Binds a current activity to the @CustomTabsServiceConnection
     *
     * @param context the current activity
     * @param packageName the package to bind the connection to; when empty, no package is set
     * on the intent
     * @param connection the connection object to bind to
     * @return if connection is successful, true; otherwise, false
     */
    public static boolean bindCustomTabsService(Context context, String packageName,
                                                CustomTabsServiceConnection connection) {
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        // Without a package the intent stays implicit, and Android 5.0 and later reject implicit
        // intents in bindService with an exception.
        if(!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        // BIND_AUTO_CREATE starts the service if it is not running. BIND_WAIVE_PRIORITY keeps this
        // binding from raising the service process's priority.
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE |
            Context.BIND_WAIVE_PRIORITY);
    }

    public CustomTabsSession newSession(CustomTabsCallback callback) {
        // This stub is the binder the service calls back on. It also identifies the session in
        // later calls, because CustomTabsSession passes it to mayLaunchUrl. Every event method
        // here does nothing.
        ICustomTabsCallback.Stub wrapper = new ICustomTabsCallback.Stub() {
            private Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void onNavigationEvent(final int navigationEvent, final Bundle extras) {

            }

            @Override
            public void onMessageChannelReady(final Bundle extras) throws RemoteException {

            }

            @Override
            public void onRelationshipValidationResult(
                final int relation, final Uri requestedOrigin, final boolean result,
                final Bundle extras) throws RemoteException {

            }


            @Override
            public void onPostMessage(final String message, final Bundle bundle)
                throws RemoteException {

            }

            @Override
            public void extraCallback(final String strCallback, final Bundle bundle)
                throws RemoteException {

            }
        };

        try {
            // Returns null when the service refuses the session or the remote call fails, so
            // callers must check for null.
            if(service.newSession(wrapper)) {
                return new CustomTabsSession(service, wrapper, componentName);
            }
        } catch (RemoteException ignored) {

        }
        return null;
    }

    /**
     * Asks the service to warm up.
     *
     * @param params value passed on to the service
     * @return the service's answer, false if the call fails
     */
    public boolean warmup(long params) {
        try {
            // A RemoteException, such as one raised when the service process has died, is turned
            // into false.
            return service.warmup(params);
        } catch (RemoteException e) {
            return false;
        }
    }





 }
