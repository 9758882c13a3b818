/*
 * Keeps two session identifiers in a SessionIdStore: the app-quality session id, which arrives
 * through onSessionChanged, and a separate session id, which is set through setSessionId. Both
 * paths lock the store and compare the incoming id with the cached one. Only when the ids differ
 * do they write the pair to the file store and then update the cache, so a repeated id causes no
 * write. Whether collection is enabled is asked of the session events object.
 */
package unnamed;

import android.util.Log;

import java.util.Objects;

public final class AppQualitySessionSubscriber implements SessionSubscriber {
   public final SessionEvents sessionEvents;
   public final SessionIdStore sessionIdStore;

   public AppQualitySessionSubscriber(SessionEvents sessionEvents, FileStore fileStore) {
      this.sessionEvents = sessionEvents;
      this.sessionIdStore = new SessionIdStore(fileStore);
   }

   @Override
   public final boolean isCollectingEnabled() {
      return this.sessionEvents.isCollectingEnabled();
   }

   @Override
   public final void onSessionChanged(SessionSubscriber.SessionChangedEvent event) {
      String message = "App Quality Sessions session changed: " + event;
      // Level 3 is Log.DEBUG. The message string is built before this check, so it is built even
      // when it is not logged.
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", message, (Throwable)null);
      }

      SessionIdStore store = this.sessionIdStore;
      String appSessionId = event.sessionId;
      // Both setters lock the same store object, so a write from one path always carries the
      // latest value of the other id.
      synchronized (store) {
         if (!Objects.equals(store.appSessionId, appSessionId)) {
            // The pair is persisted before the cached field changes. If persist throws, the cache
            // keeps the old id and the next event with the same id tries the write again.
            SessionIdStore.persist(store.fileStore, store.sessionId, appSessionId);
            store.appSessionId = appSessionId;
         }
      }
   }

   @Override
   public final void onSubscribed() {
      SessionSubscriber.Type type = SessionSubscriber.Type.CRASHLYTICS;
   }

   public final void setSessionId(String sessionId) {
      SessionIdStore store = this.sessionIdStore;
      synchronized (store) {
         if (!Objects.equals(store.sessionId, sessionId)) {
            // The cached app-session id is written alongside the new session id, so the stored
            // pair stays consistent.
            SessionIdStore.persist(store.fileStore, sessionId, store.appSessionId);
            store.sessionId = sessionId;
         }
      }
   }
}
