package unnamed

class FeedCelebrityProductsContinuation(private val repository: FeedRepository) {
    /**
     * Suspends until the repository returns celebrity products, adding no handling of its own.
     */
    suspend operator fun invoke() = repository.getCelebrityProducts()
}
