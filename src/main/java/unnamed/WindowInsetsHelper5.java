/*
 * Sets the appearance bits selected by mask 8 to zero and leaves the bits outside the mask
 * unchanged.
 */
package unnamed;

import android.view.WindowInsetsController;

public final class WindowInsetsHelper5 {
    public static void clearLightStatusBar(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }
}
