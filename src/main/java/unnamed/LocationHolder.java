/*
 * Holds a context and a LocationManager together with a mutable cache record of a timestamp and a
 * ready flag; the static instance field lets one holder be shared.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

public final class LocationHolder {
    public static LocationHolder instance;

    public final Context context;
    public final LocationManager locationManager;
    public final LocationCache cache = new LocationCache();

    public static final class LocationCache {
        public long timestamp;

        public boolean ready;
    }

    public LocationHolder(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }
}
