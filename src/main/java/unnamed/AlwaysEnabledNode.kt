/*
 * Wraps a SimpleType so getInline is always true, keeping this wrapper through copyWith.
 */
package unnamed

class AlwaysEnabledNode(delegate: SimpleType) : DelegatingType(delegate) {
    override fun getInline(): Boolean = true

    override fun copyWith(newDelegate: SimpleType) = AlwaysEnabledNode(newDelegate)
}
