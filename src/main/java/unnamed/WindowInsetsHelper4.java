/*
 * Calls setSystemBarsAppearance on the given controller, with zero appearance and zero mask.
 */
package unnamed;

import android.view.WindowInsetsController;

public final class WindowInsetsHelper4 {
    public static void clearSystemBarsAppearance(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }
}
