// A stand-in for the platform's embedded photo picker session (API 36, not in SDK 35), not the
// platform's: PhotoPickerAvailability never chooses it here, so nothing opens one.
package unnamed

import android.view.View
import android.view.ViewGroup

/** An embedded picker shown as [view] inside [container]. */
class EmbeddedPhotoPicker(val container: ViewGroup, val view: View) {
    /** What the picker reports to its screen. */
    interface PickerCallback {
        fun onSelected(uris: ArrayList<String>)
        fun onDeselected(uris: ArrayList<String>)
        fun onError(throwable: Throwable)
    }

    private val selectedItems = ArrayList<String>()

    /**
     * Opens a picker of [mimeTypes] in [container] with up to [maxCount] of [initialSelectedItems]
     * selected. This stand-in shows an empty view and reports no picks to [callback].
     */
    constructor(
        container: ViewGroup,
        maxCount: Int,
        initialSelectedItems: List<String>,
        mimeTypes: List<String>,
        accentColor: Int,
        callback: PickerCallback,
        cornerRadius: Int,
    ) : this(container, View(container.context)) {
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        selectedItems.addAll(initialSelectedItems.take(maxCount))
    }

    /** Shows [uris] as the selected items. */
    fun setSelectedItems(uris: List<String>) {
        selectedItems.clear()
        selectedItems.addAll(uris)
    }

    fun release() {}
}
