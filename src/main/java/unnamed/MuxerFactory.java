/*
 * Creates a MediaMuxer writing to the given file descriptor with output format i; an IOException
 * from the constructor reaches the caller.
 */
package unnamed;

import android.media.MediaMuxer;

import java.io.FileDescriptor;
import java.io.IOException;

public final class MuxerFactory {
    public static MediaMuxer createMuxer(FileDescriptor fileDescriptor, int i) throws IOException {
        return new MediaMuxer(fileDescriptor, i);
    }
}
