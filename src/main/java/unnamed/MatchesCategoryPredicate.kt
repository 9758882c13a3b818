/*
 * Returns true only when the argument's type declaration matches WalletRoutes.expectedName by
 * short name and full class name; a missing declaration returns false.
 */
package unnamed

internal object MatchesCategoryPredicate : (Any?) -> Boolean {
    override fun invoke(it: Any?): Boolean {
        val declaration = (it as CopyableBuilder).typeConstructor().declaration() ?: return false
        val expectedName = WalletRoutes.expectedName
        return declaration.name == expectedName.shortName() && declaration.getClassNameOrNull() == expectedName
    }
}
