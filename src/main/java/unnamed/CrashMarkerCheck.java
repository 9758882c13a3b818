/*
 * A background callable that reports whether the previous run left a crash trace. It returns true
 * when the marker file exists, and deletes that file so it counts once. It also returns true when
 * there is no marker but the current session id is non-null and passes the checker. Otherwise it
 * returns false.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.util.concurrent.Callable;

public final class CrashMarkerCheck implements Callable {
   public final UserSession userSession;

   public CrashMarkerCheck(UserSession userSession) {
      this.userSession = userSession;
   }

   @Override
   public final Object call() {
      CrashlyticsCore core = this.userSession.core;
      ThreadChecks.assertBackground();
      CrashMarkerPair markerPair = core.markerPair;
      FileStore directory = (FileStore) markerPair.directory;
      String markerName = (String) markerPair.markerName;
      // The marker path is the store's base directory joined with the marker name.
      boolean exists = new File(directory.baseDirectory, markerName).exists();
      boolean found = true;
      if (!exists) {
         String sessionId = core.getCurrentSessionId();
         if (sessionId == null || !core.sessionIdChecker.isValid(sessionId)) {
            found = false;
         }
      } else {
         if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", "Found previous crash marker.", (Throwable)null);
         }

         FileStore markerDirectory = (FileStore) markerPair.directory;
         // The marker is deleted after it is found, so the next check does not report the same
         // crash again. The result of the delete is ignored.
         new File(markerDirectory.baseDirectory, markerName).delete();
      }

      return found;
   }
}
