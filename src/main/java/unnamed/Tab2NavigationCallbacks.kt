/*
 * Bundles sixteen handlers for the tab's navigation, product, user, campaign, banner, chat and
 * error actions into one value. As a data class, its equality, hash and copy cover all sixteen
 * fields.
 */
package unnamed

data class Tab2NavigationCallbacks(
    val onNavigateToSearch: DispatchFunction0,
    val onNavigateToCamera: TabBadge,
    val onNavigateToSaved: NavigationActionLambda,
    val onProductClick: FragmentEventHandler2,
    val onProductListClick: ProductActionHandler,
    val onScoredProductClick: TabTextStyle,
    val onSaveClick: TabIconStyle,
    val onUserClick: ComposeActionLambda2,
    val onUserClickById: FeedClickHandler,
    val onCampaignClick: TabRowLayout,
    val onBannerAction: BannerActionHandler2,
    val onSeeAllClick: TabAnimation,
    val onHandleChatClick: TabIndicator,
    val onHandleChatConnect: ChatConnectHandler,
    val onShowError: OrderShippingFunction,
    val onNavigateToEntry: EntryNavigationHandler
)
