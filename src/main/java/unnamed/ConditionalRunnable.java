/*
 * Runs mAction only if mDetector.h is true when run executes; both fields must be set beforehand.
 */
package unnamed;

import org.chromium.net.NetworkChangeNotifierAutoDetect;

public final class ConditionalRunnable implements Runnable {
    public Runnable mAction;
    public NetworkChangeNotifierAutoDetect mDetector;

    @Override
    public final void run() {
        if (this.mDetector.h) {
            this.mAction.run();
        }
    }
}
