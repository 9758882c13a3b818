/*
 * Builds, on each invoke, the annotation set for the owner's source. The set holds one deprecation
 * annotation at WARNING level whose message says the member is not fully supported, and its
 * replaceWith argument is a nested replace-with annotation.
 */
package unnamed

class AnnotationDiagnostics(val owner: AnnotationOwner) : AbstractLambda(0), () -> Any {
    override fun invoke(): Any {
        val ctx: JavaAnnotation = owner.source.annotationContext()
        // The replace-with annotation has an empty expression, and its imports are a list mapped
        // through StoreLookupFunction over the same annotation context.
        val annot =
            AnnotationNode(ctx, AnnotationDescriptorParams.Names.replaceWith, mapOf(
                AnnotationArgumentNames.expression to StringValue(""),
                AnnotationArgumentNames.imports to MappedItemList(
                    NullAwareSerializerFactory,
                    StoreLookupFunction(ctx)
                )
            ))
        val deprecated =
            AnnotationNode(ctx, AnnotationDescriptorParams.Names.deprecated, mapOf(
                AnnotationArgumentNames.message to StringValue("This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version"),
                AnnotationArgumentNames.replaceWith to ValueProviderType(annot),
                AnnotationArgumentNames.level to EnumArgument(ClassId.j(AnnotationDescriptorParams.Names.deprecationLevel), FqName.f("WARNING"))
            ))
        val list = listOf(deprecated)
        if (list.isEmpty()) {
            return AnnotationGroup.empty
        }
        return AnnotationList(list)
    }
}
