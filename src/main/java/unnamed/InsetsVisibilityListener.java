/*
 * Copies into a shared AtomicBoolean whether the controllable insets reported by a
 * WindowInsetsController include type bit 8. Each callback overwrites the flag, true when the bit
 * is set and false otherwise, so any holder of the same AtomicBoolean reads the latest report.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean insetsVisible;

    public InsetsVisibilityListener(AtomicBoolean insetsVisible) {
        this.insetsVisible = insetsVisible;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        this.insetsVisible.set((typeMask & 8) != 0);
    }
}
