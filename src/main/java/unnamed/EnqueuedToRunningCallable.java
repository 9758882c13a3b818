/*
 * Moves one work item from ENQUEUED to RUNNING and returns Boolean true only if it was ENQUEUED
 * when read; any other state leaves the store untouched and returns false.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class EnqueuedToRunningCallable implements Callable {
    public final WorkRunner work;

    public EnqueuedToRunningCallable(WorkRunner runner) {
        this.work = runner;
    }

    @Override
    public final Object call() {
        WorkRunner runner = this.work;
        WorkSpecStore store = runner.j;
        String str = runner.c;
        WorkState current = store.i(str);
        WorkState state = WorkState.ENQUEUED;
        boolean updated = false;
        // The three store calls run in this order only on the ENQUEUED path, each keyed by the
        // runner's id string c.
        if (current == state) {
            store.e(WorkState.RUNNING, str);
            store.y(str);
            store.v(-256, str);
            updated = true;
        }
        Boolean valueOf = Boolean.valueOf(updated);
        return valueOf;
    }
}
