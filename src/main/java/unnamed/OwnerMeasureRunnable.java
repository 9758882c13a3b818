/*
 * Runnable that runs a full measure-and-layout pass on a Compose platform owner and then its
 * semantics check, each inside its own Trace section, and finally clears the owner's J flag.
 */
package unnamed;

import android.os.Trace;

public final class OwnerMeasureRunnable implements Runnable {
    public final androidx.compose.ui.platform.a owner;

    public OwnerMeasureRunnable(androidx.compose.ui.platform.a delegate) {
        owner = delegate;
    }

    @Override
    public final void run() {
        final androidx.compose.ui.platform.a delegate = owner;
        Trace.beginSection("measureAndLayout");
        try {
            delegate.d_3.measureAndLayout(true);
        } finally {
            Trace.endSection();
        }
        Trace.beginSection("checkForSemanticsChanges");
        try {
            delegate.n();
        } finally {
            Trace.endSection();
        }
        // J is cleared only after both steps return. If either step throws, the finally blocks
        // still end the trace sections, but J stays set.
        delegate.J = false;
    }
}
