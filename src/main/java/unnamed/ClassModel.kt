/*
 * Describes a class for queries: whether it is an interface, annotation, enum, record or sealed
 * type, its qualified name, origin and supertypes, and its members as untyped lists.
 */
package unnamed

interface ClassModel : ClassifierModel, TypeParameterOwner, ModifierOwner {
    fun methods(): List<*>

    fun isAnnotationType(): Boolean

    fun isInterface(): Boolean

    fun qualifiedName(): QualifiedName

    fun supertypes(): Collection<ClassifierType>

    fun fields(): List<*>

    fun innerClassNames(): ArrayList<*>

    fun isEnum(): Boolean

    fun originKind(): ClassOrigin

    fun isRecord(): Boolean

    fun constructors(): List<*>

    fun isSealed(): Boolean

    fun permittedTypes(): Collection<ClassifierType>

    fun recordComponents(): List<*>
}
