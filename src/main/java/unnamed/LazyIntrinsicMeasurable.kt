/*
 * Answers every intrinsic width query by forwarding it to the measurable held in the delegate
 * built by t93.f.
 */
package unnamed

internal class LazyIntrinsicMeasurable(
    measurable: IntrinsicWidthMeasure,
) : IntrinsicWidthMeasure {
    /**
     * The value is read and cast to IntrinsicWidthMeasure on each query; the cast fails if it
     * holds anything else.
     */
    private val delegate = t93.f(measurable)

    override fun minIntrinsicWidth(density: ek5): Int =
        (delegate.value as IntrinsicWidthMeasure).minIntrinsicWidth(density)

    override fun minIntrinsicWidthFor(
        density: ek5,
        layoutDirection: nfa,
    ): Int =
        (delegate.value as IntrinsicWidthMeasure).minIntrinsicWidthFor(density, layoutDirection)

    override fun maxIntrinsicWidth(density: ek5): Int =
        (delegate.value as IntrinsicWidthMeasure).maxIntrinsicWidth(density)

    override fun maxIntrinsicWidthFor(
        density: ek5,
        layoutDirection: nfa,
    ): Int =
        (delegate.value as IntrinsicWidthMeasure).maxIntrinsicWidthFor(density, layoutDirection)

    /**
     * With no argument, the wrapped measurable is a NoOpMeasurable.
     */
    constructor() : this(NoOpMeasurable())
}
