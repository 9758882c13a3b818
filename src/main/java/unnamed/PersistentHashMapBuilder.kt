/*
 * Mutable map builder that starts from an immutable hash map and edits its trie in place under an
 * ownership token. Writes pass this builder into the trie's mutable operations, which report
 * replaced values through oldValue and size changes through size. build wraps the current root in
 * a new immutable map only when the root has changed, and it replaces the ownership token when it
 * does.
 */
package unnamed

open class PersistentHashMapBuilder<K, V> (
    map: ImmutableHashMap<K, V>
) : AbstractMutableMap<K, V>(), ImmutableMultimap.MapBuilder<K, V> {

    var original = map
    var ownership = Instances()

    // Every size change counts as a structural modification.
    final override var size: Int = map.size
        set(value) {
            field = value
            modCount++
        }
    var root = map.root
    var modCount = 0
    var oldValue: V? = null

    final override val entries: MutableSet<MutableMap.MutableEntry<K, V>> get() = BuilderEntrySet(this)

    final override val keys: MutableSet<K> get() = BuilderKeySet(this)

    final override val values: MutableCollection<V> get() = BuilderValues(this)

    override fun containsKey(key: K): Boolean = root.containsKey(key?.hashCode() ?: 0, 0, key)

    override operator fun get(key: K): V? = root.get(key?.hashCode() ?: 0, 0, key) as V?

    final override fun put(k: K, v: V): V? {
        // Cleared first so that adding a new key returns null rather than a value left over from
        // an earlier call.
        oldValue = null
        root = root.mutablePut(k?.hashCode() ?: 0, k, v, 0, this)
        return oldValue
    }

    final override fun putAll(from: Map<out K, V>) {
        // Only immutable maps, or other builders frozen through build, are merged trie to trie;
        // any other map goes entry by entry through the inherited putAll.
        val m = (from as? ImmutableHashMap<K, V>) ?: ((from as? PersistentHashMapBuilder<K, V>)?.build())
        if (m != null) {
            val intersectionSize = DeltaCounter()
            intersectionSize.count = 0
            val oldSize = size
            root = root.mutablePutAll(m.root, 0, intersectionSize, this)
            // Subtracts the count gathered during the merge: 3 existing keys plus 4 incoming keys
            // with a count of 2 gives 5.
            val newSize = oldSize + m.size - intersectionSize.count
            // Assigning only on a real change keeps modCount from moving when nothing was added.
            if (oldSize != newSize) {
                size = newSize
            }
        } else {
            super.putAll(from)
        }
    }

    final override fun remove(k: K, v: V): Boolean {
        val oldSize = size
        val finalRoot = root.mutableRemoveEntry(k?.hashCode() ?: 0, k, v, 0, this)
        // A null result is replaced with the shared empty node, so root is never null.
        root = finalRoot ?: HashTrieNode.EMPTY as HashTrieNode<K, V>
        // The result depends on the trie lowering size through this builder when it removes the
        // pair.
        return oldSize != size
    }

    override fun remove(key: K): V? {
        oldValue = null
        val finalRoot = root.mutableRemove(key?.hashCode() ?: 0, key, 0, this)
        root = finalRoot ?: HashTrieNode.EMPTY as HashTrieNode<K, V>
        return oldValue
    }

    override fun build(): ImmutableHashMap<K, V> {
        var newMap = original
        // Identity check: if the root is unchanged, the previous immutable map is returned rather
        // than a new one being wrapped.
        if (root !== newMap.root) {
            ownership = Instances()
            newMap = ImmutableHashMap(root, size)
        }
        original = newMap
        return original
    }

    final override fun clear() {
        root = HashTrieNode.EMPTY as HashTrieNode<K, V>
        size = 0
    }
}
