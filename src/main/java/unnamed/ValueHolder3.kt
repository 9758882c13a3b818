/*
 * Keeps the initial zt and a mutable current value that starts equal to it.
 */
package unnamed

class ValueHolder3(
    val original: zt
) {
    var current: zt = original
}
