/*
 * Helpers that ask compiler descriptors whether a declaration or a type is an inline class,
 * whether a property is that class's underlying property, and what type it has. Each one reads the
 * class's valueClassRepresentation and counts only InlineClassRepresentation, so other
 * representations and non-class descriptors give false or null.
 */
package unnamed

@JvmField
public val inlineFlag: Int = 0

private val jvmInlineClassId: ClassId = ClassId.topLevel(FqName("kotlin.jvm.JvmInline"))

public fun DeclarationDescriptor.isInlineClass(): Boolean {
    return this is ClassDescriptor && this.valueClassRepresentation is InlineClassRepresentation<*>
}

public fun KotlinType.isInlineClassType(): Boolean {
    val descriptor = constructor.declarationDescriptor
    if (descriptor != null) {
        return descriptor.isInlineClass()
    }
    return false
}

/**
 * A property qualifies only if it has no extension receiver, it is declared directly in an inline
 * class, and its name equals that class's underlying property name. In every other case
 * underlyingName stays null and the result is false.
 */
public fun PropertyDescriptor.isUnderlyingProperty(): Boolean {
    if (extensionReceiverParameter == null) {
        val container = containingDeclaration
        val classDescriptor = container as? ClassDescriptor
        var underlyingName: Name? = null
        if (classDescriptor != null) {
            val representation = classDescriptor.valueClassRepresentation as? InlineClassRepresentation<*>
            if (representation != null) {
                underlyingName = representation.underlyingPropertyName
            }
        }

        if (underlyingName == name) {
            return true
        }
    }

    return false
}

/**
 * Returns null when the type's descriptor is not a class, such as a type parameter, or when the
 * class is not inline. Otherwise it casts the underlying type to SimpleType.
 */
public fun KotlinType.getUnderlyingType(): SimpleType? {
    val classDescriptor = constructor.declarationDescriptor as? ClassDescriptor
    if (classDescriptor != null) {
        val representation = classDescriptor.valueClassRepresentation as? InlineClassRepresentation<*>
        if (representation != null) {
            return representation.underlyingType as SimpleType
        }
    }

    return null
}
