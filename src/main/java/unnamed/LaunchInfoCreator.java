/*
 * Parcelable creator that rebuilds a LaunchInfoImpl from a PendingIntent followed by an int flag,
 * read in the order they were written; any nonzero int counts as true.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class LaunchInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      PendingIntent rawIntent = (PendingIntent) parcel.readParcelable(LaunchInfo.class.getClassLoader());
      boolean noIntent = parcel.readInt() != 0;
      return new LaunchInfoImpl(rawIntent, noIntent);
    }

    @Override
    public final Object[] newArray(int i) {
      return new LaunchInfo[i];
    }
}
