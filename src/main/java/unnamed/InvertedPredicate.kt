/*
 * Accepts only FlaggedNode items that are not flagged; other inputs throw.
 */
package unnamed

object InvertedPredicate : LambdaBase(1), (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        val item = p1 as FlaggedNode
        return !item.isFlagged()
    }
}
