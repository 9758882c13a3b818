/*
 * Sets whether the status and navigation bars appear light through two mechanisms in turn. It
 * first changes the decor view's system UI visibility flags, then uses the WindowInsetsController
 * taken from the window once at construction. Turning light on ORs one flag in, and turning it off
 * masks that flag out, keeping every other visibility bit. The window null checks skip only the
 * decor-view step; the controller calls still run.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class WindowInsetsHelper extends InsetsControllerImpl {

    public final Window window;
    public final WindowInsetsController insetsController;

    public WindowInsetsHelper(Window window, KeyboardController keyboardController) {
        super();
        // The controller is read once here and kept for all later calls.
        WindowInsetsController controller = window.getInsetsController();
        new ListenerMap<>();
        insetsController =
                controller;
        this.window = window;
    }

    @Override
    public final void setLightNavigationBars(boolean light) {
        // Only the light-navigation bit changes. With the status-bar light bit already set, it
        // stays set after either call.
        if (light) {
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(
                                decorView.getSystemUiVisibility()
                                        | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
            NavigationBarAppearance.setLight(insetsController);
        } else {
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(
                                decorView.getSystemUiVisibility()
                                        & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
            SystemBarsAppearance.clearLightSystemBars(insetsController);
        }
    }

    @Override
    public boolean isLightStatusBars() {
        WindowInsetsHelper4.clearSystemBarsAppearance(insetsController);
        // Reads the controller's appearance after the WindowInsetsHelper4 call. It returns true
        // only when the light-status-bars bit is set there.
        return (insetsController.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
                != 0;
    }

    @Override
    public final void setLightStatusBars(boolean light) {
        // Mirrors the navigation-bar method with the light-status-bar flag. The off case goes
        // through clearLightStatusBar.
        if (light) {
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(
                                decorView.getSystemUiVisibility()
                                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            StatusBarAppearance.setLight(insetsController);
        } else {
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(
                                decorView.getSystemUiVisibility()
                                        & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            WindowInsetsHelper5.clearLightStatusBar(insetsController);
        }
    }
}
