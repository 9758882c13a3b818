/*
 * Binds TrieMapBase to a PersistentHashMapBuilder and an iterator path, using V as the result
 * type.
 */
package unnamed

class TrieMapBuilder<K, V>(
    builder: PersistentHashMapBuilder<K, V>,
    iterator: Array<BaseMapIterator<K>>
) : TrieMapBase<K, V, V>(builder, iterator)
