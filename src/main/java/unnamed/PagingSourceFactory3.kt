/*
 * Builds a prefetch request for an item index, using constraints read from source.f inside a
 * paired PersistentMapOwnership call sequence.
 */
package unnamed

class PagingSourceFactory3(val source: ErrorUiState) {

    fun createPage(index: Int): unnamed.PrefetchRequest {
        val globalSnapshot = unnamed.PersistentMapOwnership.a()
        val globalWriteObserver = globalSnapshot?.e()
        val previousSnapshot = unnamed.PersistentMapOwnership.b(globalSnapshot)
        val currentDistance = try {
            source.f.getValue() as MeasuredListItem
        } finally {
            unnamed.PersistentMapOwnership.d(globalSnapshot, previousSnapshot, globalWriteObserver)
        }
        val currentConstraints = currentDistance.constraints
        return source.p.a(index, currentConstraints, source.d, PrefetchCallback())
    }
}
