/*
 * On construction, a store that is not cleared has all its entries disposed and is then flagged as
 * disposed. If it was already flagged, an error is reported first.
 */
package unnamed

class ManagedValuesStoreHolder : ValuesStoreOwner {
    val store = CompositeDisposableMap()

    init {
        if (!store.cleared) {
            if (store.disposed) {
                StateErrors.fail(
                    "ManagedValuesStore tried to enter composition twice. Did you attempt to " +
                            "install the same store multiple times or into two compositions?"
                )
            }
            // Disposal runs before the flag is set, so the flag marks completed disposal.
            store.disposeAll()
            store.disposed = true
        }
    }
}
