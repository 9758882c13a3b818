/*
 * Creation extras seeded from another instance's entries and read by key.
 */
package unnamed

class CopiedMapContext(initialState: CreationExtras = CreationExtras.Empty) : CreationExtras() {
    init {
        map.putAll(initialState.map)
    }

    override fun <T : Any> get(type: Key<T>): T? = map[type] as T?
}
