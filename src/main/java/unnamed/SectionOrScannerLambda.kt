package unnamed

import android.content.IntentSender
import androidx.activity.result.IntentSenderRequest
import com.ralverex.popchillapp.ui.recognize.ScannerFragment

/**
 * Launches the captured fragment's scanner with the IntentSender argument. (Variant 0, where the
 * captured list replaces the items of another Section version, stands alone in
 * SectionOrScannerLambda.2.kt.)
 */
class SectionOrScannerLambda(val captured: Any?, val variant: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            else -> {
                val fragment = captured as ScannerFragment
                val sender = p1 as IntentSender
                fragment.scannerLauncher.launch(IntentSenderRequest.Builder(sender).build())
                return Unit
            }
        }
    }
}
