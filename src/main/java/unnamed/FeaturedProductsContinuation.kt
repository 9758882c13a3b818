/*
 * Fetches one section's featured products off the main dispatcher and publishes them into the view
 * model's featuredProducts holder, sending failures to handleError.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.list.FeaturedProducts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ProfileViewModel.loadFeaturedProducts(sectionIndex: Int) {
    when (val result = withContext(Dispatchers.Default) {
        repository.getFeaturedProductsCoroutine(sectionIndex)
    }) {
        is Result.Success -> {
            val featuredProducts: FeaturedProducts = result.value

            // An empty list is skipped, so products published earlier stay in place.
            if (featuredProducts.products.isNotEmpty()) {
                this@loadFeaturedProducts.featuredProducts.publish(featuredProducts.products)
            }
        }
        is Result.Failure -> {
            handleError(result.error)
        }
    }
}
