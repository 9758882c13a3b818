/*
 * Keeps one image request manager per lifecycle, creates it on the first request, and drops it
 * from the map when that lifecycle is destroyed. Callers must be on the main thread.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class RequestManagerCache {
    public final HashMap managers = new HashMap<>();
    public final RequestManagerProvider.Factory factory;

    public RequestManagerCache(RequestManagerProvider.Factory factory) {
        this.factory = factory;
    }

    /**
     * Returns the cached manager for this lifecycle, or builds one connected to it and caches it.
     * start only matters when a manager is created, where it starts that manager at once; on a
     * cache hit, start, context and glide are ignored.
     */
    public final ImageRequestManager getOrCreate(Context context, com.bumptech.glide.a glide, LifecycleSource lifecycle, androidx.fragment.app.k fragmentManager, boolean start) {
        ThreadChecks.assertMainThread();
        ThreadChecks.assertMainThread();
        ImageRequestManager requestManager = (ImageRequestManager) this.managers.get(lifecycle);
        if (requestManager == null) {
            LifecycleConnector lifecycleConnector = new LifecycleConnector(lifecycle);
            NoOpLifecycleConnector noOpLifecycleConnector = new NoOpLifecycleConnector();
            ((RequestManagerProvider.DefaultFactory) this.factory).getClass();
            requestManager = new ImageRequestManager(glide, lifecycleConnector, noOpLifecycleConnector, context);
            this.managers.put(lifecycle, requestManager);
            // Drops the cached manager once its lifecycle is destroyed.
            lifecycleConnector.addListener(new LifecycleCallbacks() {
                @Override
                public final void onDestroy() {
                    RequestManagerCache.this.managers.remove(lifecycle);
                }

                @Override
                public final void onStart() {}

                @Override
                public final void onStop() {}
            });
            if (start) {
                requestManager.onStart();
            }
        }
        return requestManager;
    }

    public final class NoOpLifecycleConnector implements ManagerTreeNode {}
}
