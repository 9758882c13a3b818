/*
 * Computes a lower and an upper approximation of a type so that captured type arguments no longer
 * appear in it. Flexible types are split into their bound classes, and each is captured
 * recursively. A captured constructor becomes a range from its projected type to nullable Any, or
 * from Nothing to it. For other types, each argument becomes a range, nested arguments are handled
 * by recursion, and buildTypeProjection turns the ranges back into type arguments. The !! calls
 * require every recursive call to return non-null bounds.
 */
package unnamed

fun captureTypeArguments(type: KotlinType): TypeBounds<KotlinType>? {
    if (type.unwrap() is FlexibleType) {
        // Both bound classes are captured separately. The two lower results are combined into the
        // new lower bound and the two upper results into the new upper bound, each tagged with the
        // original type as its origin.
        val lower = captureTypeArguments(type.getLowerBoundClass())!!
        val upper = captureTypeArguments(type.getUpperBoundClass())!!

        return TypeBounds(
            TypeAttributes.apply(
                IntersectionTypes.combine(lower.lower.getLowerBoundClass(), upper.lower.getUpperBoundClass()),
                origin = type
            ), TypeAttributes.apply(
                IntersectionTypes.combine(lower.upper.getLowerBoundClass(), upper.upper.getUpperBoundClass()),
                origin = type
            )
        )
    }

    val constructor = type.constructor
    return when {
        type.constructor is CapturedTypeConstructor -> {
            val projection = (constructor as CapturedTypeConstructor).typeProjection
            // The captured type's nullability is carried onto the projected type, so a nullable
            // captured type gives a nullable bound.
            val newLower = projection.type.makeNullableAsSpecified(type.isMarkedNullable)

            // Ordinals: 1 = in-projection, 2 = out-projection.
            when (projection.projectionKind.ordinalOf()) {
                1 -> {
                    // An in-projected argument is known only from below, so the upper end is
                    // nullable Any.
                    TypeBounds(newLower, type.builtIns.nullableAnyType)
                }
                2 -> {
                    // An out-projected argument is known only from above, so the lower end is
                    // Nothing, made nullable when the captured type is.
                    val nothingType = type.builtIns.nothingType.makeNullableAsSpecified(type.isMarkedNullable)
                    TypeBounds(nothingType, newLower)
                }
                else -> {
                    ErrorReporter.report(projection, "Only nontrivial projections should have been captured, not: ")
                    null
                }
            }
        }
        // With no arguments there is nothing to capture, and the type bounds itself.
        type.arguments.isEmpty() -> TypeBounds(type, type)
        // An argument count that differs from the constructor's parameter count also leaves the
        // type unchanged as both bounds.
        type.arguments.size != constructor.parameters.size -> TypeBounds(type, type)
        else -> {
            val lowerArguments = ArrayList<CapturedArgument>()
            val upperArguments = ArrayList<CapturedArgument>()

            type.arguments.zip(constructor.parameters).forEach { (projection, parameter) ->
                // A star projection counts as an out-projection (variance value 3).
                val kindForArgument = (if (projection.isStarProjection) 3 else TypeSubstitutor.combine(parameter.variance, projection.projectionKind)).ordinalOf()
                // Kind 0 pins the argument to its projected type. Kind 1 keeps the projected type
                // as the lower end under nullable Any. Kind 2 keeps it as the upper end over
                // Nothing.
                val argument: CapturedArgument = when (kindForArgument) {
                    0 -> CapturedArgument(parameter, projection.type, projection.type)
                    1 -> CapturedArgument(parameter, projection.type, parameter.module.builtIns.nullableAnyType)
                    2 -> CapturedArgument(parameter, parameter.module.builtIns.nothingType, projection.type)
                    else -> throw NoWhenBranchMatchedException()
                }

                // A star-projected argument goes unchanged into both lists, with no recursion into
                // its type.
                if (projection.isStarProjection) {
                    lowerArguments.add(argument)
                    upperArguments.add(argument)
                } else {
                    // Both ends are captured recursively. The lower approximation gets the narrow
                    // range from the lower end's upper bound to the upper end's lower bound. The
                    // upper approximation gets the wide range from the lower end's lower bound to
                    // the upper end's upper bound.
                    val lowerBounds = captureTypeArguments(argument.lower)!!
                    val upperBounds = captureTypeArguments(argument.upper)!!

                    lowerArguments.add(CapturedArgument(argument.parameter, lowerBounds.upper, upperBounds.lower))
                    upperArguments.add(CapturedArgument(argument.parameter, lowerBounds.lower, upperBounds.upper))
                }
            }

            // If any narrow range is empty, meaning its lower end is not a subtype of its upper
            // end, no type fits and the lower approximation becomes Nothing.
            val lowerType = if (lowerArguments.any { !KotlinTypeChecker.DEFAULT.isSubtypeOf(it.lower, it.upper) }) type.builtIns.nothingType
            else type.buildTypeProjection(lowerArguments)

            val upperType = type.buildTypeProjection(upperArguments)

            TypeBounds(lowerType, upperType)
        }
    }
}

// Variance values: 1 = invariant, 2 = in, 3 = out.
fun KotlinType.buildTypeProjection(list: ArrayList<CapturedArgument>): KotlinType {
    val newArguments = list.map { arg ->
        val higher = arg.upper
        val lower = arg.lower
        val parameter = arg.parameter
        // Consistency check; the result is not used.
        KotlinTypeChecker.DEFAULT.isSubtypeOf(lower, higher)

        when {
            // Equal ends, or a parameter of variance 2, give the lower end directly as the
            // argument.
            lower == higher || parameter.variance == 2 -> ConstantValueWrapper(lower)
            // A Nothing lower end gives no information, so the argument is described only by its
            // upper end.
            KotlinBuiltIns.isNothing(lower) && parameter.variance != 2 -> ConstantValueWrapper(if (parameter.variance != 3) 3 else 1, higher)
            // A nullable Any upper end gives no information, so the argument is described only by
            // its lower end.
            KotlinBuiltIns.isAny(higher) && higher.isMarkedNullable -> ConstantValueWrapper(if (parameter.variance == 2) 1 else 2, lower)
            else -> ConstantValueWrapper(if (parameter.variance != 3) 3 else 1, higher)
        }
    }

    // Returns this type with its arguments replaced in parameter order by the rebuilt projections.
    return substituteArguments(this, newArguments)
}
