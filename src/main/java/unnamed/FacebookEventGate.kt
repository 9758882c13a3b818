/*
 * Decides whether app events may be logged. Logging is allowed only when event and data usage are
 * not limited, data usage is not restricted, and advertising info could be fetched. A failure in
 * this gate or in the advertising lookup is reported to CrashShield. Once a class is recorded
 * among the crashing objects, its check is skipped and answered with false.
 */
package unnamed

import android.content.Context

import com.facebook.FacebookSdk

object FacebookEventGate {

    @JvmField
    val purchaseEventNames: Set<String> = setOf(
        "fb_mobile_purchase",
        "StartTrial",
        "Subscribe"
    )

    @JvmStatic
    fun isEventLoggingAllowed(): Boolean {
        val crashingObjects = CrashShield.crashingObjects
        if (crashingObjects.contains(FacebookEventGate::class.java)) return false
        return try {
            !FacebookSdk.getLimitEventAndDataUsage(FacebookSdk.getApplicationContext()) &&
            !PrivacyUtils.isDataUsageRestricted() &&
            if (!crashingObjects.contains(AdvertisingIdProvider::class.java)) {
                try {
                    // the availability is looked up once and then cached
                    if (AdvertisingIdProvider.cachedAvailability == null) {
                        val applicationContext: Context = FacebookSdk.getApplicationContext()
                        AdvertisingIdProvider.cachedAvailability =
                            AdvertisingIdProvider.instance.fetchAdvertisingInfo(applicationContext) != null
                    }
                    // A fetch that returned null caches false rather than null, so a failed lookup
                    // is not retried on later calls.
                    AdvertisingIdProvider.cachedAvailability ?: false
                } catch (t: Throwable) {
                    CrashShield.handleThrowable(AdvertisingIdProvider::class.java, t)
                    false
                }
            } else {
                false
            }
        } catch (t: Throwable) {
            CrashShield.handleThrowable(FacebookEventGate::class.java, t)
            false
        }
    }
}
