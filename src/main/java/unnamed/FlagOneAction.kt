/*
 * Stateless action that applies flag 1 to its fyi target through ProductFilterKeys.
 */
package unnamed

object FlagOneAction : LambdaBase(1), (fyi) -> Unit {
    override fun invoke(target: fyi) {
        ProductFilterKeys.applyFlag(target, 1)
    }
}
