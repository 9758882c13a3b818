/*
 * Declares an empty interface whose empty companion object lets the interface name be used as a
 * value.
 */
package unnamed

interface Defaults4 {

    companion object
}
