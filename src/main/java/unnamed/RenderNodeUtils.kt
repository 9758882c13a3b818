/*
 * Wraps RenderNode.discardDisplayList, which requires API level 29 (Android Q) or newer.
 */
package unnamed

import android.os.Build
import android.view.RenderNode
import androidx.annotation.RequiresApi

object RenderNodeUtils {
    @RequiresApi(Build.VERSION_CODES.Q)
    fun discard(node: RenderNode) {
        node.discardDisplayList()
    }
}
