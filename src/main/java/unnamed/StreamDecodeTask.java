/*
 * Callable that decodes the captured ByteArrayInputStream with StreamDecoder.decode, so the decode
 * can be handed to an executor.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Callable;

public final class StreamDecodeTask implements Callable {
  public final ByteArrayInputStream inputStream;

  public StreamDecodeTask(ByteArrayInputStream byteArrayInputStream) {
    this.inputStream = byteArrayInputStream;
  }

  @Override
  public final Object call() {
    // null is passed as the decoder's second argument; the decoded result is returned as the
    // task's value.
    return StreamDecoder.decode(inputStream, null);
  }
}
