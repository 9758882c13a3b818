/*
 * Takes the next snapshot id from the shared counter under the shared lock and builds a
 * ReadObservedSnapshot from it.
 */
package unnamed

class MutableSnapshotFactory(val readObserver: Function1<Any, Unit>?) :
    Function1<SnapshotInvalidSet, ReadObservedSnapshot> {
    override fun invoke(invalid: SnapshotInvalidSet): ReadObservedSnapshot {
        val id = synchronized(PersistentMapMutation.lock) { PersistentMapMutation.nextSnapshotId++ }
        return ReadObservedSnapshot(id, invalid, readObserver)
    }

}
