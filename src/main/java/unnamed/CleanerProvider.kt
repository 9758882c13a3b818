/*
 * Builds a reference tracker and registers one tracked reference made from it. It then starts a
 * daemon thread that drains the tracker's reference queue, and returns the tracker. As a daemon,
 * the thread does not keep the process alive.
 */
package unnamed

import java.lang.ref.ReferenceQueue

object CleanerProvider : ValueMapper2, ComponentMarker {
    override fun apply(container: ComponentContainer): Any? {
        val tracker = ReferenceTracker()
        val registry = CleanupRegistry()
        val queue: ReferenceQueue<Any> = tracker.referenceQueue
        val references = tracker.activeReferences
        references.add(TrackedReference(tracker, queue, references, registry))
        val cleanerTask = CleanerThread(queue, references)
        val thread = Thread(cleanerTask, "MlKitCleaner")
        thread.isDaemon = true
        thread.start()
        return tracker
    }
}
