/*
 * Holds five composable lambda instances, each built once when the object is first used, from a
 * fixed integer key and its own body object.
 */
package unnamed

object ComposableLambdas3 {
    val lambdaA = ComposableLambdaInstance(1966818102, false, ComposableLambdaA(1))
    val lambdaB = ComposableLambdaInstance(1223993941, false, ComposableLambdaB(1))
    val lambdaC = ComposableLambdaInstance(2013178372, false, ToastComposable())
    val lambdaD = ComposableLambdaInstance(-2029021508, false, ComposableSlotLambda())
    val lambdaE = ComposableLambdaInstance(-299178407, false, ContentLambdaE())
}
