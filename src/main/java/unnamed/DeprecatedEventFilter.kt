/*
 * Filters deprecated app events: loadDeprecationConfig fills deprecatedEventNames and
 * deprecatedEvents from the app settings' deprecated-events JSON, and filterDeprecatedEvents drops
 * from a batch every event whose name is in deprecatedEventNames, but only while filterEnabled is
 * true. Both methods share the object's mutable collections, so filtering sees only names that a
 * prior load put there. Both return at once once CrashShield lists this object as crashing.
 */
package unnamed

import com.facebook.FacebookSdk
import org.json.JSONObject

internal object DeprecatedEventFilter {
    @JvmField
    var filterEnabled: Boolean = false
    @JvmField
    val deprecatedEvents = ArrayList<DeprecatedEvent>()
    @JvmField
    val deprecatedEventNames = HashSet<String>()
    @JvmStatic
    fun filterDeprecatedEvents(events: ArrayList<LoggedEvent>) {
        if (CrashShield.crashingObjects.contains(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            if (!filterEnabled) {
                return
            }
            // Removal goes through the iterator, so the caller's list is edited in place; events
            // with a null name are always kept.
            val iter = events.iterator()
            while (iter.hasNext()) {
                val event = iter.next()
                val eventName = event.eventName
                if (eventName != null) {
                    if (deprecatedEventNames.contains(eventName)) {
                        iter.remove()
                    }
                }
            }
        } catch (t: Throwable) {
            CrashShield.handleThrowable(DeprecatedEventFilter::class.java, t)
        }
    }
    @Synchronized
    fun loadDeprecationConfig() {
        if (CrashShield.crashingObjects.contains(this)) {
            return
        }
        try {
            val appSetting = AppSettingsFetcher.loadAppSettings(
                FacebookSdk.getApplicationId(),
                false
            ) ?: return
            // A null or empty JSON string leaves both collections as they were.
            val deprecatedEventsJson = appSetting.deprecatedEventsJson
            if (deprecatedEventsJson != null && deprecatedEventsJson.length > 0) {
                val deprecatedEventsJsonObj =
                    JSONObject(deprecatedEventsJson)
                // deprecatedEvents is rebuilt from scratch on each load.
                deprecatedEvents.clear()
                val iter = deprecatedEventsJsonObj.keys()
                while (iter.hasNext()) {
                    val key = iter.next()
                    val valObj = deprecatedEventsJsonObj.getJSONObject(key)
                    if (valObj == null) {
                        continue
                    } else if (valObj.optBoolean("is_deprecated_event")) {
                        deprecatedEventNames.add(key)
                    } else {
                        val deprecatedParams = valObj.optJSONArray("deprecated_param")
                        val deprecatedParamList = ArrayList<String>()
                        val deprecatedEvent = DeprecatedEvent()
                        deprecatedEvent.eventName = key
                        deprecatedEvent.deprecatedParams = deprecatedParamList
                        // Without a deprecated_param array the event keeps an empty parameter
                        // list.
                        if (deprecatedParams != null) {
                            deprecatedEvent.deprecatedParams =
                                PrivacyUtils.toStringList(deprecatedParams)
                        }
                        deprecatedEvents.add(deprecatedEvent)
                    }
                }
            }
        } catch (e: Exception) {
        } catch (t: Throwable) {
            CrashShield.handleThrowable(this, t)
        }
    }
    class DeprecatedEvent {
        var eventName: String? = null
        var deprecatedParams = ArrayList<String>()
    }
}
