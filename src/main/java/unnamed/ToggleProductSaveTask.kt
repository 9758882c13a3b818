/*
 * Toggles a product's favourite flag both locally and on the server, then reports the result to
 * the search view model through its request channel.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.UserProductDisplay

class ToggleProductSaveTask(
    private val viewModel: SearchProductsComposeViewModel,
    private val save: Boolean,
    private val product: UserProductDisplay,
) {
    suspend fun save() {
        try {
            // The local favourite is written before the server call; a failure outcome or a login
            // request reverts it, while a throw leaves it as set.
            viewModel.dataSource.storeCouponFavorite(product.no, save)
            // Only result code 0 confirms the change to the screen; codes other than 0 and 1 keep
            // the local value and send nothing.
            when (val response = viewModel.dataSource.setCouponFavorite(product.no, save)) {
                is ApiOutcome.Success -> when (response.result.code) {
                    0 -> viewModel.searchRequestChannel.send(
                        if (save) {
                            SaveState.ProductSaved
                        } else {
                            SaveState.ProductUnsaved
                        }
                    )
                    1 -> {
                        viewModel.dataSource.storeCouponFavorite(product.no, !save)
                        viewModel.searchRequestChannel.send(SaveState.NeedLogin)
                    }
                    else -> Unit
                }

                is ApiOutcome.Failure -> {
                    viewModel.dataSource.storeCouponFavorite(product.no, !save)
                    AppLogger.log("Save product error: ${response.error}")
                }
            }
        } catch (e: Exception) {
            // Exceptions are logged and not rethrown, so the caller never sees a failure.
            AppLogger.logError("Toggle product save error", e)
        }
    }
}
