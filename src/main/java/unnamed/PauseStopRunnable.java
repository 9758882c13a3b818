/*
 * Delayed check that moves a process lifecycle registry to paused and then stopped, based on the
 * tracker's counters.
 */
package unnamed;

public final class PauseStopRunnable
implements Runnable {
    public final ProcessLifecycleTracker owner;

    public PauseStopRunnable(ProcessLifecycleTracker tracker) {
        this.owner = tracker;
    }

    @Override
    public final void run() {
        ProcessLifecycleTracker tracker = this.owner;
        LifecycleRegistry lifecycleRegistry = tracker.registry;
        // ON_PAUSE is sent only when the resumed counter is zero.
        if (tracker.resumedCounter == 0) {
            tracker.pauseSent = true;
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        // ON_STOP requires pauseSent, so stop never comes before pause. pauseSent may already be
        // true from an earlier run.
        if (tracker.startedCounter == 0 && tracker.pauseSent) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            tracker.stopSent = true;
        }
    }
}
