/*
 * Declares callbacks for product actions: retry, refresh, back, cart, purchase, variant, quantity,
 * option and category choice, favorites, reviews, size guide, images and related products. It also
 * declares a login check and three observable sources: variants, selected options and product UI
 * state.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.ProductUiState
import kotlinx.coroutines.flow.Flow

interface ProductViewActions {
    fun onRetry()
    fun onRefresh()
    fun onBack()
    fun onAddToCart()
    fun onBuyNow()
    fun onVariantSelected(variantId: Long, spareRate: Long, isLightning: Boolean)
    fun onQuantityChanged(quantity: String)
    fun onSetFavorite(isFavorite: Boolean, refresh: Boolean)
    fun onReview()
    fun onSizeGuide()
    fun onProductClick(product: Long)
    fun onImageSelected(image: ProductImage, position: Int)
    fun isLoggedIn(): Boolean
    fun onCategorySelected(categoryId: Long?)
    fun onOptionSelected(optionType: String, optionValue: String)
    fun getVariants(): Flow<ProductEvent2?>
    fun getOptions(): Flow<Map<String, String>?>
    fun getProductState(): ValueProvider6<ProductUiState>
}
