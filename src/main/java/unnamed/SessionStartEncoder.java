/*
 * Turns a session event into UTF-8 JSON bytes using the shared encoder, logging the SESSION_START
 * type at debug level on each call.
 */
package unnamed;

import android.util.Log;

import kotlin.text.Charsets;

public final class SessionStartEncoder implements PayloadTransformer {

  public SessionStartEncoder() {}

  @Override
  public final Object apply(Object obj) {
    SessionEventData sessionEvent = (SessionEventData) obj;
    String json = AppMetadataFactory.jsonEncoder.encode(sessionEvent);
    SessionEventType eventType = SessionEventType.SESSION_START;
    Log.d("FirebaseSessions", "Session Event Type: SESSION_START");
    // Returns a byte array behind the Object signature.
    return json.getBytes(Charsets.UTF_8);
  }
}
