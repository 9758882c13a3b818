/*
 * Holds a ValueSource for type T and adds no behaviour of its own.
 */
package unnamed

class ValueHolder<T>(val source: ValueSource<T>)
