/*
 * Sets or clears a product's favourite flag on the server after a half-second delay. It reports
 * the outcome through saveState, showError or ResultHandler. Before the request, any non-null
 * isSaved value on the product is passed to storeCouponFavorite.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import java.util.concurrent.CancellationException

internal class SaveProductHandler(
    private val product: UserProductDisplay,
    private val viewModel: ProductListViewModel,
    private val saved: Boolean,
) {
    suspend fun save() {
        try {
            // A cancellation during this delay ends save() quietly through the first catch, before
            // any repository call is made.
            kotlinx.coroutines.delay(500L)

            product.isSaved?.let {
                viewModel.accountRepository.storeCouponFavorite(product.no, it)
            }

            val resp = viewModel.accountRepository.setCouponFavorite(product.no, saved)

            when (resp) {
                is ApiOutcome.Success -> {
                    val response = resp.value
                    // Code 0 means success and sets saveState, 1 shows the server's message, and
                    // any other code is only logged.
                    when (response.code) {
                        0 -> {
                            AppLogger.logger.info(if (saved) "SaveProduct Success!" else "UnSaveProduct Success!")
                            viewModel.saveState.value =
                                if (saved) {
                                    ProductListViewModel.CollectionChange.ADDED_TO_COLLECTION
                                } else {
                                    ProductListViewModel.CollectionChange.REMOVED_FROM_COLLECTION
                                }
                        }

                        1 -> {
                            viewModel.showError(response.message)
                        }

                        else -> {
                            AppLogger.logger.error("SaveProduct $resp")
                        }
                    }
                }

                is ApiOutcome.Failure -> {
                    // Failures without a response body go to the shared default handling with the
                    // view model.
                    ResultHandler.onResultDefault(viewModel, resp.error)
                }
            }
        } catch (e: CancellationException) {
            // ignore cancellations
        } catch (e: Exception) {
            AppLogger.logger.error("SaveProduct Error: $e")
        }
    }
}
