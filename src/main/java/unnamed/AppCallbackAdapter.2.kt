package unnamed

import com.appsflyer.AppsFlyerLib
import com.appsflyer.share.SessionReadyListener

/**
 * Each override casts caller to a different type, so an instance works only for the interface
 * matching what it was built with. (The notification permission's result, for MainActivity, is in
 * AppCallbackAdapter.kt.)
 */
class AppCallbackAdapter(val caller: Any?) : TextSpanListener, SessionReadyListener, DoubleMapper {
    override fun onSessionReady() {
        (caller as AppsFlyerLib).start()
    }

    // Inverse of the parametric transfer curve
    override fun map(it: Double): Double {
        val curve = caller as TransferCurve
        val scale = curve.scale
        val offset = curve.offset
        val linearSlope = curve.linearSlope
        val threshold = curve.threshold
        val gamma = curve.gamma
        // Values at or above threshold * linearSlope invert the power segment and smaller ones the
        // linear segment; for example, slope 2 and threshold 0.5 switch at 1.0.
        if (it >= threshold * linearSlope) {
            return (Math.pow(it, 1.0 / gamma) - offset) / scale
        }
        return it / linearSlope
    }

    override fun onTextChanged(start: Int, before: Int, count: Int, s: CharSequence) {
        (caller as TextInputHost).setHasText(s.length > 0)
    }

}
