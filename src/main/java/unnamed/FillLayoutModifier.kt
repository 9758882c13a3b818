/*
 * Layout modifier node that measures its child with the minimum on one axis dropped to 0, keeping
 * the incoming maximums. It then clamps the child's size back into the original constraints and
 * places the child through grm.
 */
package unnamed

class FillLayoutModifier(@Suppress("UNUSED_PARAMETER") marker: Int) : boc.c(), qha {

    /**
     * Must be set before c runs, or reading this lateinit property throws.
     */
    lateinit var orientation: vq5

    lateinit var layoutBlock: (jm9, nfa) -> cm9

    // The no-argument constructor always fails; instances come from the Int constructor.
    constructor() : this(0) {
        throw NullPointerException()
    }

    override fun c(
        measureScope: u0c,
        measurable: r0c,
        constraints: Long
    ): t0c {
        // The minimum width is kept only for Vertical and the minimum height only for Horizontal;
        // the other minimum, and both for any other value, drop to 0.
        val minWidth = if (orientation == vq5.Vertical) {
            b84.j(constraints)
        } else {
            0
        }

        val minHeight = if (orientation == vq5.Horizontal) {
            b84.i(constraints)
        } else {
            0
        }

        val placeable = measurable.U(
            f84.a(minWidth, b84.h(constraints), minHeight, b84.g(constraints))
        )

        // Example: width constraints 100..300 with Horizontal give the child a minimum of 0; if it
        // measures 50 wide, the reported width is raised to 100.
        val width = placeable.a_4.coerceIn(b84.j(constraints), b84.h(constraints))
        val height = placeable.b.coerceIn(b84.i(constraints), b84.g(constraints))

        return u0c.p1(measureScope, width, height, grm(this, width, placeable, height, measureScope))
    }
}
