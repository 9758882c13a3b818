/*
 * Value provider that also exposes an optional value stream and listener record.
 */
package unnamed

interface ValueHolder<T> : ValueProvider<T> {
    val flow: ValueStream<T>?

    val listeners: ValueListeners.Record
}
