/*
 * Draws one section of a product page, chosen by position, from a shared ProductUiState and a set
 * of callbacks. invoke looks up sections[index] and dispatches on the ProductSection case, handing
 * each child composable a slice of the state and the callbacks it needs. The coupon-for-new-users,
 * similar-categories and seller sections draw nothing when their state value is null. Several
 * callbacks are adapted on the way through: one-argument clicks are forwarded to onProductClick
 * with a null second argument, and some child events go to callbacks whose names differ from the
 * event.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.data.models.app.Campaign
import com.ralverex.popchillapp.data.models.product.ProductUiState

class ProductSectionsContent(
    val sections: List<ProductSection>,
    val uiState: ProductUiState,
    val onBannerAction: (Campaign, Int) -> Unit,
    val onCouponAction: () -> Unit,
    val onPhotoAction: (Any) -> Unit,
    val onCrossBorderInfo: () -> Unit,
    val onAuthenticInfo: () -> Unit,
    val onShippingInfo: () -> Unit,
    val onProductClick: (Any, Any?) -> Unit,
    val onRecordClick: (Any) -> Unit,
    val onRecordMore: () -> Unit,
    val onSimilarClick: (Any) -> Unit,
    val onPhotoSelect: (Any) -> Unit,
    val onPhotoLoad: () -> Unit,
    val onSellerFollow: () -> Unit,
    val isDarkTheme: Boolean,
    val onCouponSelect: (Any) -> Unit,
    val onDescriptionClick: (Any) -> Unit,
    val onConditionClick: () -> Unit,
    val onSizeClick: (Any) -> Unit,
    val onSellerClick: (Any) -> Unit,
    val onSellerFollowClick: () -> Unit,
    val onSellerMore: () -> Unit,
    val onSellerClosetClick: (Any) -> Unit,
    val onSellerReport: () -> Unit,
) : SectionContent {
    @Composable
    override fun invoke(item: ScopeAdapter, index: Int) {
        val section = sections[index]
        when (section) {
            ProductSection.TopBanners -> CampaignBannerCarousel(
                topBanners = uiState.topBanners,
                onBannerAction = onBannerAction,
            )

            // The pager, the installment line and the header are stacked top to bottom in one
            // column. Pager selections go to onPhotoSelect, installment clicks go to onPhotoLoad,
            // and the header shares onCouponAction with the coupon list.
            ProductSection.MediaAndHeader -> Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ProductMediaPager(
                    photos = uiState.photos,
                    video = uiState.video,
                    aqrLabel = null,
                    onPhotoAction = { onPhotoSelect(it) },
                )
                CreditCardInstallmentInfo(
                    uiState = uiState,
                    onInstallmentClick = { onPhotoLoad() },
                )
                ProductHeader(
                    uiState = uiState,
                    onCouponAction = onCouponAction,
                )
            }

            ProductSection.CouponTickets -> CouponTicketList(
                coupons = uiState.userCoupons,
                onCouponAction = onCouponAction,
            )

            // Nothing is drawn when couponNew is null; otherwise the card is marked as a new-user
            // coupon and its action goes to onCouponSelect instead of onCouponAction.
            ProductSection.NewUserCoupon -> uiState.couponNew?.let { coupon ->
                CouponTicketCard(
                    coupon = coupon,
                    isNewUserCoupon = true,
                    modifier = null,
                    onCouponAction = onCouponSelect,
                )
            }

            // Hashtag taps in the description go to onDescriptionClick. The detail block's
            // filter-change event goes to onConditionClick, and its clear-all event goes to
            // onSizeClick.
            ProductSection.DescriptionAndSpecs -> Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                HashtagText(
                    text = uiState.description,
                    modifier = null,
                    onHashtagClick = onDescriptionClick,
                )
                ProductDetailSections(
                    condition = uiState.condition,
                    conditionNote = uiState.conditionNote,
                    category = uiState.category,
                    size = uiState.size,
                    accessories = uiState.accessories,
                    modifier = null,
                    onFilterChange = onConditionClick,
                    onFilterClearAll = onSizeClick,
                )
            }

            // The card's click calls onPhotoAction with Unit as its argument, so whatever handles
            // onPhotoAction must accept Unit.
            ProductSection.StoreInfoCard -> StoreInfoCard(
                onActionClick = { onPhotoAction(Unit) },
            )

            // A full-width block on the section background: the shipping-icon surface, then a 12
            // dp full-width strip in the filter-sort colour that separates it from the next
            // section.
            ProductSection.AuthenticDisclaimer -> Column(
                modifier = Modifier
                    .background(ColorValue.sectionBackground, RectangleShapeHolder.RECTANGLE_SHAPE)
                    .fillMaxWidth(1.0f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ComposableSurface(
                    imagePainter = painterResource(R.drawable.ic_shipping),
                    title = null,
                    modifier = Modifier
                        .fillMaxWidth(1.0f)
                        .applyElevation(3.7428572f),
                    source = null,
                    imageShape = ContentScale.c,
                    iconTitle = 0.0f,
                    statusText = null,
                )
                Spacer(
                    Modifier
                        .fillMaxWidth(1.0f)
                        .height(12.dp)
                        .background(
                            ColorResources.colorResource(R.color.color_bg_filter_sort),
                            RectangleShapeHolder.RECTANGLE_SHAPE,
                        ),
                )
            }

            ProductSection.DeliveryInfo -> {
                // Read once into a local. The authentic count comes from this local, while the
                // counterfeit count reads uiState again; both are null when aqrResult is null.
                val aqrResult = uiState.aqrResult
                // Layout from top: a 12 dp gap, the summary padded 12 dp on each side, another 12
                // dp gap, then a 12 dp coloured separator strip.
                Column(
                    modifier = Modifier
                        .background(ColorValue.sectionBackground, RectangleShapeHolder.RECTANGLE_SHAPE)
                        .fillMaxWidth(1.0f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(Modifier.height(12.dp))
                    // The summary's withdraw action goes to onSellerFollow.
                    WithdrawalSummary(
                        withdrawableAmount = aqrResult?.aqrAuthentic,
                        pendingCount = uiState.aqrResult?.aqrCounterfeit,
                        modifier = Modifier.padding(horizontal = 12.dp),
                        onWithdraw = onSellerFollow,
                    )
                    Spacer(Modifier.height(12.dp))
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth(1.0f)
                            .height(12.dp)
                            .background(
                                ColorResources.colorResource(R.color.color_bg_filter_sort),
                                RectangleShapeHolder.RECTANGLE_SHAPE,
                            ),
                    )
                }
            }

            // Nothing is drawn when similarCategories is null. Category filter clicks go to
            // onSizeClick, the same callback that gets the detail block's clear-all event.
            ProductSection.SimilarCategories -> uiState.similarCategories?.let { categories ->
                SimilarCategoriesSection(
                    categories = categories,
                    onCategoryClick = null,
                    onCategoryFilterClick = onSizeClick,
                )
            }

            ProductSection.ActionButtons -> ProductActionButtons(
                isCrossBorder = uiState.isCrossBorder,
                productId = null,
                onCrossBorderInfo = onCrossBorderInfo,
                onAuthenticInfo = onAuthenticInfo,
                onShippingInfo = onShippingInfo,
            )

            // Nothing is drawn when productSeller is null. Closet item clicks reach onProductClick
            // with a null second argument, and the ban action goes to onSellerMore.
            ProductSection.SellerInfo -> uiState.productSeller?.let { seller ->
                SellerInfo(
                    seller = seller,
                    similarSellers = uiState.sellerCloset,
                    isFollowing = uiState.isFollowing,
                    canEdit = uiState.isViewerSeller,
                    currentUserRole = null,
                    onPrimaryAction = onSellerClick,
                    onFollow = onSellerFollowClick,
                    onBan = onSellerMore,
                    onClosetClick = { onProductClick(it, null) },
                    onClosetFilterClick = onSellerClosetClick,
                    onReport = onSellerReport,
                )
            }

            // Item clicks go to onProductClick with a null second argument, and filter clicks go
            // to onRecordClick.
            ProductSection.RecentlyViewed -> ProductAttributeList(
                productId = 0,
                label = null,
                products = uiState.recordProducts,
                onLabelClick = onRecordMore,
                onItemClick = { onProductClick(it, null) },
                onItemFilterClick = onRecordClick,
            )

            // A title click passes the whole uiState to onSimilarClick. Add-to-cart events go to
            // onRecordClick, the same callback the recently viewed list uses for filter clicks.
            ProductSection.SimilarProducts -> SimilarProductsSection(
                productId = 0,
                title = null,
                products = uiState.similarProducts,
                onTitleClick = { onSimilarClick(uiState) },
                onProductClick = { onProductClick(it, null) },
                onAddToCart = onRecordClick,
            )
        }
    }
}
