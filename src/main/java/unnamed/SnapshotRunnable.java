/*
 * Runnable whose kind code picks a job: kind 0 reports a capture session finished to itself, and
 * any other kind flushes pending user metadata keys to storage.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;

public final class SnapshotRunnable implements Runnable {

    public final int kind;

    public final Object target;

    public SnapshotRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CaptureSessionHandle captureSession = (CaptureSessionHandle) this.target;
                captureSession.onSessionFinished(captureSession);
                return;
            default:
                UserMetadataStore.PendingKeys aVar = (UserMetadataStore.PendingKeys) this.target;
                aVar.queuedWrite.set(null);
                Map map = null;
                synchronized (aVar) {
                    // The mark flags unsaved changes: inside the holder's lock the entries are
                    // copied under the map's own lock into an unmodifiable snapshot, then the mark
                    // is cleared while the same map reference is kept.
                    if (aVar.pendingMap.isMarked()) {
                        KeyValueMap keyValueMap = aVar.pendingMap.getReference();
                        synchronized (keyValueMap) {
                            map = Collections.unmodifiableMap(new HashMap(keyValueMap.entries));
                        }
                        AtomicMarkableReference<KeyValueMap> atomicMarkableReference = aVar.pendingMap;
                        atomicMarkableReference.set(atomicMarkableReference.getReference(), false);
                    }
                }
                // The write runs outside both locks and only when a snapshot was taken, so a run
                // that finds no mark writes nothing.
                if (map != null) {
                    UserMetadataStore store = aVar.outer;
                    store.writer.writeKeys(store.sessionId, map, aVar.internal);
                }
        }
    }
}
