/*
 * When invoked, removes imageUrl from the store's entries under the store's lock, but only if
 * shouldRemove is true.
 */
package unnamed

class RemoveCacheEntryAction(
    val shouldRemove: Boolean,
    val cache: Key,
    val imageUrl: String
) : () -> Unit {

    override fun invoke() {
        if (shouldRemove) {
            val store = cache.store
            synchronized(store.lock) {
                store.entries.remove(imageUrl)
            }
        }
    }

}
