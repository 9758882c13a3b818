/*
 * Runnable that persists one non-fatal report event through the worker's persistence, keyed by the
 * metadata's session id and passing on the high-priority flag.
 */
package unnamed;

import android.util.Log;

public final class NonFatalEventLogTask implements Runnable {
    public final PersistenceWorker worker;
    public final CrashReport.Session.ReportEvent event;
    public final EventMetadata metadata;
    public final boolean highPriority;

    public NonFatalEventLogTask(PersistenceWorker reportManager, CrashReport.Session.ReportEvent reportEvent, EventMetadata eventMetadata, boolean z) {
        this.worker = reportManager;
        this.event = reportEvent;
        this.metadata = eventMetadata;
        this.highPriority = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The debug line is written only when the Crashlytics tag is loggable at DEBUG level (3).
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "disk worker: log non-fatal event to persistence", null);
        }
        this.worker.persistence.persistEvent(this.event, this.metadata.sessionId, this.highPriority);
    }
}
