/*
 * Restores the app-events session from default shared preferences when none is held in memory. It
 * needs a start time, an end time and a session id. If the calling-application package key exists,
 * it also restores the source application info. If any required value is missing, the current
 * session stays null.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.facebook.FacebookSdk;

import java.util.UUID;

public final class SessionInfoRestorer implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        // An existing in-memory session is never overwritten.
        if (SessionState.currentSession == null) {
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext());
            long sessionStartTime = defaultSharedPreferences.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L);
            long sessionEndTime = defaultSharedPreferences.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L);
            SourceApplicationInfo sourceApplicationInfo = null;
            SessionInfo sessionInfo = null;
            String sessionId = defaultSharedPreferences.getString("com.facebook.appevents.SessionInfo.sessionId", null);
            // A stored time of 0 counts as missing, as does a null id.
            if (sessionStartTime != 0 && sessionEndTime != 0 && sessionId != null) {
                sessionInfo = new SessionInfo(sessionStartTime, sessionEndTime);
                // A missing interruption count restores as 0.
                sessionInfo.interruptionCount = defaultSharedPreferences.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0);
                SharedPreferences sourcePreferences = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext());
                // Without the package key, the source info stays null; openedByApplink defaults to
                // false.
                if (sourcePreferences.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                    String callingApplicationPackage = sourcePreferences.getString("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage",
                            null);
                    boolean openedByApplink = sourcePreferences.getBoolean("com.facebook.appevents.SourceApplicationInfo.openedByApplink",
                            false);
                    sourceApplicationInfo = new SourceApplicationInfo(callingApplicationPackage, openedByApplink);
                }
                sessionInfo.sourceApplicationInfo = sourceApplicationInfo;
                // The last event time becomes now rather than a stored value.
                sessionInfo.lastEventTime = System.currentTimeMillis();
                // UUID.fromString throws IllegalArgumentException if the stored id is not a valid
                // UUID string.
                sessionInfo.sessionId = UUID.fromString(sessionId);
            }
            // When the stored values are incomplete this assigns null, leaving no session.
            SessionState.currentSession = sessionInfo;
        }
    }
}
