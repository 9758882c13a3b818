package unnamed

/**
 * Returns true if the given node matches this filter.
 */
fun interface StatFilter {
    /**
     * As a fun interface, StatFilter can be written as a lambda.
     */
    fun matches(node: DropTargetNode): Boolean
}
