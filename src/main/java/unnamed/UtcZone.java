/*
 * Returns the UTC zone id, looked up by name on each call.
 */
package unnamed;

import java.time.ZoneId;

public final class UtcZone {
    public static ZoneId utc() {
        return ZoneId.of("UTC");
    }
}
