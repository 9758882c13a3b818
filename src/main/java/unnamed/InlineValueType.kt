/*
 * Serial descriptor that reports isInline as true. Two instances are equal only when both are
 * InlineValueType with the same serial name, equal element descriptor arrays and equal element
 * counts, and when every element pairs up with a matching serial name and kind.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi

@OptIn(ExperimentalSerializationApi::class)
class InlineValueType(name: String, serializer: UnsupportedSerializer) :
    SerialDescriptorImpl(name, serializer, 1) {

    override val isInline: Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InlineValueType) {
            return false
        }
        if (serialName != other.serialName || !other.isInline ||
            !elementDescriptors.value.contentEquals(other.elementDescriptors.value) ||
            elementsCount != other.elementsCount
        ) {
            return false
        }
        // Runs only after the counts matched above, so every index i is valid for both
        // descriptors.
        for (i in 0 until elementsCount) {
            if (getElementDescriptor(i).serialName != other.getElementDescriptor(i).serialName ||
                getElementDescriptor(i).kind != other.getElementDescriptor(i).kind
            ) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31
    }
}
