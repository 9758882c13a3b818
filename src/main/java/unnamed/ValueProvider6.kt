/*
 * Extends ItemsSource with a getter that returns one value of type T.
 */
package unnamed

interface ValueProvider6<T> : ItemsSource<T> {
    fun getValue(): T
}
