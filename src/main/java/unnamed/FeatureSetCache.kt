/*
 * Keeps a map from feature key to a set of strings; loadFeatureMap fills it from the app settings
 * fetched for the Facebook application id, and findKeyForValue searches it in reverse. Until
 * loadFeatureMap runs, every lookup finds nothing. Both methods return early once CrashShield
 * lists this object, and each records any Throwable there, so after one recorded failure both
 * calls do nothing.
 */
package unnamed

import com.facebook.FacebookSdk

object FeatureSetCache {
    private var initialized = false
    private var featureMap = HashMap<String, HashSet<String>>()

    fun findKeyForValue(value: String?): String? {
        // Returns the first key whose set contains value, in HashMap iteration order, so the key
        // is not fixed when a value sits in two sets; returns null when no set matches.
        if (CrashShield.crashedObjects.contains(this)) return null
        try {
            for (key in featureMap.keys) {
                val valueSet: Set<String>? = featureMap[key]
                if (valueSet != null && valueSet.contains(value)) {
                    return key
                }
            }
        } catch (t: Throwable) {
            CrashShield.recordCrash(this, t)
            return null
        }
        return null
    }

    fun loadFeatureMap() {
        if (CrashShield.crashedObjects.contains(this)) return
        try {
            val appSettings = FetchedAppSettingsManager.getAppSettings(
                FacebookSdk.getApplicationId(), false)
            if (appSettings != null) {
                try {
                    // The map is replaced before parsing starts, so a JSON error part way through
                    // leaves only the entries read so far, while null settings keep the old map.
                    featureMap = HashMap()
                    val featureMapping = appSettings.featureMaps
                    if (featureMapping != null && featureMapping.length() != 0) {
                        val n = featureMapping.length()
                        for (index in 0 until n) {
                            val entry = featureMapping.getJSONObject(index)
                            val containsKey = entry.has("key")
                            val containsValue = entry.has("value")

                            // Entries that lack key or value, or whose value array yields no set,
                            // are skipped.
                            if (containsKey && containsValue) {
                                val key = entry.getString("key")
                                val value = entry.getJSONArray("value")

                                if (key != null) {
                                    val valueSet: HashSet<String>? =
                                        PrivacyUtils.toStringSet(value)
                                    if (valueSet != null) {
                                        featureMap[key] = valueSet
                                    }
                                }
                            }
                        }
                    }
                } catch (je: Exception) {}
            }
        } catch (t: Throwable) {
            CrashShield.recordCrash(this, t)
        }
    }
}
