package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

import java.io.IOException;

/**
 * Contract for a media sample source: readiness, skipping to a position in microseconds, reading a
 * sample or format into a DecoderInputBuffer and format holder, and rethrowing pending I/O errors.
 */
public interface SampleStreamSource {

    boolean isReady();

    int skipData(long positionUs);

    int readData(qm7 formatHolder, DecoderInputBuffer buffer, int readFlags);

    void maybeThrowError() throws IOException;
}
