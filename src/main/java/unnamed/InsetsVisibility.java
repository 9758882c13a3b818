/*
 * Reports whether the insets selected by type mask 8 are currently visible.
 */
package unnamed;

import android.view.WindowInsets;

public final class InsetsVisibility {
    public static boolean isImeVisible(WindowInsets windowInsets) {
        return windowInsets.isVisible(8);
    }
}
