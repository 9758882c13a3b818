/*
 * Reads and writes IntArray records of five ints per index, and binary-searches an ArrayList<ye>
 * by its a field.
 */
package unnamed

import java.util.ConcurrentModificationException

object IntArrayNodes {

    @JvmStatic
    fun getCount(index: Int, array: IntArray): Int = Integer.bitCount(
        array[1 + index * 5] ushr 28
    ) + array[4 + index * 5]

    @JvmStatic
    fun setCount(index: Int, value: Int, array: IntArray) {
        // -0x4000000 keeps the top six bits of word 1 and ORs in value, which must fit in the low
        // 26 bits.
        array[1 + index * 5] = value or (array[1 + index * 5] and -0x4000000)
    }

    @JvmStatic
    fun binarySearchOrInsert(arrayList: ArrayList<ye>, value: Int, deletedValue: Int): Int {
        val binarySearch = binarySearch(arrayList, value, deletedValue)
        return if (binarySearch >= 0) {
            binarySearch
        } else {
            // On a miss, inv turns -(left+1) back into the insertion point; e.g. -3 becomes 2.
            binarySearch.inv()
        }
    }

    @JvmStatic
    fun binarySearch(arrayList: ArrayList<ye>, value: Int, deletedValue: Int): Int {
        var left = 0
        var right = arrayList.size - 1

        while (left <= right) {
            val mid = (left + right) ushr 1
            val currentItem = arrayList[mid].a
            // A negative stored key is compared as key plus deletedValue; e.g. -5 with 20 compares
            // as 15. The list must be sorted by this adjusted key.
            val itemToCompare = if (currentItem < 0) currentItem + deletedValue else currentItem
            val comparison = itemToCompare.compareTo(value)

            when {
                comparison < 0 -> left = mid + 1
                comparison > 0 -> right = mid - 1
                else -> return mid
            }
        }

        return -(left + 1)
    }

    @JvmStatic
    fun throwConcurrentModification() {
        throw ConcurrentModificationException()
    }
}
