/*
 * Clears the system-bar appearance bits selected by mask 16 and leaves the other bits unchanged.
 */
package unnamed;

import android.view.WindowInsetsController;

public class SystemBarsAppearance {
    public static void clearLightSystemBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }
}
