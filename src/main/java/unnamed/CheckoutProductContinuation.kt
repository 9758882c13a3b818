/*
 * Runs the checkout step for one product. A viewer who is the seller is sent to the edit screen,
 * and anyone else gets a server check through the shop repository and then one navigation event.
 * State updates go through compare-and-set loops on the view model's uiState, and the checkout
 * button ends up Enabled on every path that returns normally.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.CheckoutButtonState

class CheckoutProductContinuation(
    private val viewModel: ProductViewModel,
    private val productNo: Long,
    private val isBnpl: Boolean,
    private val isCardInstallment: Boolean
) {
    suspend operator fun invoke() {
        val isViewerSeller = viewModel.uiState.value.isViewerSeller

        if (isViewerSeller) {
            viewModel.eventChannel.send(ProductEvent2.NavigateToEditProduct(productNo))
        } else {
            // A Failure is handed to onResultDefault, and no navigation follows.
            when (val result = viewModel.shopRepository.getCheckoutProduct(productNo, null)) {
                is Result.Failure -> {
                    viewModel.onResultDefault(
                        result.error
                    )
                }

                is Result.Success -> {
                    AppLogger.info("getCheckoutProduct result: ${result}")

                    val res = result.value
                    when (res.code) {
                        0 -> {
                            // isBnpl is tested first, so if both flags are true the pay-later
                            // route wins over card installment.
                            if (isBnpl) {
                                viewModel.eventChannel.send(
                                    ProductEvent2.NavigateToCheckoutByBnpl(
                                        productNo
                                    )
                                )
                            } else if (isCardInstallment) {
                                viewModel.eventChannel.send(
                                    ProductEvent2.NavigateToCheckoutByCardInst(
                                        productNo
                                    )
                                )
                            } else {
                                viewModel.eventChannel.send(ProductEvent2.NavigateToCheckout(productNo))
                            }
                        }

                        else -> {
                            // Retries until no other writer changed uiState between the read and
                            // the write, so the errorMessage update is not lost.
                            while (true) {
                                val value = viewModel.uiState.value
                                if (viewModel.uiState.compareAndSet(value, value.copy(errorMessage = res.message))) {
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runs after every branch, seller and failure paths included, so the button is enabled
        // again however the check ended.
        while (true) {
            val value = viewModel.uiState.value
            if (viewModel.uiState.compareAndSet(value, value.copy(checkoutButtonState = CheckoutButtonState.Enabled))) {
                break
            }
        }
    }
}
