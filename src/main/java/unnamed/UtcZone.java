package unnamed;

import java.time.ZoneId;

public final class UtcZone {
    public static ZoneId utc() {
        ZoneId zoneId;
        // Returns a ZoneId for the "UTC" id on every call.
        zoneId = ZoneId.of("UTC");
        return zoneId;
    }
}
