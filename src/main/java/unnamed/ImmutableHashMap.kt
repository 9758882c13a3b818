/*
 * Persistent hash map over a hash trie: lookups and put hash the key and walk root from level 0.
 * Put never alters this instance and returns a map built from the node that root.put yields.
 */
package unnamed

internal open class ImmutableHashMap<K, out V>(
    internal val root: HashTrieNode<K, V>,
    override val size: Int
) : AbstractImmutableMap<K, V>(), BuildableMap<K, V> {

    companion object {
        @JvmField
        val EMPTY: ImmutableHashMap<Any?, Nothing> = ImmutableHashMap(HashTrieNode.EMPTY, 0)
    }

    override val entries: Set<Map.Entry<K, V>>
        get() = EntrySetView(this)

    override val keys: Set<K>
        get() = KeySetView(this)

    override val values: Collection<V>
        get() = ValuesView(this)

    override fun containsKey(key: K): Boolean {
        // A null key hashes to 0, so get and put with null use the same path.
        val hash = key?.hashCode() ?: 0
        return root.containsKey(hash, 0, key)
    }

    override fun get(key: K): V? {
        val hash = key?.hashCode() ?: 0
        return root.get(hash, 0, key)
    }

    open fun newBuilder(): PersistentHashMapBuilder<K, @UnsafeVariance V> = PersistentHashMapBuilder(this)

    fun put(key: K, value: StoredValue): ImmutableHashMap<K, V> {
        val hash = key?.hashCode() ?: 0
        // A null result from root.put means nothing changed, so this same map is returned;
        // otherwise the size is adjusted by sizeDelta, e.g. size 3 with sizeDelta 1 gives 4.
        val result = root.put(key, hash, 0, value) ?: return this
        return ImmutableHashMap(result.node, this.size + result.sizeDelta)
    }

    override fun builder(): BuildableMap.Builder<K, @UnsafeVariance V> {
        return newBuilder()
    }
}
