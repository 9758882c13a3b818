/*
 * Runs one of two cleanups picked by kind: kind 0 calls e() on the payload when it is non-null,
 * and any other kind closes every value in the payload's closeables map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;

public final class CloseableRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public CloseableRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                androidx.camera.core.e camera = (androidx.camera.core.e) payload;
                if (camera != null) {
                    camera.e();
                }
                break;
            }
            default: {
                AbstractMap closeables = ((ClosableHolder) payload).closeables;
                // A null map means there is nothing to close, and the map's keys are never read.
                if (closeables != null) {
                    for (Closeable2 closeable : (Collection<Closeable2>) closeables.values()) {
                        closeable.close();
                    }
                }
                break;
            }
        }
    }
}
