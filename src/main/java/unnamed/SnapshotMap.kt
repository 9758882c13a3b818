/*
 * Map type that adds copyMap, whose result is returned untyped as Any?.
 */
package unnamed

interface SnapshotMap<K, V> : Map<K, V> {
    fun copyMap(): Any?
}
