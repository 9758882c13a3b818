/*
 * Immutable map from state-holder keys to value holders that also serves as a CompositionLocalMap,
 * with get resolved through StateHolderLookup. put returns this same instance when the trie
 * reports no change (a null result). Otherwise it returns a new map whose size is adjusted by the
 * reported delta.
 */
package unnamed

public class PersistentHashMap(root: HashTrieNode<StateHolder4<Any?>, ValueHolder<Any?>>, size: Int) :
    ImmutableHashMap<StateHolder4<Any?>, ValueHolder<Any?>>(root, size),
    CompositionLocalMap {
    public companion object {
        public val EMPTY2: PersistentHashMap = PersistentHashMap(HashTrieNode.EMPTY, 0)
    }

    public override operator fun <T> `get`(stateHolder: StateHolder4<T>): T = StateHolderLookup.lookup(this, stateHolder)

    public override fun builder(): Builder {
        val builder = Builder(this)
        // build reads result as a lateinit, so it must be set before the first build. Starting
        // with this map lets an untouched builder return the original instance.
        builder.result = this
        return builder
    }

    public override fun put(key: StateHolder4<Any?>, value: ValueHolder<Any?>): PersistentHashMap {
        val upsert = root.put(key, key.hashCode(), 0, value)
        return if (upsert == null) this else PersistentHashMap(upsert.root, size + upsert.sizeDelta)
    }

    public class Builder(original: ImmutableHashMap<StateHolder4<Any?>, ValueHolder<Any?>>) :
        PersistentHashMapBuilder<StateHolder4<Any?>, ValueHolder<Any?>>(original) {
        public lateinit var result: PersistentHashMap
            internal set

        // Reuses the last built map while the trie root is unchanged
        public override fun build(): PersistentHashMap {
            val n : PersistentHashMap
            var current = result
            if (root !== current.root) {
                ownership = OwnershipToken()
                n = PersistentHashMap(root, entryCount())
            } else {
                n = current
            }
            result = n
            return n
        }
    }
}
