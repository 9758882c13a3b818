/*
 * Holds a single named integer constant whose value is zero.
 */
package unnamed

object Constants2 {
    const val ZERO: Int = 0
}
