/*
 * Describes an annotation identified by a fixed qualified name. Its type is resolved lazily from
 * the module's built-ins using that name, and its source comes from the optional annotation
 * element. It reports no value arguments and is never external.
 */
package unnamed

open class AbstractAnnotationDescriptor(
    context: ComponentContext,
    annotation: SessionSource?,
    val fqName: NavRouteKey,
) : AnnotationDescriptor, ExternalAnnotationMarker {
    /**
     * When no annotation element is given, the source falls back to NO_SOURCE.
     */
    val source = annotation?.let { context.components.sourceFactory.source(it) } ?: SourceLocation.NO_SOURCE
    final override val type by context.components.storageManager.createLazyValue { context.components.module.builtIns().classByFqName(fqName).defaultType() }
    final override fun isExternal(): Boolean = false

    final override fun sourceElement(): SourceLocation = source

    final override fun annotationName(): NavRouteKey = fqName

    override fun valueArguments(): kotlin.collections.Map<OccurrenceCombiner, ValueWrapper<*>> = emptyMap()

    val firstItem = annotation?.items?.first() as AnnotationArgument?
}
