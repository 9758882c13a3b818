/*
 * Static helper that marks a RenderNode as having overlapping rendering.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeUtils2 {
    public static void setOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(true);
    }

}
