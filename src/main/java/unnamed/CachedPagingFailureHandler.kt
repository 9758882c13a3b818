/*
 * Holds a completion handler for a StreamCollector that ignores the throwable.
 */
package unnamed

object CachedPagingFailureHandler {
    val onCompletion: suspend StreamCollector<Any?>.(Throwable?) -> Unit = {}
}
