package unnamed

/**
 * Three-argument function that also counts as an Outcome of its result type.
 */
interface TriFunction<P1, P2, P3, R> : Outcome<R> {

    fun invoke(p1: P1, p2: P2, p3: P3): R
}
