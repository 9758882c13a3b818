/*
 * Holds every value the product page screen draws, as one immutable snapshot whose defaults
 * describe an empty, idle page before any product is loaded. The getters below derive the button
 * flags, labels and optional values from the loading, bargain, installment, chat and checkout
 * state fields by checking which subtype each one holds. Each flag is read from a single field, so
 * a change to that field alone moves every flag drawn from it.
 */
package com.ralverex.popchillapp.data.models.product

import com.ralverex.popchillapp.data.models.UserData
import com.ralverex.popchillapp.data.models.app.Campaign
import com.ralverex.popchillapp.data.models.coupon.CouponTicket
import com.ralverex.popchillapp.data.models.paging.UserCouponsPagingResponse
import com.ralverex.popchillapp.data.models.product.similar.SimilarProduct
import com.ralverex.popchillapp.data.models.profile.UserProductPhoto
import com.ralverex.popchillapp.data.models.webview.WebViewModule
import java.util.Date

/**
 * Product Page UI State
 * Contains all the state data needed for the UI
 */
data class ProductUiState(
    // Loading state
    val loadingState: ProductLoadingState = ProductLoadingState.Idle,

    // Product data
    val product: GetProductsResponse? = null,
    val productNo: Long = 0L,
    val photos: List<String> = emptyList(),
    val video: VideoObject? = null,
    val mediaCount: Int = 0,
    val currentPhotoIndex: Int = 0,
    val title: String = "",
    val customSku: String = "",
    val subtitle: String = "",
    val description: String = "",
    val price: Int = 0,
    val originalPrice: Int = 0,
    val currency: String = "TWD",
    val locale: String = "zh-TW",
    val aiPriceEstimate: Int? = null,
    val productStatus: String = "",
    val condition: String = "",
    val conditionNote: String = "",
    val brand: ProductBrand? = null,
    val size: String = "",
    val accessories: String = "",
    val styles: List<ProductStyle> = emptyList(),
    val category: List<ProductCategory> = emptyList(),
    val authenticationInfo: AuthenticationInfo? = null,
    val tags: List<String> = emptyList(),
    val shippingFee: Int = 0,
    val shippingDay: Int = 0,
    val displayBottomShippingFee: Boolean = false,
    val shipmentMethods: List<String>? = null,
    val paymentMethods: List<String>? = null,
    val shipmentPaymentInfo: List<ShipmentPaymentInfo>? = null,
    val updatedAt: Date? = null,
    val salesStartsAt: Date? = null,

    // Seller info
    val productSeller: ProductSeller? = null,
    val isViewerSeller: Boolean = false,
    val sellerCloset: List<UserProductPhoto> = emptyList(),

    // Social state
    val hasSaved: Boolean = false,
    val hasLiked: Boolean = false,
    val isFollowing: Boolean = false,
    val savedCount: Int = 0,
    val likedCount: Int = 0,
    val commentsCount: Int = 0,

    // Campaigns
    val topBanners: List<Campaign> = emptyList(),
    val middlePromotions: List<Campaign> = emptyList(),

    // Similar products
    val similarProducts: List<SimilarProduct> = emptyList(),
    val similarProductsTitle: String = "",
    val similarCategories: List<ProductCategory>? = null,
    val similarRecommendationVersion: String? = null,

    // Bargain info
    val bargainState: BargainState = BargainState.Hidden,
    val bargainBanner: String? = null,

    // Installment info
    val installmentState: InstallmentState = InstallmentState.NotAvailable,

    // Chat state
    val chatState: ChatState = ChatState.Hidden,

    val userCoupons: List<CouponTicket> = emptyList(),
    val couponNew: CouponTicket? = null,

    val userCouponsPagingResponse: UserCouponsPagingResponse? = null,

    // AQR
    val aqrResult: AqrResult? = null,

    // WebView
    val webViewModule: WebViewModule? = null,

    val isContentSettled: Boolean = false,

    // Checkout button
    val checkoutState: CheckoutButtonState = CheckoutButtonState.Disabled(),
    val showProductOnMarketButton: Boolean = false,
    val buttonAction: ButtonAction? = null,
    val checkoutError: String? = null,

    // Cross-border
    val isCrossBorder: Boolean = false,

    // Social actions
    val clickSaved: Boolean? = null,
    val clickBuy: Boolean? = null,

    // Record products
    val recordProducts: List<GetProductsResponse> = emptyList(),

    // User data
    val userData: UserData? = null,
    val conditions: List<Condition> = emptyList(),

    // Location
    val viewerIsFromTW: Boolean = false
) {
    // Computed properties
    val isLoadingProduct: Boolean get() = loadingState is ProductLoadingState.Loading
    // Refreshing is a different subtype from Loading, so a refresh leaves isLoadingProduct false
    // and the two flags are never true together.
    val isRefreshing: Boolean get() = loadingState is ProductLoadingState.Refreshing
    // Gives the message only when the loading state is Error and null for every other loading
    // state.
    val error: String? get() = (loadingState as? ProductLoadingState.Error)?.message
    // Turns the zero-based index into a one-based label, e.g. currentPhotoIndex 2 with mediaCount
    // 5 gives "3/5". With a mediaCount of zero or less it gives an empty string, and the index is
    // not checked against the count.
    val mediaCounter: String get() = if (mediaCount > 0) "${currentPhotoIndex + 1}/$mediaCount" else ""
    // The button shows for both a new and an existing bargain, and any other bargain state, such
    // as the default Hidden, hides it.
    val showBargainButton: Boolean get() = bargainState is BargainState.ShowNewBargain || bargainState is BargainState.ShowExistingBargain
    // Only an existing bargain shows the check button, so it is a narrower case of
    // showBargainButton.
    val showCheckBargainButton: Boolean get() = bargainState is BargainState.ShowExistingBargain
    // The id is read only from an existing bargain and is null for every other bargain state.
    val productBargainId: Int? get() = (bargainState as? BargainState.ShowExistingBargain)?.bargainId
    // Installment details exist only in the Available state and are null otherwise, which matches
    // showInstallmentButton below.
    val creditCardInstallments: CreditCardInstallment? get() = (installmentState as? InstallmentState.Available)?.info
    val showInstallmentButton: Boolean get() = installmentState is InstallmentState.Available
    // Any chat state other than Hidden shows the button, including Connecting, so the button stays
    // visible while a connection is in progress.
    val showChatButton: Boolean get() = chatState !is ChatState.Hidden
    val isConnectingChat: Boolean get() = chatState is ChatState.Connecting
    // The safe cast gives null unless the chat state is Idle, and comparing with true turns that
    // null into false, so images are blocked while connecting.
    val chatCanSendImages: Boolean get() = (chatState as? ChatState.Idle)?.canSendImages == true
    val chatCanSendVideos: Boolean get() = (chatState as? ChatState.Idle)?.canSendVideos == true
    // Only Enabled counts, so both the default Disabled state and Loading give false.
    val checkoutButtonEnabled: Boolean get() = checkoutState is CheckoutButtonState.Enabled
    val checkoutButtonLoading: Boolean get() = checkoutState is CheckoutButtonState.Loading
}
