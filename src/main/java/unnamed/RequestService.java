/*
 * Binder interface for sending a Bundle request whose answer arrives through an
 * IntegrityTokenCallback; a call may throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RequestService extends IInterface {
    void request(Bundle bundle, IntegrityTokenCallback integrityTokenCallback) throws RemoteException;
}
