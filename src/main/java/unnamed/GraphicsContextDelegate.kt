package unnamed

import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.graphics.layer.GraphicsLayer

/**
 * Forwards to [context] and remembers every layer it creates so that all of them
 * can be released at once with [disposeAll].
 */
class GraphicsContextDelegate : GraphicsContext {
    /**
     * Created on the first layer, so a delegate that never creates layers never allocates a list.
     */
    var disposables: TaskList<GraphicsLayer>? = null
    var context: GraphicsContext? = null

    override fun releaseGraphicsLayer(element: GraphicsLayer) {
        // With no context, the release is skipped silently.
        context?.releaseGraphicsLayer(element)
    }

    override fun createGraphicsLayer(): GraphicsLayer {
        // Without a context there is nothing to create from, so this throws IllegalStateException.
        val element = context?.createGraphicsLayer() ?: error("GraphicsContext not provided")
        var list = disposables
        if (list == null) {
            list = TaskList(1)
            disposables = list
        }
        list.add(element)
        return element
    }

    fun disposeAll() {
        val list = disposables
        if (list != null) {
            val elements = list.elements
            for (i in 0 until list.size) {
                releaseGraphicsLayer(elements[i] as GraphicsLayer)
            }
            // Cleared after releasing so a second disposeAll does not release the same layers
            // again.
            list.clear()
        }
    }
}
