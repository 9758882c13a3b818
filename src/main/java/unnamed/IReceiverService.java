/*
 * Defines a Binder interface with one call, receive, which takes a Bundle and returns an int.
 * asInterface returns the in-process implementation when queryLocalInterface finds one for the
 * descriptor string. Otherwise it wraps the binder in a proxy that marshals the call into Parcels.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for com.facebook.ppml.receiver.IReceiverService, with a stub and a proxy.
 */
public interface IReceiverService extends IInterface {

    int receive(Bundle inputs) throws RemoteException;

    public abstract class ReceiverServiceStub extends Binder implements IReceiverService {

        public static IReceiverService asInterface(IBinder binder) {
            IInterface iface = binder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
            if (iface != null && iface instanceof IReceiverService) {
                return (IReceiverService) iface;
            }
            ReceiverServiceProxy proxy = new ReceiverServiceProxy();
            proxy.remote = binder;
            return proxy;
        }

        public static final class ReceiverServiceProxy implements IReceiverService {

            public IBinder remote;

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public int receive(Bundle inputs) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
                    // Writes 1 before the Bundle, the usual AIDL marker that a non-null parcelable
                    // follows.
                    data.writeInt(1);
                    inputs.writeToParcel(data, 0);
                    // Transaction code 1 selects receive. readException rethrows any exception the
                    // remote side reported before the int result is read.
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    // Both parcels are recycled even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
