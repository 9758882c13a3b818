/*
 * Holds values keyed by their Class, with a shared EMPTY instance and a string form of Tags(...).
 */
package unnamed

data class TagMap(
    val tags: Map<Class<*>, Any>,
) {
    override fun toString(): String = "Tags(tags=$tags)"

    companion object {
        @JvmField
        val EMPTY = TagMap(emptyMap())
    }
}
