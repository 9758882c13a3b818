/*
 * Wraps an AutofillManager and forwards value and visibility changes for virtual children of a
 * host view, each named by virtualId.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.autofill.AutofillManager
import android.view.autofill.AutofillValue

import androidx.compose.ui.platform.AndroidComposeView

class AutofillNotifier(val autofillManager: AutofillManager) {

    fun notifyValueChanged(
        view: AndroidComposeView,
        virtualId: Int,
        value: AutofillValue,
    ) {
        autofillManager.notifyValueChanged(view, virtualId, value)
    }

    fun notifyViewVisibilityChanged(
        view: View,
        virtualId: Int,
        visible: Boolean,
    ) {
        // The three-argument notifyViewVisibilityChanged exists only from API 27, so on older
        // devices the visibility change is dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            autofillManager.notifyViewVisibilityChanged(view, virtualId, visible)
        }
    }
}
