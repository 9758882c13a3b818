package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Exposes a raw IBinder as an IInterface, and asBinder returns the wrapped binder.
 */
public class RemoteBinderWrapper implements IInterface {
    public final IBinder remote;

    public RemoteBinderWrapper(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
