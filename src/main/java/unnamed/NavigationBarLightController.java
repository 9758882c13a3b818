/*
 * Window insets helper that reports light status bars when bit 8 is set in the controller's system
 * bar appearance flags.
 */
package unnamed;

import android.view.Window;

public final class NavigationBarLightController extends WindowInsetsHelper {
    public NavigationBarLightController(Window window, rpj keyboardController) {
        super(window, keyboardController);
    }

    @Override
    public final boolean isLightStatusBars() {
        return (insetsController.getSystemBarsAppearance() & 8) != 0;
    }
}
