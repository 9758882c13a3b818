/*
 * Measure policy that ignores its measurables and sizes itself from b84.j and b84.i applied to the
 * constraints.
 */
package unnamed

object MeasurePolicyFixedSize : s0c {
    override fun u0c.d(
        measurables: List<r0c>,
        constraints: Long
    ): t0c = u0c.p1(this, b84.j(constraints), b84.i(constraints), w1k())
}
