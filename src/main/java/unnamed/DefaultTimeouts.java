package unnamed;

import java.time.Duration;

/**
 * Provides the default timeout.
 */
public final class DefaultTimeouts {

    /**
     * Always ten seconds; used wherever the default timeout applies.
     */
    public static Duration defaultTimeout() {
        return Duration.ofSeconds(10L);
    }
}
