/*
 * Creates a fresh RenderNode, debug-named OffscreenLayer.main, on every call.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeFactory {
    public static RenderNode createOffscreenLayer() {
        return new RenderNode("OffscreenLayer.main");
    }
}
