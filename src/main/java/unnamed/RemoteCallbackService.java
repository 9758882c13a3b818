package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface; any call can fail with RemoteException when the remote process fails.
 */
public interface RemoteCallbackService extends IInterface {
    void deliverCallback(String str, Bundle bundle, InAppReviewCallback inAppReviewCallback) throws RemoteException;
}
