/*
 * Serves as TaskQueue's TreeSet ordering. Since equal sortKeys compare as 0, that set keeps only
 * one message per sortKey.
 */
package unnamed

/**
 * Orders messages by ascending sort key.
 */
internal object PriorityComparator : (BaseMessage3, BaseMessage3) -> Int {
    override fun invoke(left: BaseMessage3, right: BaseMessage3): Int {
        val d1 = left.sortKey
        val d2 = right.sortKey
        return if (d1 > d2) {
            1
        } else if (d1 < d2) {
            -1
        } else {
            0
        }
    }
}
