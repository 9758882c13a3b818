/*
 * Returns a fixed five-second timeout on every call.
 */
package unnamed;

import java.time.Duration;

public final class TimeoutDefaults {
  public static Duration getTimeout() {
    return Duration.ofSeconds(5L);
  }
}
