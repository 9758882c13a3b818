/*
 * Builds two ComposableBlock values once, when the object initializes, each wrapping a content
 * instance made with 0 under its own fixed key.
 */
package unnamed

object TransitionSpecs {
    val secondaryTransition: ComposableBlock
    val primaryTransition: ComposableBlock

    init {
        val primaryLambda = ComposableBlock(1122828605, false, PrimaryTransitionContent(0))
        primaryTransition = primaryLambda

        val secondaryLambda = ComposableBlock(281462859, false, SecondaryTransitionContent(0))
        secondaryTransition = secondaryLambda
    }
}
