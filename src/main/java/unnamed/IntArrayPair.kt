/*
 * Holds two IntArrays together; as a plain class it compares by identity only.
 */
package unnamed

class IntArrayPair(
    val firstArray: IntArray,
    val secondArray: IntArray
)
