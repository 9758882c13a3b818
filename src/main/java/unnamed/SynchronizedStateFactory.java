/*
 * Builds a SnapshotState from the inherited resource, function, time range, data source, state and
 * tags, plus a mode and count taken from an optional filter. All of these are read while holding
 * one lock.
 */
package unnamed;

public final class SynchronizedStateFactory extends SpacerComposables {

    public final Object lock = new Object();
    public final RequestFilter2 filter;

    public SynchronizedStateFactory(ResourceBase resource, ComposableFunction5 function, long startTime, long endTime, DataSource dataSource, StateHolder state, ClassTags tags, RequestFilter2 filter) {
        super(resource, function, startTime, endTime, dataSource, state, tags, null);
        this.filter = filter;
    }

    @Override
    public final OutcomeBase build() {
        SnapshotState synchronizedState;
        synchronized (this.lock) {
            ResourceBase resource = this.resource;
            ComposableFunction5 function = this.function;
            long startTime = this.startTime;
            long endTime = this.endTime;
            DataSource dataSource = this.dataSource;
            StateHolder state = this.state;
            ValueWrapper tags = this.tags;
            SnapshotMode snapshotMode;
            // The nested synchronized block uses the same lock and re-enters it, because Java
            // monitors are reentrant, so it cannot block this thread.
            synchronized (this.lock) {
                RequestFilter2 filterRef = this.filter;
                // Without a filter, the mode falls back to DEFAULT and the count to 0.
                if (filterRef == null) {
                    snapshotMode = SnapshotMode.DEFAULT;
                } else {
                    snapshotMode = filterRef.snapshotMode();
                }
            }
            RequestFilter2 filterRef2 = this.filter;
            int count = filterRef2 == null ? 0 : filterRef2.count;
            synchronizedState = new SnapshotState(resource, function, startTime, endTime, dataSource, state, count, snapshotMode, tags);
        }
        return synchronizedState;
    }
}
