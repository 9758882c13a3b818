/*
 * Answers two type-checker questions against a TypeCheckerState. hasMatchingSupertype searches a
 * type's supertype graph for a non-nullable class type or a definitely-not-null type. It uses the
 * state's shared deque and visited set, so it initializes them before the search and clears them
 * on its normal exits. isSubtypeUnderBound uses no search state: it answers from nullability, stub
 * handling and a type-constructor comparison.
 */
package unnamed

/**
 * Supertype queries on top of a [TypeCheckerState].
 */
internal object SubtypeChecker {
    /**
     * Walks [type] and its supertypes, transformed by [supertypesPolicy], and returns whether any
     * of them is a non-nullable class type or a definitely-not-null type.
     */
    @JvmStatic
    fun hasMatchingSupertype(
        state: TypeCheckerState,
        type: SimpleTypeMarker,
        supertypesPolicy: TypeCheckerState.SupertypesPolicy
    ): Boolean {
        val context = state.typeSystemContext
        with(context) {
            // Since && binds tighter than ||, a type qualifies when it is a non-nullable class
            // type, or definitely-not-null. Such a type answers at once, before the shared state
            // is touched.
            if (type.isClassType() && !type.isMarkedNullable() || type.isDefinitelyNotNullType()) {
                return true
            }

            state.initialize()
            val deque = state.supertypesDeque
            val visited = state.supertypesSet
            deque.push(type)
            while (!deque.isEmpty()) {
                // Bounds runaway hierarchies: once more than 1000 distinct types are visited, the
                // failure is reported through Errors.fail.
                if (visited.size > 1000) {
                    Errors.fail(
                        StringBuilder("Too many supertypes for type: ").append(type),
                        ". Supertypes = ",
                        visited.joinToString()
                    )
                    return false
                }
                val current = deque.pop()
                // add returns false for a type seen before, so each type is expanded once, even in
                // diamond or cyclic hierarchies.
                if (visited.add(current)) {
                    // Supertypes of a nullable type are not walked.
                    var policy: TypeCheckerState.SupertypesPolicy? =
                        if (current.isMarkedNullable()) TypeCheckerState.SupertypesPolicy.None else supertypesPolicy
                    // A nullable current type or the None policy both leave the type recorded but
                    // not expanded.
                    if (policy == TypeCheckerState.SupertypesPolicy.None) {
                        policy = null
                    }
                    if (policy == null) {
                        continue
                    }
                    for (supertype in current.typeConstructor().supertypes()) {
                        val next = policy.transformType(state, supertype)
                        // The first qualifying transformed supertype ends the search, and the
                        // shared state is cleared before returning.
                        if (next.isClassType() && !next.isMarkedNullable() || next.isDefinitelyNotNullType()) {
                            state.clear()
                            return true
                        }
                        deque.add(next)
                    }
                }
            }
            state.clear()
            return false
        }
    }

    /**
     * Returns whether [type] can stand as the end node for the type constructor [end].
     */
    @JvmStatic
    fun isSubtypeUnderBound(
        state: TypeCheckerState,
        type: SimpleTypeMarker,
        end: TypeConstructorMarker
    ): Boolean {
        with(state.typeSystemContext) {
            // Nothing always passes, even when nullable, and any other nullable type fails. A stub
            // type passes when the state treats stubs as equal to anything; otherwise the
            // constructors must be equal.
            if (!type.isNothing()) {
                if (type.isMarkedNullable()) {
                    return false
                }
                if (!state.isStubTypeEqualsToAnything || !type.isStubType()) {
                    return areEqualTypeConstructors(type.typeConstructor(), end)
                }
            }
            return true
        }
    }
}
