/*
 * Binder base that answers only to its own interface descriptor. The constructor registers the
 * instance under that descriptor, and onTransact checks each user-range call against it before
 * handing the code and data to handleTransaction, which subclasses override.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AidlStub extends Binder implements IInterface {
    public AidlStub(String interfaceDescriptor) {
        attachInterface(this, interfaceDescriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range are system transactions handled by Binder itself.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException when the parcel's interface token differs, so a call meant
            // for another interface never reaches handleTransaction.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // System codes that Binder itself did not claim also end up here; reply is not passed on,
        // so handlers only read data.
        return handleTransaction(code, data);
    }

    public boolean handleTransaction(int code, Parcel data) throws RemoteException {
        throw null;
    }
}
