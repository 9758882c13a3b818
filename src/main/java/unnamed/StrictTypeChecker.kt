/*
 * A TypeChecker over a DensityScope. Equality goes through TypeComparator.equalTypes and the
 * strict check through TypeComparator.isSubtypeOf, each using a context made by create.
 */
package unnamed

class StrictTypeChecker(override val densityScope: DensityScope) : TypeChecker {
    override fun equalityChecker(): TypeEqualityChecker =
        checker
    val kotlinTypeRefiner: TypeApproximator = TypeApproximator.DefaultApproximator.DEFAULT_INSTANCE
    val checker = TypeEqualityChecker(
        TypeEqualityChecker.DEFAULT,
        densityScope,
        kotlinTypeRefiner
    )
    override fun equalTypes(t1: KotlinType, t2: KotlinType): Boolean =
        TypeComparator.equalTypes(create(false, kotlinTypeRefiner, densityScope, 6), t1.toBuilder(), t2.toBuilder())

    fun isStrictEqual(t1: KotlinType, t2: KotlinType): Boolean = TypeComparator.isSubtypeOf(
        TypeComparator.DEFAULT,
        create(true, kotlinTypeRefiner, densityScope, 6),
        t1.toBuilder(),
        t2.toBuilder()
    )
}
