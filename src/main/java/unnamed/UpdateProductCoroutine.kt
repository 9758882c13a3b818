/*
 * Submits edits to an existing product from a listing view model's form state. Fields are read
 * from the view model, then validated and turned into a request body on Dispatchers.Default before
 * updateProduct is called with the listing id. Result code 0 stores the product id, code 1 shows
 * an alert or message, and a failed call goes to handle.
 */
package unnamed

import com.ralverex.popchillapp.data.models.AlertAction
import com.ralverex.popchillapp.data.models.product.ProductBody
import com.ralverex.popchillapp.data.models.product.UpdateProductBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.UpdateProductCoroutine(
    viewModel: ListProductViewModel,
    productId: Long,
    listingId: Int
) {
    // Kept in a local so that the invalid branch and the finally block reset the same state.
    val submitState = viewModel.submitState
    try {
        // Get values from viewModel
        val photos = viewModel.photos.value
        val title = viewModel.title.value
        val description = viewModel.description.value
        val category = viewModel.category.value?.id
        val condition = viewModel.selectedCondition.value?.id
        val quantity = viewModel.quantity.value
        val packageSize = viewModel.packageSize.value
        val brand = viewModel.selectedBrand.value?.id
        // A null value counts as not negotiable.
        val negotiable = viewModel.isNegotiable.value == true
        val modelName = viewModel.modelName.value ?: ""
        // Notes that trim to empty, such as "  ", become null.
        val notes = viewModel.notes.value?.trim()?.takeIf { it.isNotEmpty() }
        // A null draft state sends 0, the same as false.
        val asDraft = if (viewModel.isDraft.value == true) 1 else 0
        val shippingOption = viewModel.shippingValue.value

        val isValid = withContext(Dispatchers.Default) {
            val updatedPhotos = photos?.let { viewModel.toUploadPhotos(it) }
            // A missing price is validated as PriceInput.None.
            val price = viewModel.price.value ?: PriceInput.None
            viewModel.validateListing(
                updatedPhotos, title, description, category, condition, price, brand, asDraft, shippingOption
            )
        }

        // Validate listing
        if (isValid) {
            // Prepare update product body
            val updateBody: ProductBody = withContext(Dispatchers.Default) {
                // A null photo list becomes an empty ArrayList.
                PrepareProductContinuation(
                    viewModel, productId, title, description, notes, photos ?: ArrayList(), category, condition,
                    quantity, packageSize, negotiable, modelName, asDraft, shippingOption
                )
            }

            AppLogger.debug("Updating Product: $updateBody")

            // Send API request
            when (val result = viewModel.repository.updateProduct(updateBody as UpdateProductBody, listingId)) {
                is ApiOutcome.Success -> {
                    val apiResult = result.value
                    // Any other code leaves the view model untouched.
                    when (apiResult.code) {
                        0 -> {
                            // Success: publish the updated product id
                            viewModel.createdProductId.set(productId)
                        }
                        1 -> {
                            // Show the alert action if there is one, otherwise the error message
                            val action: AlertAction? = apiResult.action
                            if (action != null) {
                                // An action of another type is dropped, and the message is not
                                // shown either.
                                if (action.type == "alert") viewModel.selectedStyle.post(action.data)
                            } else viewModel.setErrorMessage(apiResult.message)
                        }
                    }
                }
                is ApiOutcome.Failure -> handle(viewModel, result.value)
            }
        } else {
            submitState.set(ButtonState.DEFAULT)
            // Cancels the calling scope's job; cancel() throws nothing here, so the finally block
            // still runs.
            cancel()
        }
    } catch (e: Exception) {
        // A CancellationException from the withContext calls is also an Exception, so it is logged
        // and swallowed here too.
        AppLogger.error("Error when updating product: $e")
    } finally {
        submitState.set(ButtonState.DEFAULT)
    }
}
