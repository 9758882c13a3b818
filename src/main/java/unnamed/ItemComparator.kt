/*
 * Single-method contract that decides whether two nullable items match; its companion exposes two
 * shared default instances.
 */
package unnamed

fun interface ItemComparator {

    fun areItemsEqual(
        oldItem: CoroutineScopeContext?,
        newItem: CoroutineScopeContext?
    ): Boolean

    companion object Defaults {
        val defaultEquality = DefaultEquality()
        val fallbackEquality = Matcher2()
    }
}
