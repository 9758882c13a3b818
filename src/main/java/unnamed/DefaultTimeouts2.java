/*
 * Builds a new 30-second Duration on each call, by adding thirty seconds to zero.
 */
package unnamed;

import java.time.Duration;

public final class DefaultTimeouts2 {
    public static Duration defaultTimeout() {
        Duration duration;
        duration = Duration.ZERO;
        return duration.plusSeconds(30L);
    }
}
