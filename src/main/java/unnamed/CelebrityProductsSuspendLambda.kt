/*
 * Fetches celebrity products from closetSource and stores the value on success, or passes the
 * error and message to ErrorHandler on failure. Loading is cleared and Unit returned only for
 * those two outcomes.
 */
package unnamed

/** Loads the celebrity products, keeping [FeedViewModel.loading] set while the request runs. */
suspend fun FeedViewModel.loadCelebrityProducts()  : Unit? {

    this.loading.set(true)

    val celebrityProducts = this.closetSource.getCelebrityProducts()

    if (celebrityProducts is ApiResult.Success) this.celebrityProducts.set(celebrityProducts.value)
    else if (celebrityProducts is ApiResult.Failure) ErrorHandler.showError(
        context = this,
        apiError = celebrityProducts.error,
        errorMessage = celebrityProducts.message
    )
    else {
        Unreachable.fail()
        return null
    }

    this.loading.set(false)

    return Unit
}
