/*
 * Loads a chunk by opening its data source and reading into a byte array that grows 16 KiB at a
 * time until the source returns -1 or cancelLoad sets the flag. A load that is not canceled stores
 * an exact-length copy of the bytes read. The data source is closed whether reading ends normally
 * or throws.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

/** A {@link Chunk} that reads its whole data into a byte array. */
public abstract class ByteArrayDataLoader extends Chunk {

  public byte[] data;
  public volatile boolean canceled;

  @Override
  public final void load() throws IOException {
    try {
      dataSource.open(dataSpec);
      int bytesRead = 0;
      int totalRead = 0;
      while (bytesRead != -1 && !canceled) {
        byte[] data = this.data;
        // Keeps at least 16 KiB free past totalRead so the next read can ask for a full block; for
        // example, a 16384-byte array holding 16384 bytes grows to 32768.
        if (data.length < totalRead + 16 * 1024) {
          this.data = Arrays.copyOf(data, data.length + 16 * 1024);
        }
        bytesRead = dataSource.read(this.data, totalRead, 16 * 1024);
        if (bytesRead != -1) {
          totalRead += bytesRead;
        }
      }
      if (!canceled) {
        byte[] data = this.data;
        ((ij8.a) this).l = Arrays.copyOf(data, totalRead);
      }
    } finally {
      DataSourceUtil.closeQuietly(dataSource);
    }
  }

  @Override
  public final void cancelLoad() {
    canceled = true;
  }

  public ByteArrayDataLoader(
      androidx.media3.datasource.DataSource dataSource,
      DataSpec dataSpec,
      int track,
      Format format,
      int selectionReason,
      Object data,
      long startTimeUs,
      long endTimeUs) {
    super(dataSource, dataSpec, track, format, selectionReason, data, startTimeUs, endTimeUs);
  }
}
