/*
 * Static wrappers over two platform calls: registering a "divider" object property with an
 * inspector PropertyMapper, and setting a RenderNode's spot shadow color.
 */
package unnamed;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class InspectorPropertyHelper {
    public static int mapDividerId(PropertyMapper mapper) {
        return mapper.mapObject("divider", 2130969065);
    }

    public static void applySpotShadowColor(RenderNode renderNode, int color) {
        renderNode.setSpotShadowColor(color);
    }
}
