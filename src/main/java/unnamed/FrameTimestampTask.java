/*
 * Runnable that keeps a timestamp from construction and, when run, passes it to the processor's j
 * member through its e method.
 */
package unnamed;

public final class FrameTimestampTask implements Runnable {
  public final androidx.media3.effect.j processor;
  public final long timestampUs;

  public FrameTimestampTask(androidx.media3.effect.j processor, long timestampUs) {
    this.processor = processor;
    this.timestampUs = timestampUs;
  }

  @Override
  public final void run() {
    long timestampUs = this.timestampUs;
    processor.j.e(timestampUs);
  }
}
