/*
 * Holds two composable lambda holders, one wrapping the enter spec content and one wrapping the
 * exit spec content; both are built once with the object.
 */
package unnamed

object AnimationSpecs2 {
    val enterSpec = ComposableLambdaHolder(488159935, false, EnterSpecContent())

    val exitSpec = ComposableLambdaHolder(320267400, false, ExitSpecContent())
}
