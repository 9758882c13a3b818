/*
 * Window wrapper that clears chosen system UI visibility flags on the decor view.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class WindowUiVisibility extends SystemBarsController {

    public final Window window;

    public WindowUiVisibility(Window window, SoftKeyboardController keyboardController) {
        this.window = window;
    }

    public final void clearSystemUiFlags(int i) {
        View decorView = this.window.getDecorView();
        // Only the bits in i are cleared, e.g. flags 0b0110 with i 0b0010 leave 0b0100.
        decorView.setSystemUiVisibility((~i) & decorView.getSystemUiVisibility());
    }
}
