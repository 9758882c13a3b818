/*
 * Carries a service binder across a Parcel: writing sends the binder, and reading rebuilds a
 * ServiceInterface from it. When no binder is set, writing first creates a LocalStub under the
 * object's lock, so repeated writes of one holder send the same binder. Reading returns the
 * in-process object when the binder is local, and otherwise a Proxy that holds the remote binder.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableBinderHolder implements Parcelable {

	public ServiceInterface serviceBinder;
	
	public static final Creator<ParcelableBinderHolder> CREATOR = new Creator<ParcelableBinderHolder>() {

		@Override
		public ParcelableBinderHolder createFromParcel(Parcel in) {

			final ParcelableBinderHolder holder = new ParcelableBinderHolder();
			IBinder binder = in.readStrongBinder();
			int transactionCode = ServiceInterface.ServiceStub.transactionCode;
			ServiceInterface service;
			// A null binder in the parcel leaves serviceBinder null on the new holder.
			if (binder == null) {
				service = null;
			} else {
				// Use the local implementation when the binder lives in this process, else wrap it in a proxy.
				IInterface local = binder.queryLocalInterface(ServiceInterface.DESCRIPTOR);
				if (local != null && local instanceof ServiceInterface) {
					service = (ServiceInterface) local;
				} else {
					ServiceInterface.ServiceStub.Proxy proxy = new ServiceInterface.ServiceStub.Proxy();
					proxy.remote = binder;
					service = proxy;
				}
			}
			holder.serviceBinder = service;
			return holder;
		}
		
		@Override
		public ParcelableBinderHolder[] newArray(int size) {
			return new ParcelableBinderHolder[size];
		}
	};
	
	public final class LocalStub extends ServiceInterface.ServiceStub {
		
		public LocalStub() {
			// Attaching under DESCRIPTOR lets queryLocalInterface in the same process return this
			// stub instead of a proxy.
			this.attachInterface(this, ServiceInterface.DESCRIPTOR);
		}
	};

	@Override
	public final int describeContents() {
		// Only a binder is written, with no file descriptors.
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		
	    synchronized (this) {
	    	
	        if(serviceBinder == null) serviceBinder = new LocalStub();
	        dest.writeStrongBinder(serviceBinder.asBinder());
	    }
	}

	public void onBundleReceived(int key, Bundle bundle) {
		
	}
}
