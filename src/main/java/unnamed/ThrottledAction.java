/*
 * Throttles an action by running it only when at least intervalMs has passed since the last run
 * recorded in a MutableLongState. Callers that share the same state share one throttle window.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import android.os.SystemClock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThrottledAction implements Function0 {
    public final MutableLongState throttleState;
    public final long intervalMs;
    public final Function0 action;

    public ThrottledAction(MutableLongState throttleState, long intervalMs, Function0 action) {
        this.throttleState = throttleState;
        this.intervalMs = intervalMs;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // elapsedRealtime is monotonic and does not jump with wall-clock changes, so throttling
        // survives clock adjustments.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        MutableLongState page = this.throttleState;
        // With interval 500 and a last run at 1000, a call at 1300 is dropped, while a call at
        // 1600 records 1600 and runs the action.
        if (elapsedRealtime - page.getLongValue() >= this.intervalMs) {
            // The timestamp is stored before the action runs, so a repeat call from inside the
            // action is throttled too.
            page.setLongValue(elapsedRealtime);
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
