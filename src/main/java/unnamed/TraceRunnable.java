/*
 * Runs a throwing task inside a system trace section whose name includes the label.
 */
package unnamed;

import android.os.Trace;

public final class TraceRunnable implements Runnable {
  public final String label;
  public final ThrowingTask callback;

  public TraceRunnable(String str, ThrowingTask task) {
    this.label = str;
    this.callback = task;
  }

  @Override
  public final void run() {
    String str = this.label;
    TraceHelper.beginSection("JavaUploadDataSinkBase#executeOnExecutor " + str + " running callback");
    ThrowingTask task = this.callback;
    // The section is closed on both paths. If closing fails after the task threw, that failure is
    // attached as suppressed and the task's throwable is rethrown.
    try {
      task.run();
    } catch (Throwable th) {
      try {
        Trace.endSection();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }
    Trace.endSection();
  }
}
