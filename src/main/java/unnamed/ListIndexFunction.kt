package unnamed

/**
 * Looks up the item at the given index [index] in a list (throwing if it is out of range) and returns null.
 */
class ListIndexFunction<T>(
    private val items: ArrayList<T>,
) : (Int) -> T? {

    /**
     * The result is always null, whatever the list holds.
     */
    override fun invoke(index: Int): T? {
        items[index]
        return null
    }
}
