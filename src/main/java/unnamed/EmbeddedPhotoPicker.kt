// A stand-in for the platform's embedded photo picker session (API 36, not in SDK 35), not the
// platform's: PhotoPickerAvailability never chooses it here, so nothing opens one.
package unnamed

import android.view.View
import android.view.ViewGroup

/** An embedded picker shown as [view] inside [container]. */
class EmbeddedPhotoPicker(val container: ViewGroup, val view: View) {
    fun release() {}
}
