/*
 * Anything that exposes a single read-only Int value.
 */
package unnamed

interface IntValueHolder {
    val value: Int
}
