/*
 * Deferred task that, when run, forwards one captured float to the valueSink reached through the
 * callback's enclosing instance.
 */
package unnamed;

public final class SetFloatRunnable implements Runnable {
  public final PanController$Callback target;
  public final float value;

  public SetFloatRunnable(PanController$Callback callback, float f) {
    this.target = callback;
    this.value = f;
  }

  @Override
  public final void run() {
    this.target.this$0.valueSink.accept(this.value);
  }
}
