/*
 * Writes a GIF drawable's already-encoded bytes straight to a file. It also holds two helpers that
 * build and test rounded rectangles whose corner radii pack an x float and a y float into one
 * long.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class GifDrawableEncoder implements ResourceFileEncoder {
    // Builds a rect whose four corners all use the given packed radius.
    public static final RoundedRect createRoundedRect(float left, float top, float right, float bottom, long cornerRadius) {
        // The high 32 bits hold the x radius's float bits and the low 32 bits hold the y radius's.
        float radiusX = Float.intBitsToFloat((int) (cornerRadius >> 32));
        float radiusY = Float.intBitsToFloat((int) (cornerRadius & 0xffffffffL));
        long radius = (long) Float.floatToRawIntBits(radiusX) << 32
                | 0xffffffffL & Float.floatToRawIntBits(radiusY);
        return new RoundedRect(left, top, right, bottom, radius, radius, radius, radius);
    }

    // True when all four corners share one radius whose x and y parts are equal.
    public static final boolean hasUniformCorners(RoundedRect rect) {
        long topLeft = rect.topLeftRadius;
        // The two halves are compared as raw bits, so 0.0 and -0.0 count as different radii.
        return topLeft >>> 32 == (0xffffffffL & topLeft) && topLeft == rect.topRightRadius
                && topLeft == rect.bottomRightRadius && topLeft == rect.bottomLeftRadius;
    }

    @Override
    public EncodingStrategy getEncodeStrategy(EncodeOptions options) {
        return EncodingStrategy.SOURCE;
    }

    @Override
    public boolean encode(Object data, File file, EncodeOptions options) {
        GifImageDrawable drawable = (GifImageDrawable) ((ResourceHandle) data).get();
        boolean success = false;

        try {
            // asReadOnlyBuffer shares the decoder's bytes but keeps its own position, so writing
            // the file does not move the decoder's buffer.
            ByteBuffer buffer = drawable.state.frameLoader.decoder.data.asReadOnlyBuffer();
            ByteBufferFiles.writeToFile(buffer, file);
            success = true;
        } catch (IOException e) {
            // Level 5 is Log.WARN. A failed write returns false and is logged only when that level
            // is enabled for the tag.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
        }

        return success;
    }
}
