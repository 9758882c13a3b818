/*
 * Wraps an annotation descriptor; resolving returns the annotation's type and ignores the module.
 */
package unnamed

class ValueProviderType : ValueWrapper<AnnotationDescriptor> {
    constructor(annotation: AnnotationDescriptor) : super(annotation)

    /**
     * An argument that is not an AnnotationDescriptor throws ClassCastException.
     */
    constructor(value: Any) : super(value as AnnotationDescriptor)

    override fun resolve(module: ClassDescriptor): KotlinType {
        return value.type
    }
}
