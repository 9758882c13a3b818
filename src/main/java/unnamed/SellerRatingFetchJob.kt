/*
 * Suspends while the channel is collected into the rating list flow.
 */
package unnamed

@Suppress("unused")
private class SellerRatingFetchJob(
    private val channel: ExchangeResultsKt,
    private val flow: RatingListFlow
) {
    suspend operator fun invoke() {
        channel.collect(flow)
    }
}
