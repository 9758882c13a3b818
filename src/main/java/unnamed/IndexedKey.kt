/*
 * Pairs a key with an index; two instances are equal only when both match.
 */
package unnamed

internal class IndexedKey(val key: BaseCodec, val index: Int) : BaseCodec(17) {
    override fun equals(other: Any?) =
        other is IndexedKey && other.key == key && other.index == index

    override fun hashCode() = index * 31 + key.hashCode()
}
