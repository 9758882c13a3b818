/*
 * Rewrites Kotlin types before they are viewed. createView hands every marker to prepareType,
 * which unwraps it and approximates the projections of an annotated type, or of both bounds of a
 * flexible type. It then passes the result through TypeUtils.replaceUnwrapped together with a
 * recursively prepared simple form. The companion's approximateTypeProjections does the per-type
 * work: it caches a paragraph on intersection constructors and rebuilds nullable intersection
 * builders one component at a time. PrepareTypeReference is a bound function reference to
 * prepareType used for that recursive step, and DefaultApproximator supplies one shared instance
 * with no overrides.
 */
package unnamed

abstract class TypeApproximator : AbstractTaggedDecoder() {
    override fun createView(type: KotlinTypeMarker): UnwrappedType? {
        return prepareType(type)
    }

    fun prepareType(type: KotlinTypeMarker): UnwrappedType? {
        // Any marker that is not a KotlinType fails the precondition and yields null.
        if (type is KotlinType) {
            val unwrap = type.unwrap()
            val prepared: UnwrappedType
            if (unwrap is AnnotatedKotlinType) {
                prepared = approximateTypeProjections(unwrap)
            } else if (unwrap is FlexibleTypeMarker) {
                val upperBound = unwrap.upperBound
                val lowerBound = unwrap.lowerBound
                val newLower = approximateTypeProjections(lowerBound)
                val newUpper = approximateTypeProjections(upperBound)
                // Bounds are compared by identity; when neither bound changed, the original
                // flexible type is kept and no new one is made.
                prepared = if (newLower !== lowerBound || newUpper !== upperBound) {
                    KotlinTypeFactory.flexibleType(newLower, newUpper)
                } else unwrap
            } else {
                // An unwrapped type that is neither annotated nor flexible is treated as
                // impossible, and null is returned after the failure call.
                Unreachable.fail()
                return null
            }
            val reference = PrepareTypeReference(1, this)
            val simpleType = TypeUtils.asSimpleType(unwrap)
            // The replacement comes from preparing unwrap's simple form through the reference;
            // when there is no simple form, null is passed.
            return TypeUtils.replaceUnwrapped(prepared, if (simpleType != null) reference.invoke(simpleType) else null)
        }
        Preconditions2.fail("Failed requirement.")
        return null
    }

    /**
     * The private constructor makes DEFAULT_INSTANCE the only DefaultApproximator.
     */
    class DefaultApproximator private constructor() : TypeApproximator() {
        companion object {
            val DEFAULT_INSTANCE: DefaultApproximator = DefaultApproximator()
        }
    }

    class PrepareTypeReference(arity: Int, receiver: Any?) :
        FunctionReferenceBase(arity, receiver),
        (KotlinTypeMarker) -> UnwrappedType? {
        override val name: String
            get() = "prepareType"

        override val owner: KClassRef
            get() = ClassDescriptors.provider.describe(TypeApproximator::class.java)

        /**
         * A JVM-style descriptor of prepareType, matching the name and owner above.
         */
        override val signature: String
            get() = "prepareType(Lorg/jetbrains/kotlin/types/model/KotlinTypeMarker;)Lorg/jetbrains/kotlin/types/UnwrappedType;"

        override fun invoke(type: KotlinTypeMarker): UnwrappedType? {
            // The bound receiver must be a TypeApproximator, otherwise the cast throws.
            return (receiver as TypeApproximator).prepareType(type)
        }
    }

    companion object {
        fun approximateTypeProjections(type: AnnotatedKotlinType): AnnotatedKotlinType {
            val answer: AnnotatedKotlinType = type
            val typeConstructor = answer.constructor
            return if (typeConstructor is IntersectionType) {
                val projection = typeConstructor.typeProjection
                // The projection is kept only when its variance equals 2; otherwise lowerType is
                // null.
                val inProjection = projection.takeUnless { it.variance != 2 }
                val lowerType =
                    inProjection?.type?.unwrap()
                // The paragraph is built once per constructor from the projection and the
                // unwrapped supertypes, then stored and reused by later calls.
                if (typeConstructor.paragraph == null) {
                    val supertypes = ListSupplier2(
                        typeConstructor.supertypes().map { supertype ->
                            supertype.unwrap()
                        }
                    )
                    typeConstructor.paragraph = ParagraphData(projection, supertypes, null, 8)
                }
                val paragraph = typeConstructor.paragraph!!
                StyledTextNode(
                    TextScope.FOR_SUBTYPING,
                    paragraph,
                    lowerType,
                    answer.attributes,
                    answer.isMarkedNullable,
                    32
                )
            } else if (typeConstructor is ListCollector) {
                throw NullPointerException()
            } else if (typeConstructor is IntersectionTypeBuilder && answer.isMarkedNullable) {
                // Nullable intersection: make every component nullable.
                var intersection = typeConstructor
                val types = intersection.types

                var changed = false
                val list: MutableList<UnwrappedType> = ArrayList()
                // changed turns true as soon as there is any component, so every non-empty
                // intersection is rebuilt.
                for (component in types) {
                    changed = true
                    list.add(TypeCheckers.simplify(component))
                }
                if (changed) {
                    var alternative: UnwrappedType? = null
                    val alternativeType = intersection.typeProjection
                    if (alternativeType != null) {
                        alternative = TypeCheckers.simplify(alternativeType)
                    }
                    // LinkedHashSet drops components that simplify to equal types and keeps their
                    // first-seen order.
                    intersection = IntersectionTypeBuilder(LinkedHashSet(list))
                    intersection.typeProjection = alternative
                }
                // With no components, the original builder is built unchanged.
                intersection.build()
            } else {
                answer
            }
        }
    }
}
