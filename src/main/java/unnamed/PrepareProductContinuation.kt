package unnamed

import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.data.models.product.CreateProductBody
import com.ralverex.popchillapp.data.models.product.Photo
import com.ralverex.popchillapp.data.models.product.UpdateImage
import com.ralverex.popchillapp.data.models.product.UpdateProductBody
import com.ralverex.popchillapp.data.models.product.VideoBody
import com.ralverex.popchillapp.data.models.product.VideoCreateBody

/**
 * Continuation function to prepare [CreateProductBody] or [UpdateProductBody] based on its product
 * state (listing for the first time or updating existing product listing).
 *
 * @param viewModel View model holding the listing state
 * @param productId Post/Product ID (updating an existing product if present otherwise listing for the first time)
 * @param title Post title
 * @param description Post description
 * @param code Product code
 * @param photos Photos of the posts
 * @param price Price of the product
 * @param weight Weight of the product
 * @param shippingMethodId Product shipping method
 * @param discount Post discount
 * @param conditionId Product condition ID
 * @param memo Memo
 * @param visibility Product visibility
 * @param deliveryType Product delivery type
 */
class PrepareProductContinuation(
    val viewModel: ListProductViewModel,
    val productId: Long?,
    val title: String?,
    val description: String?,
    val code: String,
    val photos: List<Photo>,
    val price: Int?,
    val weight: Int?,
    val shippingMethodId: Int?,
    val discount: Int?,
    val conditionId: Int,
    val memo: String?,
    val visibility: Int?,
    val deliveryType: Int?
) {
    /**
     * Returns a CreateProductBody when productId is null, otherwise an UpdateProductBody; the
     * result is typed Any, so callers must check which one they got.
     */
    suspend fun prepare(): Any {
        // Throws if the stored account is null or not an Account.
        val notNullAccount = viewModel.repository.tokenStore.getAccount() as Account
        val productSize = viewModel.selectedSize.get()?.id?.toInt()
        // A brand id of Int.MIN_VALUE marks a brand given only by name, so only brandName is sent
        // and brandId stays null. Any other brand sends its id and no name. With no brand
        // selected, both are null.
        val brandName =
            if (viewModel.selectedBrand.get()?.id == Int.MIN_VALUE) {
                viewModel.selectedBrand.get()?.name
            } else null
        val brandId =
            if (viewModel.selectedBrand.get()?.id != Int.MIN_VALUE) {
                viewModel.selectedBrand.get()?.id
            } else null
        val decodedStyles = viewModel.styleChoices.get()?.map { it.id }
        // A null isNegotiating counts as false and gives "buyer".
        val sellerOrBuyer = if (viewModel.isNegotiating.get() == true) "seller" else "buyer"
        val updatedVideo = if (viewModel.video.get() == null) null else viewModel.video.get()
        // A discount of 0 is sent as null, and a null discount also stays null; 50 is sent as 50.
        val isDiscounted = discount != 0

        return when (productId) {
            null -> {
                // In both branches, a null title, description, price, weight, shippingMethodId or
                // visibility throws NullPointerException. isNegotiating is true only when
                // visibility is 1, and recommendedPrice is sent only on creation.
                CreateProductBody(
                    sessionId = notNullAccount.sessionId,
                    title = title!!,
                    description = description!!,
                    code = code,
                    photos = ListProductViewModel.toUploadPhotos(viewModel, photos),
                    price = price!!,
                    shippingWeight = weight!!,
                    shippingMethodId = shippingMethodId!!,
                    discount = if (isDiscounted) discount else null,
                    brandName = brandName,
                    brandId = brandId,
                    decodedStyles = decodedStyles,
                    sizeId = productSize,
                    sellerOrBuyer = sellerOrBuyer,
                    conditionId = conditionId,
                    memo = memo,
                    video = updatedVideo?.let { VideoCreateBody(blockId = it.id) },
                    isNegotiating = visibility!! == 1,
                    deliveryType = deliveryType,
                    recommendedPrice = viewModel.recommendedPrice?.recommendPriceLowerBound
                )
            }
            else -> {
                // Every photo of an existing product must already have an imageId, or this throws.
                val updatePhotos = photos.map {
                    UpdateImage(
                        imageId = it.imageId!!,
                        blockId = it.blockId,
                        isNewImage = it.isNew
                    )
                }

                UpdateProductBody(
                    sessionId = notNullAccount.sessionId,
                    productId = productId,
                    photos = updatePhotos,
                    title = title!!,
                    description = description!!,
                    code = code,
                    price = price!!,
                    shippingWeight = weight!!,
                    shippingMethodId = shippingMethodId!!,
                    discount = if (isDiscounted) discount else null,
                    sellerOrBuyer = sellerOrBuyer,
                    brandName = brandName,
                    brandId = brandId,
                    decodedStyles = decodedStyles,
                    sizeId = productSize,
                    conditionId = conditionId,
                    memo = memo,
                    video = updatedVideo?.let {
                        // Unlike creation, an update also says whether the video is new.
                        VideoBody(blockId = it.id, isNewVideo = it.isNewVideo)
                    },
                    isNegotiating = visibility!! == 1,
                    deliveryType = deliveryType
                )
            }
        }
    }
}
