/*
 * Orders pairs by the top of their first element, breaking ties by bottom, and ignores the second
 * element. For tops 5 and 5 with bottoms 9 and 7, the second pair sorts first.
 */
package unnamed

import kotlin.Pair

object ByBoundsComparator : Comparator<Pair<CoroutineScopeContext, *>> {
    override fun compare(
        o1: Pair<CoroutineScopeContext, *>,
        o2: Pair<CoroutineScopeContext, *>
    ): Int {
        val leftCoroutineScopeContext = o1.first
        val rightCoroutineScopeContext = o2.first

        val startCompare = leftCoroutineScopeContext.top.compareTo(rightCoroutineScopeContext.top)
        if (startCompare != 0) {
            return startCompare
        }

        return leftCoroutineScopeContext.bottom.compareTo(rightCoroutineScopeContext.bottom)
    }
}
