/*
 * A layout modifier node whose measure hands its arguments to measureBlock, wrapping the raw Long
 * constraints in Constraints. measureBlock must be set before measuring, or the !! throws
 * NullPointerException.
 */
package unnamed

class LayoutModifierImpl : Modifier.Node(), LayoutModifierNode {
    var measureBlock: TriFunction<MeasureScope, Measurable, Constraints, MeasureResult>? = null

    override fun measure(
        measurable: MeasureScope,
        source: Measurable,
        constraints: Long,
    ): MeasureResult =
        measureBlock!!.invoke(measurable, source, Constraints(constraints))

    override fun toString(): String = "LayoutModifierImpl(measureBlock=${measureBlock})"
}
