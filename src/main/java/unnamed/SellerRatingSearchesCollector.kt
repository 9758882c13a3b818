package unnamed

class SellerRatingSearchesCollector {
    /**
     * Emits ExchangeResults.Default exactly once and returns.
     */
    suspend fun collect(flowCollector: ValueCollector<ExchangeResults>) {
        val exchangeResults = ExchangeResults.Default
        flowCollector.emit(exchangeResults)
    }
}
