/*
 * Runnable whose action code chooses between two tasks on the untyped first and second objects.
 * Action 0 passes an Exception along a chain of fields reached from the first object. Any other
 * code starts a wait for the next session update id and forwards its result to the given
 * completer.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {

    public final int action;
    public final Object first;
    public final Object second;

    public DispatchRunnable2(int action, Object first, Object second) {
      this.action = action;
      this.first = first;
      this.second = second;
    }

    @Override
    public final void run() {
      switch (action) {
        case 0:
          {
            androidx.media3.exoplayer.audio.a.a_2 listener = (androidx.media3.exoplayer.audio.a.a_2) first;
            Exception error = (Exception) second;
            androidx.media3.exoplayer.d.a componentListener = listener.b;
            componentListener.this$0.s.D(error);
            return;
          }
        default:
          {
            SessionController session = (SessionController) first;
            FutureAdapter.CaptureCompleter<Void> completer = (FutureAdapter.CaptureCompleter) second;
            long newUpdateId = session.nextSessionUpdateId();
            // The internal completer and its future are linked before use; the tag starts as
            // FutureTag.class and becomes a readable label once the waiter is registered.
            FutureAdapter.CaptureCompleter<Void> internalCompleter = new FutureAdapter.CaptureCompleter<>();
            FutureAdapter.AdapterFuture futureCompleter = new FutureAdapter.AdapterFuture<>(internalCompleter);
            internalCompleter.future = futureCompleter;
            internalCompleter.tag = FutureTag.class;

            try {
              session.addCallback(new SessionUpdateWaiter(newUpdateId, internalCompleter));
              internalCompleter.tag = "waitForSessionUpdateId:" + newUpdateId;
            } catch (Exception e) {
              // If adding the callback throws, the internal future fails, and propagate carries
              // that failure to the caller's completer.
              futureCompleter.setException(e);
            }

            FutureUtils.propagate(futureCompleter, completer);
            return;
          }
      }
    }
  }
