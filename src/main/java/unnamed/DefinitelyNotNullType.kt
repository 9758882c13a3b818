/*
 * Wraps a type so that it acts as a non-nullable type, and keeps the wrapped type as its delegate.
 * The companion factory decides whether wrapping is needed. It returns an existing wrapper
 * unchanged, returns null when no wrapping applies, and otherwise wraps the input's lower bound
 * with nullability removed. The instance methods keep the wrapper non-nullable, rebuild it around
 * a new delegate or new attributes, and render it as the delegate followed by " & Any".
 */
package unnamed

class DefinitelyNotNullType(
    val original: AnnotatedKotlinType,
    val forceCheckForTypeVariable: Boolean
) : DelegatingType(), AdvancedResolver, InlineTypeMarker {

    companion object {
        fun makeDefinitelyNotNull(typeDefinition: UnwrappedKotlinType, forceCheckForTypeVariable: Boolean): DefinitelyNotNullType? {
            if (typeDefinition is DefinitelyNotNullType) return typeDefinition
            val shouldWrap: Boolean
            // This is the same constructor test that isEnabled applies to the wrapped type.
            val isTypeParameter = typeDefinition.getConstructor() is TypeResolverProvider || typeDefinition.getConstructor().getDeclarationDescriptor() is ResolvedType
            // Only these three kinds of input are candidates; any other input gives false, so the
            // factory returns null.
            shouldWrap = if (isTypeParameter || typeDefinition is StyledTextNode || typeDefinition is EmptyItemList) {
                if (typeDefinition is EmptyItemList) {
                    // An EmptyItemList is wrapped only when TypeCheckers.isNullable reports it as
                    // nullable.
                    TypeCheckers.isNullable(typeDefinition)
                }
                else {
                    val declarationDescriptor : MetadataExtractor? = typeDefinition.getConstructor().getDeclarationDescriptor()
                    val descriptorImpl = declarationDescriptor as? ClassDescriptorImpl
                    // A ClassDescriptorImpl descriptor that is not yet initialized forces wrapping
                    // with no further checks.
                    if (descriptorImpl != null && !descriptorImpl.isInitialized) {
                        true
                    }
                    else if (forceCheckForTypeVariable && typeDefinition.getConstructor().getDeclarationDescriptor() is ResolvedType) {
                        TypeCheckers.isNullable(typeDefinition)
                    }
                    else {
                        // Otherwise the input is wrapped only when hasNullableSupertype returns
                        // false for its lower bound.
                        !StyledTextKt.hasNullableSupertype(
                            ConnectionFactoryKt.create(false, null, null, 24),
                            FormatUtils.getLowerBoundClass(typeDefinition),
                            RequestDispatcher.RequestStrategy.DeferredStrategy
                        )
                    }
                }
            }
            else {
                false
            }
            if (shouldWrap) {
                if (typeDefinition is FlexibleTypeMarker) {
                    // The comparison result is not used.
                    typeDefinition.lowerBound.getConstructor() == typeDefinition.upperBound.getConstructor()
                }
                // The new wrapper holds the non-nullable lower bound and keeps the caller's flag.
                return DefinitelyNotNullType(FormatUtils.getLowerBoundClass(typeDefinition).withNullabilityImpl(false), forceCheckForTypeVariable)
            }
            return null
        }
    }

    /**
     * Always false, because the wrapper stands for a non-nullable type.
     */
    override fun isMarkedNullable(): Boolean {
        return false
    }

    /**
     * Approximation goes through NotNullTypes.makeNotNull on the unwrapped argument, using this
     * wrapper's flag.
     */
    override fun approximate(kotlinType: KotlinType): UnwrappedKotlinType {
        return NotNullTypes.makeNotNull(kotlinType.unwrap(), forceCheckForTypeVariable)
    }

    override fun isEnabled(): Boolean {
        return original.getConstructor() is TypeResolverProvider || original.getConstructor().getDeclarationDescriptor() is ResolvedType
    }

    /**
     * Asking for a nullable type drops the wrapper and makes the original nullable; asking for a
     * non-nullable type returns this wrapper unchanged.
     */
    override fun withNullabilityImpl(nullable: Boolean): AnnotatedKotlinType {
        return if (nullable) {
            original.withNullabilityImpl(nullable)
        } else {
            this
        }
    }

    /**
     * Rebuilding with the same flag keeps the not-null wrapping when attributes change.
     */
    override fun withAttributesImpl(attributes: FontFamilyData): AnnotatedKotlinType {
        return DefinitelyNotNullType(
            original.withAttributesImpl(attributes),
            forceCheckForTypeVariable
        )
    }

    override fun getDelegate(): AnnotatedKotlinType {
        return original
    }

    override fun copyWith(newDelegate: AnnotatedKotlinType): DelegatingType {
        return DefinitelyNotNullType(newDelegate, forceCheckForTypeVariable)
    }

    /**
     * For example, an original that renders as T gives "T & Any".
     */
    override fun toString(): String {
        return "$original & Any"
    }
}
