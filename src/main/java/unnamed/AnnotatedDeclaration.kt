package unnamed

interface AnnotatedDeclaration : DeclarationElement {
    val annotations: Collection<SessionSource>

    /**
     * Finds an annotation with the specified fully qualified name.
     */
    fun findAnnotation(fqName: QualifiedName): SessionSource?
}
