/*
 * Holds nine composable content lambdas as static fields. Each one is wrapped in a KeyedLambda
 * whose first argument repeats the number in the field name and whose second argument is false.
 * Two of the content classes are constructed with an argument of 0, and the others take no
 * arguments.
 */
package unnamed

/** Composable lambdas created once and shared by every composition. */
object ComposableSingletons7 {
    @JvmField
    val `lambda$-479881917` = KeyedLambda(-479881917, false, SingletonContentMinus479881917())

    @JvmField
    val `lambda$1015881122` = KeyedLambda(1015881122, false, SingletonContent1015881122())

    @JvmField
    val `lambda$1927815911` = KeyedLambda(1927815911, false, SingletonContent1927815911())

    @JvmField
    val `lambda$740410348` = KeyedLambda(740410348, false, SingletonContent740410348())

    @JvmField
    val `lambda$-1226967335` = KeyedLambda(-1226967335, false, SingletonContentMinus1226967335(0))

    @JvmField
    val `lambda$309958864` = KeyedLambda(309958864, false, SingletonContent309958864(0))

    @JvmField
    val `lambda$-93499147` = KeyedLambda(-93499147, false, SingletonContentMinus93499147())

    @JvmField
    val `lambda$294829901` = KeyedLambda(294829901, false, SingletonContent294829901())

    @JvmField
    val `lambda$-1322610549` = KeyedLambda(-1322610549, false, SingletonContentMinus1322610549())
}
