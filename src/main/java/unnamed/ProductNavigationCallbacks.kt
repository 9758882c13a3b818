/*
 * Bundles the navigation, dialog and click callbacks listed below, plus an optional saved-state
 * handle, into one value that can be passed down as a single argument. No logic runs here; each
 * property is only stored, and whoever receives the bundle decides when each callback fires.
 */
package unnamed

/**
 * As a data class, its equality, hashCode and copy cover all properties, so copy can replace one
 * callback while keeping the rest; only savedStateHandle may be null, and every other callback has
 * to be supplied because none has a default.
 */
internal data class ProductNavigationCallbacks(
    val savedStateHandle: twh?,
    val onNavigateBack: FlushInvoker,
    val onNavigateToHome: NavigateToHomeAction,
    val onNavigateToMediaViewer: ComposeContentBuilder2,
    val onNavigateToUser: NavigateToUserAction,
    val onNavigateToUserRating: NavigateToUserRatingAction,
    val onNavigateToProduct: NavigateToProductAction,
    val onNavigateToSimilarProducts: NavigateToSimilarProductsAction,
    val onNavigateToRecentlyViewed: MultiCaseFunction0,
    val onNavigateToSoldProducts: DispatchFunction1,
    val onNavigateToInstallment: NavigateToInstallmentAction,
    val onNavigateToSelectInst: SearchNavigationLambda,
    val onNavigateToCoupons: NavigateToCouponsAction,
    val onNavigateToCouponCheckout: NavigateToCouponCheckoutAction,
    val onNavigateToConditionInfo: MultiActionCallback,
    val onNavigateToShipmentPayment: ShipmentInfoListener,
    val onNavigateToPaymentMethod: NavigateToPaymentMethodAction,
    val onNavigateToCommonQuestions: ShareProductLambda,
    val onNavigateToShopPromise: ListItemFunction,
    val onNavigateToBargainRecord: SendSuccessFunction,
    val onNavigateToCreateBargain: NavigateToCreateBargainAction,
    val onNavigateToChat: NavigateToChatAction,
    val onNavigateToCategory: NavigateToCategoryAction,
    val onNavigateToHashtag: TagSelectHandler,
    val onNavigateToComment: NavigateToCommentAction,
    val onNavigateToEditProduct: MultiActionFunction13,
    val onNavigateToCheckout: EventEmitter,
    val onNavigateToWebView: NavigateToWebViewAction,
    val onOpenExternalLink: OpenExternalLinkAction,
    val onNavigateToBanner: NavigateToBannerAction,
    val onNavigateToLogin: NavigateToLoginAction,
    val onShareProduct: DelegatedUnitAction,
    val onShowStoreIndicatorDialog: ConfirmDialogLauncher,
    val onShowError: ShowErrorAction,
    val onHandleChatClick: ChatButtonAction,
    val onHandleBargainClick: BargainClickAction,
    val onHandleProductOnMarketClick: StopSellingDialogFunction,
    val onHandleProductSaveClick: ProductSaveClickAction,
    val onHandleProductMenuAction: EventDispatchLambda,
    val onHandlePromotionClick: CampaignClickAdapter2
)
