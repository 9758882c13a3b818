/*
 * Declares a generic single-method consumer that accepts one value of type T.
 */
package unnamed

interface Consumer2<T> {
    fun accept(t: T)
}
