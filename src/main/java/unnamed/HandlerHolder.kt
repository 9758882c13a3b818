/*
 * Contract for a holder that accepts a nullable handler and reports whether a callback is present.
 */
package unnamed

interface HandlerHolder<THandler> {

    val hasCallback: Boolean

    fun set(handler: THandler?)
}
