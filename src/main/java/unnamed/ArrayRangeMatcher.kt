/*
 * Tests whether any value in the wrapped int array lies inside the range, stopping at the first
 * match.
 */
package unnamed

class ArrayRangeMatcher(private val range: IntRange) : (IntArrayWrapper) -> Boolean {
    override fun invoke(item: IntArrayWrapper): Boolean {
        val arr: IntArray = item.values
        var found = false

        for (i in arr) {
            if (range.contains(i)) {
                found = true
                break
            }
        }

        // An empty array never enters the loop, so the result is false.
        return found
    }
}
