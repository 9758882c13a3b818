/*
 * Holds a lazily created value that is always null.
 */
package unnamed

internal object LazyHolder {
    val lazyValue by lazy<Any?> { null }
}
