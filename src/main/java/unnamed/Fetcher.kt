/*
 * Suspending contract that loads data for a given PageScope and returns it untyped.
 */
package unnamed

interface Fetcher<T> {
    suspend fun fetch(pageScope: PageScope): Any?
}
