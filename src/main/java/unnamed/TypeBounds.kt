/*
 * Pairs two types and exposes lowerBound as the delegate. Replacing the delegate or applying new
 * attributes changes only lowerBound and carries upperBound over. N0 and L0 apply their flag or
 * refiner to both bounds.
 */
package unnamed

/**
 * Type that delegates to [lowerBound] and carries [upperBound] alongside it.
 */
class TypeBounds(
    val lowerBound: pgj,
    val upperBound: pgj
) : wi5() {
    /**
     * O0 and T0_2 both route to L0, so refinement always covers both bounds.
     */
    override fun O0(kotlinTypeRefiner: lba): cgl = L0(kotlinTypeRefiner)

    override fun Q0_2(z: Boolean): pgj = N0(z)

    /**
     * Only the lower bound receives the new attributes.
     */
    override fun R0_2(newAttributes: u8l): pgj = TypeBounds(
        lowerBound.R0_2(newAttributes),
        upperBound
    )

    override fun S0(): pgj = lowerBound

    override fun T0_2(kotlinTypeRefiner: lba): pgj = L0(kotlinTypeRefiner)

    override fun U0(newDelegate: pgj): wi5 = TypeBounds(newDelegate, upperBound)

    override fun N0(z: Boolean): TypeBounds = TypeBounds(
        lowerBound.Q0_2(z),
        upperBound.Q0_2(z)
    )

    override fun L0(kotlinTypeRefiner: lba): TypeBounds = TypeBounds(
        kotlinTypeRefiner.g0(lowerBound) as pgj,
        kotlinTypeRefiner.g0(upperBound) as pgj
    )
}
