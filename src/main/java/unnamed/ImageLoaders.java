/*
 * Holds a context and two image loader handles, a primary and a secondary, as final fields, with
 * no behavior of its own.
 */
package unnamed;

import android.content.Context;

public final class ImageLoaders {

    public final Context context;
    public final ImageLoaderHandle primaryLoader;
    public final ImageLoaderHandle secondaryLoader;

    public ImageLoaders(Context context, ImageLoaderHandle imageLoader, ImageLoaderHandle imageLoader2) {
        this.context = context;
        this.primaryLoader = imageLoader;
        this.secondaryLoader = imageLoader2;
    }
}
