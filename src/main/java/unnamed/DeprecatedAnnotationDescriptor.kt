/*
 * Describes the deprecated annotation with one fixed message argument. That argument is built
 * lazily by the storage manager.
 */
package unnamed

class DeprecatedAnnotationDescriptor(
    source: SessionSource,
    c: ComponentContext,
) :
    AbstractAnnotationDescriptor(c, source, FqName.deprecated) {
    /**
     * The map is built on first access and cached. It holds only the DEPRECATED_NAME entry.
     */
    override val allValueArguments: Map<MemberSelector, ValueWrapper<*>> by c.components.storageManager.createLazyValue {
        mapOf<MemberSelector, ValueWrapper<*>>(
            DeprecatedAnnotations.DEPRECATED_NAME to ResolvedStringValue("Deprecated in Java"),
        )
    }
}
