/*
 * Declares one read-only property, value, typed by T.
 */
package unnamed

interface ValueHolder6<T> {
    val value: T
}
