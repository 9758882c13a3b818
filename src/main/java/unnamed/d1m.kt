/*
 * Builds a single w0m from a, b and easing at construction. b() returns a and d() returns b, while
 * f and g forward unchanged to that w0m.
 */
package unnamed

class d1m<V : st>(
    @JvmField val a: Int,
    @JvmField val b: Int,
    easing: n36
) : u0m<V> {

    /**
     * easing is used only here and is not stored, so c stays fixed for the instance's lifetime.
     */
    @JvmField
    val c: w0m<V> = run {
        w0m<V>(qd7(a, b, easing))
    }

    override fun b(): Int {
        return a
    }

    override fun d(): Int {
        return b
    }

    override fun f(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        return c.f(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun g(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        return c.g(playTimeNanos, initialValue, targetValue, initialVelocity)
    }
}
