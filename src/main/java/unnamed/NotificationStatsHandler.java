/*
 * Turns a map payload into a p0e stat record and hands it to the chat instance obtained from
 * i1j.p(true). The stat type is looked up once for the "noti:stats" key. A record is built and
 * passed on only when that lookup is non-null, the type is external, it is the NOTIFICATION_STATS
 * case, and every required field is present.
 */
package unnamed;

import java.util.List;
import java.util.Map;

// Reads a notification stats payload from a map and passes it on through the chat instance.

public final class NotificationStatsHandler {
  public static final xx4 statsLock = new xx4();

  // Returns true when the payload was complete and has been handed on.
  public static final boolean handleNotificationStats(Map data) {
    data.getClass();
    i1j.a_4.getClass();
    // The chat instance is fetched before any parsing, so this call runs even when the payload is
    // later rejected.
    o1j chatMain = i1j.p(true);

    lvj.Companion.getClass();
    lvj statType = lvj.a.a("noti:stats");
    if (statType != null) {
      boolean external = statType.isExternal();
      p0e stat = null;
      // A non-external type skips the switch and leaves stat null, so the method returns false.
      if (external) {
        switch (statType) {
          // These external types are accepted but build nothing here, so stat stays null and the
          // result is false.
          case WS_CONNECT:
          case API_RESULT:
          case WS_DISCONNECT:
          case FEATURE_LOCAL_CACHE_EVENT:
          case FEATURE_LOCAL_CACHE:
            break;
          case NOTIFICATION_STATS:
            {
              // Every field except the deadline is required and must have the expected type.
              Object actionValue = data.get("action");
              String action = actionValue instanceof String ? (String) actionValue : null;
              // Each failed check breaks out of the switch with stat still null, so a bad field
              // gives false rather than an exception.
              if (action == null) {
                break;
              }
              Object templateKeyValue = data.get("template_key");
              String templateKey = templateKeyValue instanceof String ? (String) templateKeyValue : null;
              if (templateKey == null) {
                break;
              }
              Object channelUrlValue = data.get("channel_url");
              String channelUrl = channelUrlValue instanceof String ? (String) channelUrlValue : null;
              if (channelUrl == null) {
                break;
              }
              Object tagsValue = data.get("tags");
              List tags = tagsValue instanceof List ? (List) tagsValue : null;
              if (tags == null) {
                break;
              }
              Object messageIdValue = data.get("message_id");
              // Only a boxed Long passes; a value such as Integer 5 fails instanceof and rejects
              // the whole payload.
              Long messageIdBoxed = messageIdValue instanceof Long ? (Long) messageIdValue : null;
              if (messageIdBoxed == null) {
                break;
              }
              long messageId = messageIdBoxed;
              Object sourceValue = data.get("source");
              String source = sourceValue instanceof String ? (String) sourceValue : null;
              if (source == null) {
                break;
              }
              Object messageTsValue = data.get("message_ts");
              Long messageTsBoxed = messageTsValue instanceof Long ? (Long) messageTsValue : null;
              if (messageTsBoxed == null) {
                break;
              }
              long messageTs = messageTsBoxed;
              Object deadlineValue = data.get("notification_event_deadline");
              // A missing or non-Long deadline becomes null and is passed to the record as null.
              Long deadline = deadlineValue instanceof Long ? (Long) deadlineValue : null;
              stat = new p0e(action, templateKey, channelUrl, tags, messageId, source, messageTs, deadline);
              break;
            }
          default:
            Unreachable.raise();
            return false;
        }
      }
      if (stat != null) {
        // The record goes through the chain a_4.b.i().b on the chat instance before true is
        // returned.
        chatMain.a_4.b.i().b(stat);
        return true;
      }
    }
    return false;
  }
}
