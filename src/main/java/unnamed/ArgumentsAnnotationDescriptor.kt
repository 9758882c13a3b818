/*
 * Builds an annotation descriptor whose value arguments are computed lazily from the source
 * element. An enum argument name is mapped through valuesByName to an enum entry, stored under the
 * VALUE_ARGUMENT key; otherwise the argument map is empty.
 */
package unnamed

import kotlin.collections.emptyMap

class ArgumentsAnnotationDescriptor(annotation: AnnotationSource, context: ComponentContext) :
    AbstractAnnotationDescriptor(context, annotation, AnnotationDescriptorParams.KnownNames.annotationName) {
    override val allValueArguments: Map<MemberSelector, ValueWrapper<*>> by
    context.components.storage.createLazyValue {
        // Each step can fail: the source is not an EnumArgumentSource, it has no argument name, or
        // the name has no mapping. Any failure yields null, which becomes emptyMap below.
        val argument = (sourceElement as? EnumArgumentSource)?.argumentName()
            ?.asText()
            ?.let { AnnotationArgumentMapper.valuesByName[it] }
            ?.let { entry ->
                EnumEntryValue(
                    ClassKey.fromFqName(AnnotationDescriptorParams.KnownNames.enumClassName),
                    MemberSelector.of(entry.name),
                )
            }

        if (argument == null) {
            emptyMap()
        } else {
            mapOf(DeprecatedAnnotations.VALUE_ARGUMENT to argument)
        }
    }
}
