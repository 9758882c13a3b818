/*
 * Closable view of one MediaCodec output buffer with its BufferInfo, size, presentation time and
 * key-frame flag.
 */
package unnamed;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

public interface CodecOutputFrame extends AutoCloseable {
  boolean isKeyFrame();

  long presentationTimeUs();

  long size();

  ByteBuffer buffer();

  MediaCodec.BufferInfo bufferInfo();
}
