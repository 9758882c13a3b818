/*
 * Target-annotation descriptor whose only argument is the list of targets, built through the
 * context's storage from the annotation's first argument. An array argument maps all of its
 * elements, and a single enum argument maps as a one-element list.
 */
package unnamed

class AnnotationArgumentsHolder(annotation: AnnotationSource, context: ResolverContext) :
    AbstractAnnotationDescriptor(context, annotation, BuiltInNames.Annotations.target) {

    override val allValueArguments: Map<ArgumentName, ArgumentValue<Any>> by context.components.storage.createLazyValue {
        val argument = firstArgument
        val targets = when (argument) {
            is ArrayAnnotationArgument -> TargetMapper.mapTargets(argument.elements())
            is EnumAnnotationArgument -> TargetMapper.mapTargets(listOf(argument))
            else -> null
        }
        // Any other argument kind gives null targets, so the map is empty rather than holding a
        // null entry.
        targets?.let { mapOf(AnnotationKeys.targets to it) } ?: emptyMap()
    }

}
