/*
 * Lets the wrapped delegate fill in the node info, then passes null to info.j.
 */
package unnamed;

import android.view.View;

public final class AccessibilityDelegate extends j5 {
    @Override
    public final void d(View view, p6 info) {
        this.a_4.onInitializeAccessibilityNodeInfo(view, info.a);
        info.j(null);
    }
}
