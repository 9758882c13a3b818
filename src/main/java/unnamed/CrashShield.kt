/*
 * While the shield is enabled, records each object that threw and keeps it only weakly. When the
 * SDK's auto-log-app-events setting is on, it also passes the error to bj6.a and wk9.a.
 */
package unnamed

import com.facebook.FacebookSdk
import java.util.Collections
import java.util.WeakHashMap

object CrashShield {

    @JvmField
    var crashShieldEnabled: Boolean = false

    @JvmField
    val crashedObjects: MutableSet<Any> =
        Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun recordCrash(o: Any, e: Throwable) {
        // When the shield is disabled, nothing is recorded or passed on.
        if (crashShieldEnabled) {

            crashedObjects.add(o)

            if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                bj6.a(e)

                wk9.a
                    .b(
                        e,
                        wk9.b.CrashShield
                    )
                    .b()
            }
        }
    }
}
