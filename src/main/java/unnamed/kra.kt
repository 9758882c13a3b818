/*
 * Declares an item with an index, key and offset, plus a method a() returning Int.
 */
package unnamed

interface kra {
    fun a(): Int
    val index: Int
    val key: Any
    val offset: Int
}
