/*
 * Adapts ActionMode.Callback2 to ActionModeCallbacks. Create, prepare and destroy are forwarded;
 * item clicks return false and are left unhandled; the content rectangle comes from the callback's
 * float rect.
 */
package unnamed

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

internal class SelectionActionModeCallback2(
    private val callback: ActionModeCallbacks
) : ActionMode.Callback2() {

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean =
        callback.onCreateActionMode(menu)

    override fun onDestroyActionMode(mode: ActionMode?) {
        callback.onDestroyActionMode()
    }

    override fun onGetContentRect(
        mode: ActionMode?,
        view: View?,
        outRect: Rect?,
    ) {
        // Each edge is rounded to the nearest int, so a left edge of 10.5 becomes 11. A null
        // outRect throws.
        val contentRect = callback.contentRect
        outRect!!.set(
            Math.round(contentRect.left),
            Math.round(contentRect.top),
            Math.round(contentRect.right),
            Math.round(contentRect.bottom),
        )
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean =
        callback.onPrepareActionMode(menu)

}
