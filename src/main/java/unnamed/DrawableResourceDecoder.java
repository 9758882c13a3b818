/*
 * Resource decoder that accepts every source and wraps a Drawable source in a DrawableWrapper,
 * ignoring the requested width, height and options.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.io.IOException;

public final class DrawableResourceDecoder implements ResourceDecoder {
    @Override
    public final SizedResource decode(Object source, int width, int height, Options options) throws IOException {
        Drawable drawable = (Drawable)source;
        // A null source gives a null result instead of a wrapper.
        return drawable != null ? new DrawableWrapper(drawable) : null;
    }

    @Override
    public final boolean handles(Object source, Options options) throws IOException {
        Drawable drawable = (Drawable)source;
        // Always true, so this decoder is never skipped for any source.
        return true;
    }
}
