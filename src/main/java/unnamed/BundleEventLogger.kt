/*
 * Forwards bundle events whose name contains case-sensitive "gps" to the analytics logger, but
 * only in sampled processes.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import kotlin.random.Random

class BundleEventLogger(context: Context) {

    val logger = AnalyticsLogger(context)

    fun logGpsEvent(bundle: Bundle, eventName: String) {
        // 檢查是否在採樣範圍內
        if (isSampled && eventName.contains(EVENT_KEYWORD, ignoreCase = false)) {
            logger.logEventIfEnabled(bundle, eventName)
        }
    }

    companion object {
        // 採樣率常數 (0.01%)
        const val SAMPLE_RATE = 0.0001
        const val EVENT_KEYWORD = "gps"

        /**
         * Drawn once when the class loads, so a process logs either every matching event or none.
         */
        @JvmField
        val isSampled = Random.nextDouble() <= SAMPLE_RATE
    }
}
