/*
 * A record identified only by its classifier: equality and hash use the classifier alone, while
 * annotation lookups, parameters and nested-class searches come back empty or null.
 */
package unnamed

internal class TypeAnnotationHolder(override val classifier: NavRouteKey) : BaseSearchRecord(),
    TypeAnnotationOwner {
    /**
     * The predicate is never called; the result is always empty.
     */
    override fun filterAnnotations(predicate: (Any?) -> Boolean): List<Any?> {
        return emptyList()
    }

    override fun equals(other: Any?): Boolean = other is TypeAnnotationHolder && classifier == other.classifier

    override fun getAnnotations(): Collection<Annotation> {
        return emptyList()
    }

    override fun hashCode(): Int = classifier.hashCode()

    override fun findNestedClass(key: NavRouteKey): ContainerDescriptor? {
        return null
    }

    override fun getParameters(): List<Any?> = emptyList()

    override fun toString() = "${javaClass.name}: $classifier"
}
