/*
 * Callbacks for the outcome of an image load: one on failure, with the exception, and one when the
 * resource is ready.
 */
package unnamed;

import com.bumptech.glide.load.engine.GlideException;

public interface GlideLoadListener<R> {
    void onLoadFailed(GlideException glideException, Object obj, Target2 target2, boolean z);

    void onResourceReady(Object obj, Object obj2, Target2 target2, ResourceSource resourceSource, boolean z);
}
