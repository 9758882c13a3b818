/*
 * Binder interface with two calls, each sending a Bundle with a callback object; both may throw
 * RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleService extends IInterface {
    void deliverBundle(Bundle bundle, BundleListener bundleListener) throws RemoteException;

    void dispatchBundle(Bundle bundle, WarmUpTokenCallback warmUpTokenCallback) throws RemoteException;
}
