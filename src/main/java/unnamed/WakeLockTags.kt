package unnamed

import android.os.PowerManager

import java.util.WeakHashMap

/**
 * Maps wake locks to strings without keeping the wake locks alive.
 */
object WakeLockTags {
    /**
     * Entries disappear once their wake lock is garbage-collected. WeakHashMap is not
     * synchronized.
     */
    @JvmField
    internal val wakeLockTags = WeakHashMap<PowerManager.WakeLock, String>()
}
