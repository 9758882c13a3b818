/*
 * Builds a SnapshotDelegate with a fresh id and both observers.
 */
package unnamed

class TransparentSnapshotFactory(val readObserver: Function1<Any, Unit>?, val writeObserver: Function1<Any, Unit>?) :
    Function1<SnapshotInvalidSet, SnapshotDelegate> {
    override fun invoke(invalid: SnapshotInvalidSet): SnapshotDelegate {
        // This uses the same counter and lock as MutableSnapshotFactory, so neither factory reuses
        // an id.
        val id = synchronized(PersistentMapMutation.lock) { PersistentMapMutation.nextSnapshotId++ }
        return SnapshotDelegate(id, invalid, readObserver, writeObserver)
    }
}
