/*
 * Two shared composable holders, wrapping BackNavigationContent and ClearButtonContent, built once
 * on first use of the object.
 */
package unnamed

object AnimationSpecs {

	@JvmField
	val enterSpec: ComposableLambdaHolder = ComposableLambdaHolder(1280222795, false, BackNavigationContent())

	@JvmField
	val exitSpec: ComposableLambdaHolder = ComposableLambdaHolder(1321500170, false, ClearButtonContent())
}
