/*
 * Holds three composable lambdas created once with the object, each under its own fixed key and
 * with tracking off.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance

object ComposeTransitions {
    val defaultTransition = composableLambdaInstance(-215440772, false, IndexedComposableLambda(1))
    val slideTransition = composableLambdaInstance(-239100168, false, IconMessageContent())
    val fadeTransition = composableLambdaInstance(-1675154596, false, ResourceIconLambda())
}
