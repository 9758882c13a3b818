/*
 * Type constructor for an integer literal whose type is still one of several candidate types. It
 * has no declaration or parameters and is not denotable, and toString lists the candidates, so A
 * and B print as IntegerLiteralType[A,B].
 */
package unnamed

import java.util.LinkedHashSet

class IntegerLiteralTypeImpl(possibleTypes: LinkedHashSet<TypeNode>) : TypeConstructorNode {

    init {
        TypeFactory.createSimpleType(
            ErrorTypes.createErrorTypeInternal(2, true, "unknown integer literal type"),
            TypeAttributeSet.empty,
            this,
            emptyList(),
            false
        )
    }

    val supertypesLazy: Lazy<List<TypeNode>> = lazy { throw NullPointerException() }

    /**
     * LinkedHashSet keeps the candidates in insertion order, which fixes the order toString
     * prints.
     */
    val possibleTypes: LinkedHashSet<TypeNode> = possibleTypes

    override fun getDeclarationDescriptor(): ClassifierNode? {
        return null
    }

    override fun isDenotable(): Boolean {
        return false
    }

    override fun getSupertypes(): Collection<TypeNode> {
        return supertypesLazy.value
    }

    override fun getParameters(): List<TypeParameterNode> {
        return emptyList()
    }

    override fun getBuiltIns(): BuiltInsProvider {
        throw NullPointerException()
    }

    override fun toString(): String {
        return "IntegerLiteralType" + ("[" + possibleTypes.joinToString(",") { it.toString() } + "]")
    }
}
