/*
 * Erases generic types into raw forms. substitute sends every type through substituteType, which
 * turns a type-parameter declaration into its erased upper bound and recurses. It splits a class
 * type into lower and upper bounds, which substituteClassType erases separately using the
 * companion's two flexible attribute sets. substituteClassType replaces each type argument with a
 * projection built from the erased upper bound of its parameter and reports whether it did so.
 */
package unnamed

class RawTypeSubstitutor : TypeSubstitution() {
    val projectionMapper: ProjectionMapper
    val typeParameterMapper: TypeParameterMapper

    init {
        // typeParameterMapper is given projectionMapper, so projectionMapper must be built first.
        this.projectionMapper = ProjectionMapper()
        this.typeParameterMapper = TypeParameterMapper(projectionMapper)
    }

    override fun substitute(key: KotlinType): TypeProjection? {
        return ConstantValueWrapper(substituteType(key, JavaTypeAttributes(TypeUsage.COMMON)))
    }

    fun substituteClassType(type: AnnotatedKotlinType, declaration: CallableDescriptor, attr: JavaTypeAttributes): Pair<AnnotatedKotlinType, Boolean> {
        // A class with no type parameters has nothing to erase, so it is returned unchanged and
        // marked as not changed.
        if (type.typeConstructor.parameters.isEmpty()) {
            return type to false
        }
        // For arrays, only the element argument is erased and its projection kind is kept; the
        // result still reports no change.
        if (ResolverContext.isArrayType(type)) {
            val memberProjection: TypeProjection? = type.arguments.get(0)
            val projectionKind: Int = memberProjection!!.projectionKind
            val substitutedMember: KotlinType? = substituteType(memberProjection.type, attr)
            return Pair(TypeFactory.simpleType(type.annotations, type.typeConstructor, listOf<ConstantValueWrapper>(ConstantValueWrapper(projectionKind, substitutedMember)), type.isMarkedNullable, null), false)
        }

        if (HashUtils.isTypeOfX(type)) {
            return ErrorTypes.createErrorType(ErrorTypeKind.ERROR_RAW_TYPE, type.typeConstructor.toString()) to false
        }

        val errorType = declaration.substitute(this)

        // Reporting true here is what makes substituteType build a RawFlexibleType instead of a
        // plain flexible type.
        return Pair(TypeFactory.simpleTypeWithScope(type.annotations, declaration.typeConstructor, declaration.typeConstructor.parameters.map { parameter ->
            val oldTypeParameter: ResolvedType = parameter
            projectionMapper.computeProjection(parameter, attr, typeParameterMapper, typeParameterMapper.erasedUpperBound(oldTypeParameter, attr))
        }, type.isMarkedNullable, errorType, { refiner: TypeRefiner ->
            val classKey = ClassIds.of(declaration)
            if (classKey != null) {
                val refinedClass = refiner.findClass(classKey)
                if (refinedClass is CallableDescriptor) {
                    return@simpleTypeWithScope substituteClassType(type, refinedClass, attr).first
                }
            }
            null
        }), true)
    }

    fun substituteType(type: KotlinType, attr: JavaTypeAttributes): KotlinType? {
        val erasedDeclaration = type.typeConstructor.declarationDescriptor

        // A ResolvedType declaration, the kind that constructor parameters hold, is replaced by
        // its erased upper bound computed with isRaw set. That bound is then erased again with the
        // caller's attributes.
        if (erasedDeclaration is ResolvedType) {
            val newAttr = attr.copy(isRaw = true)
            return substituteType(typeParameterMapper.erasedUpperBound(erasedDeclaration, newAttr), attr)
        }
        if (erasedDeclaration is CallableDescriptor) {
            val upperBoundDeclaration = FormatUtils.getUpperBoundClass(type).typeConstructor.declarationDescriptor

            if (upperBoundDeclaration !is CallableDescriptor) {
                throw IllegalStateException("For some reason declaration for upper bound is not a class but \"$upperBoundDeclaration\" while for lower it's \"$erasedDeclaration\"")
            }

            val (lowerType, wereChangesInLower) = substituteClassType(FormatUtils.getLowerBoundClass(type), erasedDeclaration, flexibleLowerAttributes)
            val (upperType, wereChangesInUpper) = substituteClassType(FormatUtils.getUpperBoundClass(type), upperBoundDeclaration, flexibleUpperAttributes)

            return if (!wereChangesInLower && !wereChangesInUpper) {
                TypeFactory.flexibleType(lowerType, upperType)
            } else {
                RawFlexibleType(lowerType, upperType)
            }
        }
        // Any other declaration kind is passed to ErrorUtils.fail, and if that call returns, the
        // result is null.
        ErrorUtils.fail(erasedDeclaration, "Unexpected declaration kind: ")
        return null
    }

    companion object {
        @JvmField
        val flexibleLowerAttributes: JavaTypeAttributes = TypeUsage.COMMON.toAttributes(
            false,
            null
        ).copy(
            flexibility = TypeFlexibility.FLEXIBLE_LOWER_BOUND
        )
        @JvmField
        val flexibleUpperAttributes: JavaTypeAttributes = TypeUsage.COMMON.toAttributes(
            false,
            null
        ).copy(
            flexibility = TypeFlexibility.FLEXIBLE_UPPER_BOUND
        )
    }
}
