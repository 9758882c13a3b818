/*
 * Pairs a string key with an integer offset and size as one value.
 */
package unnamed

data class ModuleBounds(
        val key: String,
        val offset: Int,
        val size: Int,
)
