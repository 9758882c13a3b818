/*
 * Groups app events by StateKey into SessionAccumulators, which are created lazily and kept in one
 * map. addEvents pulls the key-to-events entries out of a PersistedEvents object. It then asks
 * getAccumulator for each key's accumulator and feeds it that key's events. eventCount adds up the
 * events held across all accumulators. Each member here reaches the map under a lock on this
 * store, and eventCount also locks each accumulator while it reads that accumulator's size.
 */
package unnamed

import android.content.Context
import com.facebook.FacebookSdk
import java.util.HashMap

class AppEventStore {
    @JvmField
    val accumulators = HashMap<StateKey, SessionAccumulator>()

    @Synchronized
    fun addEvents(persistedEvents: PersistedEvents) {
        // Stays null when persistedEvents is already marked as crashing or when reading its
        // entries throws; the elvis return below then ends the call without adding anything.
        var entries: Set<Map.Entry<StateKey, List<AppEvent>>>? = null
        if (!CrashShield.crashingObjects.contains(persistedEvents)) {
            try {
                entries = persistedEvents.events.entries
            } catch (e: Throwable) {
                CrashShield.handleThrowable(persistedEvents, e)
            }
        }
        for (entry in entries ?: return) {
            // Null when no accumulator exists for the key and no config is available, in which
            // case that key's events are dropped.
            val accumulator = getAccumulator(entry.key)
            if (accumulator != null) {
                for (event in entry.value) {
                    accumulator.addEvent(event)
                }
            }
        }
    }

    @get:Synchronized
    val eventCount: Int
        get() {
            var count = 0
            for (accumulator in accumulators.values) {
                // Locks the accumulator while reading its size; an accumulator marked as crashing,
                // or whose read throws, counts as 0. With accumulators holding 3 and 5 events the
                // total is 8.
                val size = synchronized(accumulator) {
                    if (!CrashShield.crashingObjects.contains(accumulator)) {
                        try {
                            accumulator.events.size
                        } catch (e: Throwable) {
                            CrashShield.handleThrowable(accumulator, e)
                            0
                        }
                    } else {
                        0
                    }
                }
                count += size
            }
            return count
        }

    fun getAccumulator(stateKey: StateKey): SessionAccumulator? {
        synchronized(this) {
            // Reuses an existing accumulator; otherwise one is built only when
            // SessionAccumulatorKeys returns a config for the application context.
            var accumulator = accumulators[stateKey]
            if (accumulator == null) {
                val applicationContext: Context = FacebookSdk.getApplicationContext()
                val configEntry: SessionAccumulatorKeys? = SessionAccumulatorKeys.getConfig(applicationContext)
                if (configEntry != null) {
                    val appEventCollection = AppEventsStoreUtils.get(applicationContext)
                    accumulator = SessionAccumulator(configEntry, appEventCollection)
                }
            }
            // Stores the accumulator under the key, rewriting an existing entry with the same
            // object, so later calls for this key reuse it.
            if (accumulator != null) {
                accumulators[stateKey] = accumulator
                return accumulator
            }
            return null
        }
    }

    /**
     * Returns the map's key view rather than a copy, so later changes to the map show through it.
     */
    @get:Synchronized
    val keys: Set<StateKey>
        get() = accumulators.keys
}
