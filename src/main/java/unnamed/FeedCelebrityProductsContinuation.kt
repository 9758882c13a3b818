/*
 * Forwards one suspending call to the repository's getCelebrityProducts and returns its result.
 */
package unnamed

class FeedCelebrityProductsContinuation(private val repository: ShopRepository2) {
    suspend operator fun invoke() = repository.getCelebrityProducts()
}
