/*
 * Value-style log entry that wraps a content string; it equals any LogEntry whose getContent()
 * matches.
 */
package unnamed;

public final class LogContent
    extends CrashReport.SessionData.ReportEvent.LogEntry {
  public final String content;

  public LogContent(String content) {
    this.content = content;
  }

  @Override
  public final String getContent() {
    return this.content;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof CrashReport.SessionData.ReportEvent.LogEntry) {
      // content must be non-null; a null content throws NullPointerException here and in hashCode.
      return this.content.equals(((CrashReport.SessionData.ReportEvent.LogEntry) obj).getContent());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // content.hashCode() ^ 1000003, keyed on content alone to match equals.
    return this.content.hashCode() ^ 1000003;
  }

  @Override
  public final String toString() {
    return "Log{content=" + this.content + "}";
  }
}
