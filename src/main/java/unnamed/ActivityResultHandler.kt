/*
 * Adapts one target object to two callback roles: as a value consumer it casts the target to a
 * string function and passes the value to it, and as an activity-result callback it casts the
 * target to ActivateActivity.
 */
package unnamed

import androidx.activity.result.ActivityResultCallback
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.recognize.ActivateActivity
import kotlin.jvm.functions.Function1

class ActivityResultHandler(val target: Any) : ActivityResultCallback<Any?>, ValueConsumer {

    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any?) {
        val callback = target as Function1<String, Unit>
        callback(t as String)
    }

    override fun onActivityResult(result: Any?) {
        val activity = target as ActivateActivity
        val ok = result as Boolean
        // A false result shows the unrecognized-NFC-tag snackbar; a true result does nothing.
        if (!ok) {
            SnackbarHelper.show(
                activity.binding.rootLayout,
                activity.getString(R.string.unrecognized_nfc_tag),
                4,
            )
        }
    }
}
