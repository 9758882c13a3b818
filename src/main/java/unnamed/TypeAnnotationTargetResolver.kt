/*
 * Maps a class descriptor to the type of its annotation-target annotation, through one shared
 * stateless instance.
 */
package unnamed

class TypeAnnotationTargetResolver :
    (ClassDescriptor) -> KotlinType {

    override fun invoke(descriptor: ClassDescriptor): KotlinType {
        val targetClass = descriptor.typeConstructor
            .findDescriptor(FqName.Target.ANNOTATION_TARGET)

        val annotation = AnnotationFinder.findAnnotation(
            DeprecatedAnnotations.TARGET_ANNOTATION,
            targetClass
        )
        // When no annotation is found, an error type tagged UNMAPPED_ANNOTATION_TARGET_TYPE is
        // returned instead of null.
        return annotation?.type
            ?: ErrorTypes.createErrorType(ErrorTypeKind.UNMAPPED_ANNOTATION_TARGET_TYPE)
    }

    companion object {
        @JvmField
        val INSTANCE: TypeAnnotationTargetResolver =
            TypeAnnotationTargetResolver()
    }
}
