/*
 * Serial descriptor for HashSet that reuses the list-like element handling and reports the HashSet
 * class name from its override.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

class HashSetDescriptor(
    elementDescriptor: SerialDescriptor
) : ListLikeDescriptor(elementDescriptor) {
    override fun i(): String {
        return "kotlin.collections.HashSet"
    }
}
