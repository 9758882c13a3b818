/*
 * Holds nine composable lambdas, each built once when the object is first used, so every caller
 * shares one instance. Each wraps a content object through composableLambdaInstance, which takes a
 * fixed group key and, through the false flag, leaves tracking off. The keys are fixed values
 * passed to Compose and are kept exactly as written.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdas4 {

  val singletonLambda1: ComposableLambda = composableLambdaInstance(1921226335, false, SingletonLambda1Content())

  val singletonLambda2: ComposableLambda = composableLambdaInstance(-1660712298, false, SingletonLambda2Content())

  val singletonLambda3: ComposableLambda = composableLambdaInstance(-1504470120, false, SingletonLambda3Content())

  val singletonLambda4: ComposableLambda = composableLambdaInstance(-1261917641, false, SingletonLambda4Content())

  val singletonLambda5: ComposableLambda = composableLambdaInstance(-1048300555, false, SingletonLambda5Content())

  val singletonLambda6: ComposableLambda =
      composableLambdaInstance(1081103535, false, SingletonLambda6Content(0))

  val singletonLambda7: ComposableLambda = composableLambdaInstance(-634526656, false, SingletonLambda7Content())

  val singletonLambda8: ComposableLambda =
      composableLambdaInstance(-183120781, false, SingletonLambda8Content(0))

  val singletonLambda9: ComposableLambda = composableLambdaInstance(254485866, false, SingletonLambda9Content())
}
