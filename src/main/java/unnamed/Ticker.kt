/*
 * Declares a two-member contract: count returns an Int and tick returns nothing.
 */
package unnamed

interface Ticker {
    fun count(): Int
    fun tick()
}
