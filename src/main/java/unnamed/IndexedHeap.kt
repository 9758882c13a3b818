/*
 * Keeps scheduled tasks in an array-backed binary min-heap ordered by compareTo. Each element is
 * told its array index whenever it moves, so it can later be removed by position. insert grows the
 * array and sifts the new item up. removeAt moves the last element into the hole and restores
 * order upward or downward. The count lives in a volatile field that is read and written through
 * an atomic updater.
 */
package unnamed

import java.util.Arrays
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Binary min-heap whose elements keep track of their own index.
 */
open class IndexedHeap<T> where T : IndexListener, T : Comparable<T> {

  companion object {
    // The field name must match the volatile size field below.
    @JvmField
    val SIZE_UPDATER: AtomicIntegerFieldUpdater<IndexedHeap<*>> =
      AtomicIntegerFieldUpdater.newUpdater(IndexedHeap::class.java, "_size\$volatile")
  }


  @Volatile
  private var `_size$volatile`: Int = 0

  @JvmField
  var heap: Array<T?>? = null

  fun insert(task: EventLoopBase.ScheduledTask): Unit {
    task.onSelected(this as EventLoopBase.ScheduledTaskQueue)
    if (heap == null) {
      // Starts with four slots and doubles when full, so the fifth insert copies the array into
      // eight slots.
      heap = arrayOfNulls<IndexListener>(4) as Array<T?>
    } else if (SIZE_UPDATER[this] >= heap!!.size) {
      heap = Arrays.copyOf(heap, SIZE_UPDATER[this] * 2)
    }

    val size = SIZE_UPDATER[this]
    SIZE_UPDATER.set(this, size + 1)
    heap!![size] = task as T
    task.setIndex(size)
    siftUp(size)
  }

  fun removeAt(index: Int): T {
    val heap = heap!!
    // Shrinks the count first, so the count now names the last slot. That element fills the hole,
    // and the removed element ends up in the last slot, where it is detached with index -1 and the
    // slot is cleared.
    SIZE_UPDATER.set(this, SIZE_UPDATER[this] - 1)
    var i = index
    if (i < SIZE_UPDATER[this]) {
      swap(i, SIZE_UPDATER[this])
      val p = (i - 1) / 2
      // The moved element can only break order in one direction, so it either sifts up from the
      // parent or sinks toward its smaller child.
      if (i > 0 && heap[i]!! < heap[p]!!) {
        swap(i, p)
        siftUp(p)
      } else {
        while (true) {
          val left = 2 * i + 1
          if (left >= SIZE_UPDATER[this]) break
          var smallest = if (left + 1 < SIZE_UPDATER[this] && heap[left + 1]!! < heap[left]!!) left + 1 else left
          if (heap[i]!! <= heap[smallest]!!) break
          swap(i, smallest)
          i = smallest
        }
      }
    }

    val result = heap[SIZE_UPDATER[this]]!!
    result.onSelected(null)
    result.setIndex(-1)
    heap[SIZE_UPDATER[this]] = null
    return result
  }

  fun siftUp(start: Int) {
    val heap1 = heap!!
    var i = start
    while (i > 0) {
      val p = (i - 1) / 2
      if (heap1[p]!! <= heap1[i]!!) break
      swap(i, p)
      i = p
    }
  }

  fun swap(i: Int, j: Int) {
    val a = heap!![i]!!
    val b = heap!![j]!!
    heap!![i] = b
    heap!![j] = a
    a.setIndex(j)
    b.setIndex(i)
  }
}
