/*
 * Defines a suspending fetch that yields a FetchOutcome, plus a factory that builds fetchers from
 * any data and ImageOptions.
 */
package unnamed

interface DataFetcher {
    suspend fun fetch(): FetchOutcome

    fun interface Creator<T> {
        fun create(data: Any?, options: ImageOptions): DataFetcher
    }
}
