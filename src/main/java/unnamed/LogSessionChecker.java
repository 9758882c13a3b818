/*
 * True only when the id equals LogSessionId.LOG_SESSION_ID_NONE, the platform's no-session marker.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public final class LogSessionChecker {
    public static boolean isNoneSessionId(LogSessionId logSessionId) {
        return logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }
}
