/*
 * Pairs a mutable vector of T with a single FetchHandler.
 */
package unnamed

class FetcherHandlerPair<T: Any>(val fetcher: MutableVector<T>, val handler: FetchHandler)
