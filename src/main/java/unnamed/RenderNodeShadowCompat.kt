/*
 * Reads and writes the ambient and spot shadow colors of a RenderNode. Each color Int is passed
 * straight to or from the node's matching property.
 */
package unnamed

import android.view.RenderNode

/**
 * Shadow color accessors for a [RenderNode].
 */
internal object RenderNodeShadowCompat {
    fun getAmbientShadowColor(renderNode: RenderNode): Int {
        return renderNode.ambientShadowColor
    }

    fun getSpotShadowColor(renderNode: RenderNode): Int {
        return renderNode.spotShadowColor
    }

    fun setAmbientShadowColor(
        renderNode: RenderNode,
        ambientShadowColor: Int
    ) {
        renderNode.ambientShadowColor = ambientShadowColor
    }

    fun setSpotShadowColor(
        renderNode: RenderNode,
        spotShadowColor: Int
    ) {
        renderNode.spotShadowColor = spotShadowColor
    }
}
