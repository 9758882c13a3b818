/*
 * Observable value source: callbacks registered with an executor are wrapped in ListenerWrapper
 * objects and kept in a map keyed by the callback, while values are posted through a
 * MutableLiveData. Each registration change happens under the map's lock and is then posted as a
 * runnable to the main-thread executor. Registering a callback again deactivates its previous
 * wrapper before the new wrapper replaces it. asFuture builds a ListenableFuture through
 * CompleterFactory.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ObservableValue<T> implements AsyncValueSource<T> {
    public final MutableLiveData<ValueResult<T>> listeners = new MutableLiveData<>();
    /**
     * Maps each callback to its current wrapper and is guarded by synchronizing on itself in both
     * add and remove.
     */
    public final HashMap subscriberMap;

    public ObservableValue() {
        subscriberMap = new HashMap();
    }

    @Override
    public final ListenableFuture<T> asFuture() {
        return CompleterFactory.create(new InputContentCallback(this));
    }

    @Override
    public final void removeCallback(AsyncValueSource.AsyncCallback<? super T> observer) {
        synchronized (subscriberMap) {
            ListenerWrapper<T> remove = (ListenerWrapper) subscriberMap.remove(observer);
            if (remove != null) {
                // The flag is cleared right away under the lock, while the runnable carrying the
                // removed wrapper runs later on the main thread.
                remove.active.set(false);
                RawTextHelper.getMainThreadExecutor().execute(new DispatchRunnable5(1, this, remove));
            }
        }
    }

    @Override
    public final void addCallback(Executor executor, AsyncValueSource.AsyncCallback<? super T> observer) {
        synchronized (subscriberMap) {
            ListenerWrapper<T> old = (ListenerWrapper) subscriberMap.get(observer);
            // On a duplicate add, the old wrapper is deactivated, and both the old and the new
            // wrapper are passed to the main-thread runnable.
            if (old != null) {
                old.active.set(false);
            }
            ListenerWrapper<T> wrapper = new ListenerWrapper<>(executor, observer);
            subscriberMap.put(observer, wrapper);
            RawTextHelper.getMainThreadExecutor().execute(new ObservableCallback(this, old, wrapper));
        }
    }

    public static final class ValueResult<T> {
        public final CameraStateSource.CameraState value;

        public ValueResult(CameraStateSource.CameraState value) {
            this.value = value;
        }

        @Override
        public final String toString() {
            // For example, this produces "[Result: <Value: X>]" where X is the value's own text.
            String result = "Value: " + value;
            return "[Result: <" + result + ">]";
        }
    }

    public static final class ListenerWrapper<T> implements Observer {
        public final AtomicBoolean active = new AtomicBoolean(true);
        public final Executor executor;
        public final AsyncValueSource.AsyncCallback<? super T> listener;

        public ListenerWrapper(Executor executor, AsyncValueSource.AsyncCallback<? super T> listener) {
            this.executor = executor;
            this.listener = listener;
        }

        @Override
        public final void onChanged(Object value) {
            ValueResult result = (ValueResult) value;
            ValueCallback callback = new ValueCallback(this, result);
            // Each change is delivered on the listener's own executor through a ValueCallback, not
            // on the thread that calls onChanged.
            executor.execute(callback);
        }
    }
}
