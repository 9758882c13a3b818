package unnamed;

import android.media.ImageReader;

public final class ImageReaderFactory {
    public static ImageReader newImageReader(int width, int height, int format, long usage) {
        // Allows one image at a time.
        return ImageReader.newInstance(width, height, format, 1, usage);
    }
}
