/*
 * Bundles the callbacks a product view can fire into one value that can be passed around. They
 * cover navigation, refresh, save, share, chat, follow, product, banner, coupon, promotion and
 * store actions. Every parameter has a default function object, so callers pass only the handlers
 * they need as named arguments. Being a data class, copy() can swap out single handlers and keep
 * the rest.
 */
package unnamed

import com.ralverex.popchillapp.data.models.analysis.ItemListContext
import com.ralverex.popchillapp.data.models.app.Campaign
import com.ralverex.popchillapp.data.models.coupon.CouponTicket

/**
 * Handlers with parameters receive what identifies the item acted on. onProductClick gets a
 * product id and its list context, onBannerClick a campaign and an Int, and onCouponCheckOutClick
 * a coupon ticket. The plain () -> Unit handlers carry no data.
 */
data class ProductActions(
    val onBackPressed: () -> Unit = BackPressedAction(),
    val onRefresh: () -> Unit = RefreshAction(),
    val onCarouselClick: (Int) -> Unit = CarouselClickAction(1),
    val onSaveClick: () -> Unit = SaveClickAction(1),
    val onShareClick: () -> Unit = ShareClickAction(1),
    val onHomeClick: () -> Unit = HomeClickAction(1),
    val onChatClick: () -> Unit = ChatClickAction(1),
    val onFooterButtonClick: () -> Unit = FooterButtonClickAction(),
    val onUserClick: (Int) -> Unit = UserClickAction(0),
    val onFollowClick: () -> Unit = FollowClickAction(1),
    val onRatingClick: () -> Unit = RatingClickAction(),
    val onProductClick: (Long, ItemListContext) -> Unit = ProductClickAction(1),
    val onProductSavedClick: (Long) -> Unit = TagValueFunction(1),
    val onBannerClick: (Campaign, Int) -> Unit = BannerClickAction(0),
    val onInstallmentViewClick: () -> Unit = InstallmentViewClickAction(),
    val onCouponsClick: () -> Unit = CouponsClickAction(),
    val onShopPromiseClick: () -> Unit = ShopPromiseClickAction(),
    val onConditionInfoClick: () -> Unit = ConditionInfoClickAction(),
    val onPromotionClick: TriFunction<Boolean, Campaign, Int, Unit> = PromotionClickAction(),
    val onPaymentMethodClick: () -> Unit = PaymentMethodClickAction(),
    val onShippingInfoClick: () -> Unit = ShippingInfoClickAction(0),
    val onCommonQuestionClick: () -> Unit = CommonQuestionClickAction(),
    val onCategoryClick: (Int) -> Unit = CategoryClickAction(0),
    val onRecentlyMoreClick: () -> Unit = NoOpFunction(),
    val onSimilarMoreClick: (String) -> Unit = SimilarMoreClickAction(),
    val onBargainClick: () -> Unit = BargainClickAction(),
    val onProductOnMarketClick: () -> Unit = ProductOnMarketClickAction(),
    val onShowStoreIndicatorClick: (String) -> Unit = ShowStoreIndicatorClickAction(1),
    val onSoldProductsClick: () -> Unit = SoldProductsClickAction(),
    val onCouponCheckOutClick: (CouponTicket) -> Unit = CouponCheckOutClickAction(1),
    val onHashtagClick: (String) -> Unit = TaggedLambda(2),
    val onStoreClick: (String) -> Unit = StoreClickAction(2)
) {

}
