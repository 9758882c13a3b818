/*
 * Decodes a tree object as a map by visiting each entry twice, key then value.
 */
package unnamed

class MapKeyValueCursor(codec: JsonCodec, private val map: TreeObject) : TreeDecoderBase(codec, map) {
    private val keys = map.content.keys.toList()
    private val entryCount = keys.size * 2 // each map entry is read as a key and then a value
    private var position = -1

    override fun elementName(desc: ElementDescriptor, index: Int): String = keys[index / 2]
    /**
     * Even positions yield the key itself as a literal, odd ones its value; e.g. index 5 names
     * keys[2] and reads its value.
     */
    override fun elementAt(key: String): TreeElement = if (position % 2 == 0) TreeLiteral(key, true) else map.getValue(key)
    override val currentObject: TreeElement
        get() = map

    override val currentValue: TreeObject
        get() = map

    override fun endStructure(descriptor: ElementDescriptor) = Unit
    override fun nextIndex(descriptor: ElementDescriptor): Int {
        // Indices run from 0 to twice the entry count minus one, then -1 ends decoding.
        if (position < entryCount - 1) {
            position++
            return position
        }
        return -1
    }
}
