/*
 * Stores items at integer positions in a nullable array and grows it on demand. Size counts only
 * the slots that are filled. Iteration walks the array in index order and skips null slots. values
 * is lateinit, so it must be assigned before any call.
 */
package unnamed

class SparseObjectArray<T>: MutableItemList<T>() {
    lateinit var values: Array<Any?>
    override var size = 0

    override fun setItem(place: Int, value: T) {
        // The array grows by a single doubling. For example, length 4 and place 6 give length 8,
        // so place must stay below twice the current length.
        if (values.size <= place) {
            values = values.copyOf(values.size*2)
        }

        // Overwriting a filled slot leaves size unchanged; only a null slot being filled adds one.
        if (values[place] == null) {
            ++size
        }

        values[place] = value
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(place: Int): T = ArrayAccess.lookup(place, values) as T

    override fun iterator() = object : StateIterator<T>(0) {
        var index = -1

        @Suppress("UNCHECKED_CAST")
        override fun computeNext() {
            // Starting from -1 means the first call examines slot 0, and each call resumes after
            // the last element returned.
            do index++
            while (index < values.size && values[index] == null)

            if (index >= values.size) {
                // No further element.
                state = 2
                return
            }

            value = values[index] as T
            // Next element is ready.
            state = 1
        }
    }
}
