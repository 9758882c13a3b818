/*
 * Holds four di3 values, each built once, on first access to the object, from a fixed integer key,
 * false and a new lambda object.
 */
package unnamed

object ComposableSingletons2 {
    val lambda1: di3 = di3(
        1061427638,
        false,
        SharedComposableLambda(1)
    )

    val lambda2: di3 = di3(
        1850387733,
        false,
        BackButtonComposable()
    )

    val lambda3: di3 = di3(
        728056654,
        false,
        SingletonLambda3()
    )

    val lambda4: di3 = di3(
        1899265325,
        false,
        SingletonLambda4()
    )
}
