package unnamed

import android.content.IntentSender
import androidx.activity.result.IntentSenderRequest
import com.ralverex.popchillapp.data.models.home.Section
import com.ralverex.popchillapp.ui.recognize.ScannerFragment

/**
 * With variant 0, the captured list replaces the Section's items. Any other variant launches the
 * captured fragment's scanner with the IntentSender argument.
 */
class SectionOrScannerLambda(val captured: Any?, val variant: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = captured as List<Nothing>
                return (p1 as Section).copy(items = list)
            }
            else -> {
                val fragment = captured as ScannerFragment
                val sender = p1 as IntentSender
                fragment.scannerLauncher.launch(IntentSenderRequest.Builder(sender).build())
                return Unit
            }
        }
    }
}
