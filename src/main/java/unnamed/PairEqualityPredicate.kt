/*
 * True only when the first argument equals first and the second equals second.
 */
package unnamed

class PairEqualityPredicate(
    val first: nx1,
    val second: nx1
) : Function2<u45, u45, Boolean> {
    override fun invoke(
        d1: u45,
        d2: u45
    ) = d1 == first && d2 == second
}
