/*
 * Static helper that sets a RenderNode's pivot X to the given value.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeCompat2 {
  public static void setPivotX(RenderNode renderNode, float pivotX) {
    renderNode.setPivotX(pivotX);
  }
}
