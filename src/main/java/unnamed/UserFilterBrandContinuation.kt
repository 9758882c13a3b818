/*
 * Forwards to the repository to fetch brands for filtering and returns its result untyped.
 */
package unnamed

class UserFilterBrandContinuation(
    private val repository: AccountRepository2
) {

    suspend fun getFilterBrand(): Any? {
        return repository.getBrandsForFilter()
    }
}
