/*
 * Channel filter that accepts every GroupChannel.
 */
package unnamed

internal object TruePredicate : (GroupChannel) -> Boolean {
    override fun invoke(p1: GroupChannel): Boolean {
        return true
    }
}
