/*
 * Wraps a value in an already completed future; NULL_FUTURE is one shared instance holding null.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class ImmediateFuture<T> implements AsyncValueSource<T> {
	public static final ImmediateFuture<Object> NULL_FUTURE = new ImmediateFuture<>(null);

	public final CompletedFutures.Value future;

	public ImmediateFuture(T t) {
		this.future = Futures.immediateResult(t);
	}

	@Override
	public final ListenableFuture<T> asFuture() {
		return this.future;
	}

	@Override
	public final void addCallback(AsyncValueSource.AsyncCallback<? super T> asyncCallback) {
	}

	@Override
	public final void addCallback(Executor executor, AsyncValueSource.AsyncCallback<? super T> asyncCallback) {
		// Because the future is already done, ListenableFuture's contract runs the
		// CallbackRunnable on the executor right away instead of waiting.
		this.future.addListener(new CallbackRunnable(1, this, asyncCallback), executor);
	}
}
