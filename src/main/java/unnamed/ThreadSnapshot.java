/*
 * Value with final fields for one thread in a report event: name, importance and stack frames,
 * returned by the getters. equals accepts any Thread and compares through its getters, so an
 * equal-valued object of another class compares equal, and hashCode mixes the same three fields.
 */
package unnamed;

import java.util.List;

public final class ThreadSnapshot extends ReportEvent.Session.Event.Application.Execution.Thread {

  /** The name of the thread. */
  public final String name;
  /** The importance of the thread. */
  public final int importance;
  /** The call stack frames of the thread. */
  public final List<ReportEvent.Session.Event.Application.Execution.Thread.Frame> frames;

  public ThreadSnapshot(String str, int i, List<ReportEvent.Session.Event.Application.Execution.Thread.Frame> list) {
    this.name = str;
    this.importance = i;
    this.frames = list;
  }

  @Override
  public final List<ReportEvent.Session.Event.Application.Execution.Thread.Frame> getFrames() {
    return this.frames;
  }

  @Override
  public final int getImportance() {
    return this.importance;
  }

  @Override
  public final String getName() {
    return this.name;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // The check is against the parent Thread type, not ThreadSnapshot, so other subclasses can
    // match.
    if (!(obj instanceof ReportEvent.Session.Event.Application.Execution.Thread)) {
      return false;
    }
    ReportEvent.Session.Event.Application.Execution.Thread thread = (ReportEvent.Session.Event.Application.Execution.Thread) obj;
    // Name and frames are dereferenced directly, so both must be non-null.
    return this.name.equals(thread.getName())
            && this.importance == thread.getImportance()
            && this.frames.equals(thread.getFrames());
  }

  @Override
  public final int hashCode() {
    // The fields are XORed in between multiplications by 1000003, in the same order equals
    // compares them; int overflow wraps without error.
    return ((((this.name.hashCode() ^ 1000003) * 1000003) ^ this.importance) * 1000003)
            ^ this.frames.hashCode();
  }

  @Override
  public final String toString() {
    // Example output: Thread{name=main, importance=4, frames=[]}.
    return "Thread{name="
            + this.name
            + ", importance="
            + this.importance
            + ", frames="
            + this.frames
            + "}";
  }

  // Not meant to be called: always throws before the object is built.
  public ThreadSnapshot() {
    if (true) {
      throw null;
    }
    super();
  }
}
