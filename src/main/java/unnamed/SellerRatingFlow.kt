package unnamed

class SellerRatingFlow(
    private val eventHub: EventChannel
) : Flow<RatingListEvent.RatingSubmission> {

    override suspend fun collect(collector: FlowCollector<RatingListEvent.RatingSubmission>) {
        // Only rating submissions are forwarded; other events are dropped without ending
        // collection.
        eventHub.collect { event ->
            if (event is RatingListEvent.RatingSubmission) {
                collector.emit(event)
            }
        }
    }
}
