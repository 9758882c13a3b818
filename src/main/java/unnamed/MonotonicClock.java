/*
 * Clock source giving two timers in microseconds, elapsed realtime since boot and System.nanoTime,
 * each by integer division of nanoseconds by 1000; for example 1,234,567 ns becomes 1,234 µs.
 */
package unnamed;

import android.os.SystemClock;

public final class MonotonicClock implements ClockSource {

    @Override
    public final long elapsedRealtimeMicros() {
        return SystemClock.elapsedRealtimeNanos() / 1_000;
    }

    @Override
    public final long nanoTimeMicros() {
        return System.nanoTime() / 1_000;
    }
}
