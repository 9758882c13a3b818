/*
 * Callable that runs PackageFallbackLoader.load with the package name, context, entries and flags
 * captured at construction. Any Throwable, errors included, is caught and turned into a LoadResult
 * built with -3, so a failed load reaches the caller as a result rather than an exception.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Callable;

public final class FallbackCallable implements Callable {
    public final String packageName;
    public final Context context;
    public final List entries;
    public final int flags;

    public FallbackCallable(String packageName, Context context, List entries, int flags) {
        this.packageName = packageName;
        this.context = context;
        this.entries = entries;
        this.flags = flags;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        try {
            return PackageFallbackLoader.load(this.packageName, this.context, this.entries, this.flags);
        } catch (Throwable unused) {
            return new PackageFallbackLoader.LoadResult(-3);
        }
    }
}
