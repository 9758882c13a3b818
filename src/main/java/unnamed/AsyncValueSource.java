/*
 * Exposes an asynchronous result either as a Guava ListenableFuture or through success and error
 * callbacks, which can be run on a chosen Executor.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public interface AsyncValueSource<T> {
    ListenableFuture<T> asFuture();

    void addCallback(AsyncCallback<? super T> callback);

    void addCallbackOnExecutor(Executor executor, AsyncCallback<? super T> asyncCallback);

    interface AsyncCallback<T> {
        void onError(Throwable throwable);
        void onSuccess(T value);
    }

}
