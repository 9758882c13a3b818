/*
 * Holds a shared view state stream that starts from a default state. Its adapter forwards observed
 * values to a consumer and only logs errors.
 */
package unnamed;

public final class ViewStateHolder {
    public static final ViewState DEFAULT_STATE = new ViewState(true, null, null);
    // created after DEFAULT_STATE, which its constructor reads
    public static final ViewStateHolder INSTANCE = new ViewStateHolder();
    /**
     * Every holder, the singleton included, starts its subject at the shared default state instead
     * of null.
     */
    public final StateObservable<ViewState> stateSubject = new StateObservable<>(ViewStateHolder.DEFAULT_STATE);

    public static final class ConsumerObserverAdapter<T> implements StateSource.Observer<T> {
        public final ConsumerT<T> consumer;

        public ConsumerObserverAdapter(ConsumerT<T> consumerT) {
            this.consumer = consumerT;
        }

        @Override // unnamed.StateSource.Observer
        public final void onNext(T t) {
            this.consumer.accept(t);
        }

        @Override // unnamed.StateSource.Observer
        public final void onError(Throwable th) {
            LogUtil.error("ObserverToConsumerAdapter", "Unexpected error in Observable", th);
        }
    }
}
