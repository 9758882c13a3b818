/*
 * Asynchronous transform: apply maps an input to a ListenableFuture of the output, and may throw
 * any Exception.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncFunction<I, O> {
    ListenableFuture<O> apply(I i) throws Exception;
}
