/*
 * Fills accessibility node info through the wrapped delegate, then forces the node non-focusable;
 * this order makes the override win.
 */
package unnamed;

import android.view.View;

public final class NoFocusAccessibilityDelegate extends AccessibilityDelegateBase {
    @Override // unnamed.AccessibilityDelegateBase
    public final void initAccessibilityNodeInfo(View view, AccessibilityInfo info) {
        this.delegate.onInitializeAccessibilityNodeInfo(view, info.nodeInfo);
        info.setFocusable(false);
    }
}
