/*
 * Pages results for one cache key. start builds a query limited to 30 items and delivers its first
 * page, and each later deliver fetches the next page from that same query.
 */
package unnamed

class ProductLoader(
    private val cacheKey: String
) : DataLoader<Member2> {

    private var request: ChannelListQuery? = null
    override fun start(callback: ResultCallback<Member2>) {
        val params = QueryParams(0).apply {
            limit = 30
        }
        request = ChannelQueries.createQuery(cacheKey, params)
        deliver(callback)
    }

    override fun isComplete(): Boolean {
        // Returns false before start has created a query.
        return request?.isReady ?: false
    }

    override fun deliver(callback: ResultCallback<Member2>) {
        request?.next { channels, exception ->
            callback.onResult(channels, exception)
        }
    }
}
