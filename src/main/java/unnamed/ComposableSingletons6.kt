/*
 * Four di3 holders, each pairing one empty composable lambda with a fixed integer and false.
 */
package unnamed

val lambda1: di3 = di3(1519764251, false, ComposableSingletonLambda1)
val lambda2: di3 = di3(836907051, false, ComposableSingletonLambda2)
val lambda3: di3 = di3(-297736342, false, ComposableSingletonLambda3)
val lambda4: di3 = di3(1545895435, false, ComposableSingletonLambda4)
