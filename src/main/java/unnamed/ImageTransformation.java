/*
 * Contract for transforming a sized resource to a target width and height, adding
 * DigestUpdatable's digest contract.
 */
package unnamed;

import android.content.Context;

public interface ImageTransformation<T> extends DigestUpdatable {
    public SizedResource<T> transform(Context context, SizedResource<T> resource, int width, int height);
}
