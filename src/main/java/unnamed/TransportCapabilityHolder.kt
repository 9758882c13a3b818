/*
 * Holds one untyped value, either NetworkCapabilities or a ThresholdFloatAnimation, chosen by the
 * constructor used. hasTransport works only for the first and get only for the second, since each
 * casts.
 */
package unnamed

import android.net.NetworkCapabilities

class TransportCapabilityHolder private constructor(
   val capabilities: Any?

) : IndexedProvider {
    constructor(genericTime: Float, boostTime: Float) : this(ThresholdFloatAnimation(genericTime, boostTime, 0.01f))

    constructor(capabilities: NetworkCapabilities?) : this(capabilities as Any?)

    fun hasTransport(transport: Int): Boolean {
        // Null capabilities count as having every transport.
        return (capabilities as NetworkCapabilities?)?.hasTransport(transport) ?: return true
    }
    override fun get(p1: Int): FloatAnimation {
        return capabilities as ThresholdFloatAnimation
    }
}
