package app.tabs.client;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.customtabs.ICustomTabsService;

public abstract class CustomTabsServiceConnection implements ServiceConnection {

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        CustomTabsConnection connectionClient = new CustomTabsConnection(
            ICustomTabsService.Stub.asInterface(service), name) {};
        onCustomTabsServiceConnected(name, connectionClient);
    }

    /**
     * Called when the service is connected.
     *
     * @param name ComponentName of the service that has connected.
     *
     * @param client A {@link CustomTabsConnection} to interact with the service, for example
     *               through {@link CustomTabsConnection#warmup(long)}.
     */
    public abstract void onCustomTabsServiceConnected(
        ComponentName name, CustomTabsConnection client);
}
