/*
 * Wraps an IBinder as an IInterface; asBinder returns the same binder that was given to the
 * constructor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class RemoteBinderWrapper implements IInterface {
    public final IBinder remote;

    public RemoteBinderWrapper(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
