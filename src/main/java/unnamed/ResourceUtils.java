/*
 * Static helpers. One maps an annotation's type to a replacement in a caller's map and builds a
 * zzbc from a number, one wraps a message and cause in a RuntimeException, and one releases a
 * resource according to its runtime type.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zzbc;

import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ResourceUtils {
    public static zzbc createAnnotation(zzbc annotation, HashMap hashMap, zzbc replacement, HashMap hashMap2, int i) {
        // Only the caller's hashMap changes here; the returned zzbc comes from i through zzay, not
        // from either annotation.
        hashMap.put(annotation.annotationType(), replacement);
        Collections.unmodifiableMap(new HashMap(hashMap2));
        zzay builder = new zzay();
        builder.zza(i);
        return builder.zzb();
    }

    public static void throwRuntime(String message, Throwable cause) {
        // Always throws, yet it is declared void, so callers need their own return or throw after
        // the call.
        throw new RuntimeException(message, cause);
    }

    public static void closeResource(AutoCloseable autoCloseable) throws Exception {
        // Every non-null argument matches this branch and is closed through close(); a null
        // argument matches no branch and reaches the final else.
        if (autoCloseable instanceof AutoCloseable) {
            autoCloseable.close();
        } else if (autoCloseable instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) autoCloseable;
            // The common pool is never shut down.
            if (executorService != ForkJoinPool.commonPool()) {
                boolean isTerminated = executorService.isTerminated();
                if (!isTerminated) {
                    executorService.shutdown();
                    boolean interrupted = false;
                    // Each pass waits up to one day; the first interrupt escalates to shutdownNow,
                    // later ones only retry, and the interrupt flag is restored once termination
                    // is seen.
                    while (!isTerminated) {
                        try {
                            isTerminated = executorService.awaitTermination(1, TimeUnit.DAYS);
                        } catch (InterruptedException ignored) {
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } else if (autoCloseable instanceof TypedArray) {
            ((TypedArray) autoCloseable).recycle();
        } else if (autoCloseable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) autoCloseable).release();
        } else if (autoCloseable instanceof MediaDrm) {
            ((MediaDrm) autoCloseable).release();
        } else {
            IllegalArgumentThrower.throwIllegalArgument();
        }
    }
}
