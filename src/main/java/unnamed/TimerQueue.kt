/*
 * Keeps TimerEntry objects in a 1-based array heap in which each entry's heapIndex mirrors its
 * slot and -1 marks an entry that is not in the heap; remove and siftUp both rely on that mirror.
 */
package unnamed

/**
 * Binary min-heap of [TimerEntry] ordered by time; the root is at index 1.
 */
class TimerQueue {
    /**
     * size is also the index of the last entry.
     */
    @JvmField
    var size: Int = 0

    lateinit var heap: Array<TimerEntry?>

    fun siftUp(startIndex: Int, node: TimerEntry) {
        var localIndex = startIndex
        while (true) {
            val parentIndex = localIndex shr 1
            if (parentIndex == 0) break
            val parent = heap[parentIndex]!!
            val parentTime = parent.time

            // Times are compared by their difference, and a node moves up only past a strictly
            // later parent, so an equal parent time stops the climb.
            if (0L.compareTo(node.time - parentTime) <= 0) break

            parent.heapIndex = localIndex
            heap[localIndex] = parent
            localIndex = parentIndex
        }
        heap[localIndex] = node
        node.heapIndex = localIndex
    }

    fun remove(q: TimerEntry) {
        var index = q.heapIndex
        if (index != -1) {
            val lastIndex = size
            val last = heap[lastIndex]!!
            q.heapIndex = -1
            heap[lastIndex] = null
            size = lastIndex - 1

            if (q === last) {
                return
            }

            val nodeTime = q.time
            val result = 0L.compareTo(last.time - nodeTime)

            if (result == 0) {
                heap[index] = last
                last.heapIndex = index
                return
            }

            // For times [_,1,5,3,7,9], removing slot 2 takes 9 from slot 5, then 9 swaps with the
            // child 7 at slot 4, which gives [_,1,7,3,9].
            if (result < 0) {
                while (true) {
                    val left = index shl 1
                    val right = left + 1
                    val count = size
                    var child: TimerEntry
                    if (right <= count) {
                        child = heap[left]!!
                        val rightChild = heap[right]!!
                        val leftTime = child.time
                        // When the two child times are equal, the right child is chosen.
                        if (0L.compareTo(rightChild.time - leftTime) >= 0) {
                            child = rightChild
                        }
                    } else {
                        if (left > count) {
                            break
                        }
                        child = heap[left]!!
                    }

                    val lastTime = last.time
                    if (0L.compareTo(child.time - lastTime) <= 0) {
                        break
                    }
                    // The child's slot is read from its heapIndex, so that field must match the
                    // child's position.
                    val childIndex = child.heapIndex
                    child.heapIndex = index
                    heap[index] = child
                    index = childIndex
                }

                heap[index] = last
                last.heapIndex = index
                return
            }
            // A last entry that is earlier than the removed one climbs from the freed slot instead
            // of sinking.
            siftUp(index, last)
            return
        }
        // Removing an entry whose heapIndex is -1 fails.
        RequirementFailures.fail("Failed requirement.")
    }
}
