/*
 * Wraps a delegate type and returns itself for nullability changes and refinement; K0 always
 * answers false, and rendering gives the fixed text "dynamic" whatever the two arguments are.
 */
package unnamed

/**
 * Flexible type that is always rendered as "dynamic".
 */
class DynamicType(
    kotlinType: oaa,
    val delegate: u8l,
) : rc7(kotlinType.n(), kotlinType.o()) {
    override fun I0(): u8l = delegate

    override fun K0(): Boolean = false

    override fun L0(refiner: lba): gba = this

    override fun N0(newNullability: Boolean): cgl = this

    override fun O0(refiner: lba): cgl = this

    override fun P0(newDelegate: u8l): cgl = DynamicType(bf0.e(this.c), newDelegate)

    override fun Q0(): pgj = c

    override fun R0(
        first: xl5,
        second: xl5,
    ): String = "dynamic"
}
