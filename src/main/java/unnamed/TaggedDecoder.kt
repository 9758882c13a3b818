/*
 * Base for decoders that address each value by a tag. Primitive element decodes turn a descriptor
 * element into its name with nextTag and hand it straight to a subclass converter. Nested values
 * instead push that tag onto path, run decodeValue, and expect a plain decodeX call to pop it.
 * skipped records whether that pop happened, so the wrapper can remove a tag nobody consumed. Kind
 * 1 instances only hold text; their path is a String, so any tag-stack method would throw
 * ClassCastException.
 */
package unnamed

import java.io.Serializable

abstract class TaggedDecoder : ItemProviderBase, SourceMarker {

    // 0: decodes through a stack of tags, 1: only carries a fixed text
    @JvmField
    val kind: Int

    // The tag stack for kind 0, the fixed text for kind 1
    @JvmField
    val path: Serializable

    /**
     * Set by every popTag and cleared after each nested element, so it tells whether the pushed
     * tag has already been consumed.
     */
    @JvmField
    var skipped: Boolean

    constructor() {
        kind = 0
        path = ArrayList<Any>()
        skipped = false
    }

    constructor(tag: String, skipped: Boolean) {
        kind = 1
        this.path = tag
        this.skipped = skipped
    }

    override fun decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: ValueSource2<*>,
        previousValue: Any?
    ): Any? {
        // The tag is pushed here, not in nextTag, so the inner decodeX call made by decodeValue
        // finds it on top of the stack.
        val tag = nextTag(descriptor, index)
        (path as ArrayList<Any>).add(tag)
        val value = decodeValue(deserializer)
        if (!skipped) popTag() // let's be lenient in cases when deserializer doesn't consume token (e.g. empty object is allowed)
        skipped = false
        return value
    }

    /**
     * Plain decodes take their value from the tag on top of the stack and remove it.
     */
    override fun decodeString(): String = toStr(popTag())

    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = toEnumIndex(popTag(), enumDescriptor)

    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean =
        toBoolean(nextTag(descriptor, index))

    override fun decodeByte(): Byte = toByte(popTag())

    open fun elementName(
        descriptor: SerialDescriptor,
        index: Int
    ): String = descriptor.getElementName(index)

    open fun pathText(): String = path as String

    /**
     * Returns the element name without pushing it, so element decodes that use it directly leave
     * the stack unchanged.
     */
    open fun nextTag(descriptor: SerialDescriptor, index: Int): String {
        val tag = elementName(descriptor, index)
        (path as ArrayList<*>).lastOrNull() as String?
        return tag
    }

    open fun current(): TaggedDecoder = this

    open fun popTag(): Any {
        val tags = path as ArrayList<Any>
        // On an empty stack, removeAt(-1) throws IndexOutOfBoundsException, so each pop needs a
        // matching push.
        val result = tags.removeAt(tags.lastIndex)
        skipped = true
        return result
    }

    open fun getPath(): String {
        val tags = path as ArrayList<*>
        if (tags.isEmpty()) return "\$"
        // Tags ["user", "name"] give "$.user.name"; an empty stack gives "$".
        return tags.joinToString(separator = ".", prefix = "\$.")
    }

    override fun decodeInlineElement(descriptor: ArrayTypeDescriptor, index: Int): ItemProviderBase =
        toNestedDecoder(nextTag(descriptor, index), descriptor.getElementDescriptor(index))

    override fun decodeCharElement(descriptor: ArrayTypeDescriptor, index: Int): Char =
        toChar(nextTag(descriptor, index))

    override fun decodeFloatElement(descriptor: ArrayTypeDescriptor, index: Int): Float =
        toFloat(nextTag(descriptor, index))

    override fun decodeByteElement(descriptor: ArrayTypeDescriptor, index: Int): Byte =
        toByte(nextTag(descriptor, index))

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String =
        toStr(nextTag(descriptor, index))

    override fun decodeInt(): Int = toInt(popTag())

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int =
        toInt(nextTag(descriptor, index))

    override fun decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: ValueSource2<*>,
        previousValue: Any?
    ): Any? {
        val tag = nextTag(descriptor, index)
        (path as ArrayList<Any>).add(tag)
        // When the value is not nullable and decodeNotNullMark is false, nothing pops the tag.
        // skipped then stays false, and the line below removes the tag.
        val value =
            if (deserializer.getDescriptor().isNullable || decodeNotNullMark()) decodeValue(deserializer) else null
        if (!skipped) popTag() // let's be lenient in cases when deserializer doesn't consume token (e.g. empty object is allowed)
        skipped = false
        return value
    }

    open fun orderDiff(other: TaggedDecoder): Int? {
        if (this === other) return 0
        // Order comes from each object's entry in ClassIndex.map: entries 5 and 2 give 3, while a
        // missing entry or equal entries give null.
        val current = ClassIndex.map.get(this) as Int?
        val otherVal = ClassIndex.map.get(other) as Int?
        if (current != null && otherVal != null && current != otherVal) {
            return current - otherVal
        }
        return null
    }

    override fun decodeLong(): Long = toLong(popTag())

    override fun decodeShort(): Short = toShort(popTag())

    override fun decodeFloat(): Float = toFloat(popTag())

    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long =
        toLong(nextTag(descriptor, index))

    override fun toString(): String {
        return when (kind) {
            // Kind 1 prints its stored text; kind 0 falls back to the default toString.
            1 -> pathText()
            else -> super.toString()
        }
    }

    override fun decodeDouble(): Double = toDouble(popTag())

    override fun decodeBoolean(): Boolean = toBoolean(popTag())

    override fun decodeChar(): Char = toChar(popTag())

    override fun decodeDoubleElement(descriptor: ArrayTypeDescriptor, index: Int): Double =
        toDouble(nextTag(descriptor, index))

    override fun decodeShortElement(descriptor: ArrayTypeDescriptor, index: Int): Short =
        toShort(nextTag(descriptor, index))

    abstract fun toChar(value: Any): Char

    abstract fun toDouble(value: Any): Double

    abstract fun toEnumIndex(value: Any, descriptor: SerialDescriptor): Int

    abstract fun toFloat(value: Any): Float

    abstract fun toNestedDecoder(tag: Any, descriptor: SerialDescriptor): ItemProviderBase

    abstract fun toInt(value: Any): Int

    abstract fun toLong(value: Any): Long

    abstract fun toShort(value: Any): Short

    abstract fun toStr(value: Any): String

    abstract override fun decodeValue(input: ValueSource2<*>): Any?

    abstract fun toBoolean(value: Any): Boolean

    abstract fun toByte(value: Any): Byte
}
