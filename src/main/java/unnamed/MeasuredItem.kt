/*
 * Contract for a measured item that gives its size and counts and places itself.
 */
package unnamed

interface MeasuredItem {
    val itemCounts: Map<IntCombiner, Int>?
    val width: Int
    val height: Int
    fun place()
    val layoutListener: Function1<PlayerControllerView?, Unit>?
        get() = null

}
