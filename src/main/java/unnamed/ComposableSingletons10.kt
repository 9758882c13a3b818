/*
 * Holds four shared composable blocks, each created once when the object is first loaded and
 * wrapping one of the singleton content classes.
 */
package unnamed

object ComposableSingletons10 {

    val firstLambda: ComposableBlock = ComposableBlock(-1004515587, false, FirstSingletonContent())
    val secondLambda: ComposableBlock = ComposableBlock(-1473103947, false, SecondSingletonContent())
    val thirdLambda: ComposableBlock = ComposableBlock(114415896, false, ThirdSingletonContent())
    val fourthLambda: ComposableBlock = ComposableBlock(639740968, false, FourthSingletonContent())

}
