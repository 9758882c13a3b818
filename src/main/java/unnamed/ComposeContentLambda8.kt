/*
 * Composable content lambda. Unless recomposition is skipped, it writes the scope's constraints
 * into the measure policy's state, then runs the content inside a SubcomposeImageScope built from
 * the painter, description, alignment and content scale.
 */
package unnamed

class ComposeContentLambda8(
    val measurePolicy: ValueProvider9,
    val content: di3,
    val painter: ImagePainterSource,
    val description: String,
    val alignment: IntOffsetAlignment,
    val contentScale: oa4
) : TriFunction<MeasuredSize, rx3, Int, Unit> {
    override fun invoke(scope: MeasuredSize, composer: rx3, intValue: Int) {
        // Skip the content when the scope is unchanged and the composer allows skipping
        val changed = if ((intValue and 0xe) == 0) intValue or (if (composer.J(scope)) 4 else 2) else intValue
        // Example: intValue 16 with composer.J(scope) false becomes 18, and 18 and 0x5b is 18, so
        // composer.i() decides whether to skip.
        if ((changed and 0x5b) == 18 && composer.i()) {
            composer.D()
        } else {
            val policy = measurePolicy as StateMeasurePolicy
            val constraints = scope.constraints()
            val state = policy.constraintsState
            state.n(null, ConstraintsValue(constraints))

            val layoutScope = SubcomposeImageScope(scope, painter, description, alignment, contentScale)
            content.invoke(layoutScope, composer, 0)
        }
    }
}
