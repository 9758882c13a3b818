/*
 * Bundles the profile screen's twenty-six navigation and UI-event handlers into one value that can
 * be passed around as a unit. As a data class it compares every handler with equals, so two
 * bundles are equal only when all their handlers are.
 */
package unnamed

internal data class ProfileNavigationCallbacks(
    val onNavigateBack: ResultPadding,
    val onNavigateToProduct: ProductNavigation,
    val onNavigateToScoredProducts: ScoredProductsNavigation,
    val onNavigateToUser: UserNavigation,
    val onNavigateToFollowers: FragmentResultAction,
    val onNavigateToFollowing: FragmentCallbackDispatcher,
    val onNavigateToSharing: FragmentCallback4,
    val onNavigateToSoldProducts: FollowersNavigation,
    val onNavigateToUserRating: FragmentCallback5,
    val onNavigateToUserMenu: FollowingNavigation,
    val onNavigateToSearch: SearchWithUserIdOpener,
    val onNavigateToFilter: ProfileFilterHandler,
    val onNavigateToSort: NoOpAction,
    val onFilterOptionClick: PlayerOrFilterAction,
    val onNavigateToEditProfile: ActionInvoker2,
    val onNavigateToEditAvatar: SharingNavigation,
    val onNavigateToSettings: SoldProductsNavigation,
    val onNavigateToMyOrder: UserRatingNavigation,
    val onNavigateToCoupon: CouponApplicableTracker,
    val onNavigateToWebView: FragmentFunction1,
    val onNavigateToAppLink: ActionDispatcher,
    val onShareProfile: ThunkAction,
    val onNavigateToLogin: LoginNavigation,
    val onShowDialog: DialogNavigation,
    val onShowError: SwitchableCallback,
    val onPickImage: ImagePicker
)
