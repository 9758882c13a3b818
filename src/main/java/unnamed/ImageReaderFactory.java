package unnamed;

import android.media.ImageReader;

public final class ImageReaderFactory {
    public static ImageReader newImageReader(int i, int i2, int i3, long j) {
        // Allows one image at a time; j becomes the usage flags.
        return ImageReader.newInstance(i, i2, i3, 1, j);
    }
}
