/*
 * Saves and reads one long, the last location time, under the same group and key in both calls.
 */
package unnamed

/**
 * Implementation of LocationTimeStore using existing prefs system
 */
internal class LocationPreferences(private val _prefs: n49) : LocationTimeStore {
    override fun setLastLocationTime(time: Long) {
        _prefs.saveLong("OneSignal", "OS_LAST_LOCATION_TIME", time)
    }

    override fun getLastLocationTime(): Long {
        // An unset value yields -600000, ten minutes before zero; the !! throws if getLong still
        // returns null.
        return _prefs.getLong("OneSignal", "OS_LAST_LOCATION_TIME", -10 * 60 * 1000L)!!
    }
}
