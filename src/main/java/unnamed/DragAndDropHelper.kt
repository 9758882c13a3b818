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
        // Starts a drag with no clip data, no local state and no flags.
        return view.startDragAndDrop(null, shadowBuilder, null, 0)
    }
}
