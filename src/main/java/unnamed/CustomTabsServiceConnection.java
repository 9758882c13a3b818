/*
 * Adapts Android's ServiceConnection to a custom tabs callback. The final onServiceConnected turns
 * the bound IBinder into an ICustomTabsService, wraps it with the component name in a new
 * CustomTabsConnectionSession and hands that to onCustomTabsServiceConnected, the only method
 * subclasses implement.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        int stubValue = ICustomTabsService.Stub.e;
        ICustomTabsService service;
        // A null binder gives a null service, yet the subclass is still called with a session
        // wrapping it.
        if (iBinder == null) {
            service = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            // A binder from the same process yields its local implementation; otherwise calls go
            // through a Proxy that forwards over mRemote.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ICustomTabsService)) {
                ICustomTabsService.Stub.Proxy proxy = new ICustomTabsService.Stub.Proxy();
                proxy.mRemote = iBinder;
                service = proxy;
            } else {
                service = (ICustomTabsService) queryLocalInterface;
            }
        }
        onCustomTabsServiceConnected(componentName, new CustomTabsConnectionSession(service, componentName));
    }

    public abstract void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient client);
}
