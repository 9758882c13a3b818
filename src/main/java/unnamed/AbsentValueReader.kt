package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

class AbsentValueReader(
    serialDescriptor: SerialDescriptor
) {
    /**
     * Holds only the most recent predicate result and is overwritten for every element checked.
     */
    var isAbsent = false
    val reader = BitSetWords(serialDescriptor) { desc, index ->
        // true when the element is required but its own descriptor is nullable
        isAbsent = !desc.isElementOptional(index) && desc.getElementDescriptor(index).isNullable
        isAbsent
    }
}
