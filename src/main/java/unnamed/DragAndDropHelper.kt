package unnamed

import android.view.View

/**
 * Helper to start drag & drop operations.
 */
object DragAndDropHelper {
    fun startDrag(
        view: View,
        dragData: DragData,
        shadowBuilder: ComposeDragShadowBuilder,
    ): Boolean {
        // Starts a drag carrying the data's clip data, local state and flags.
        return view.startDragAndDrop(dragData.clipData, shadowBuilder, dragData.localState, dragData.flags)
    }
}
