/*
 * Routes each profile-screen UI event to one of four outcomes: a navigation callback, a view-model
 * effect, a direct update of the view model's profileState, or a coroutine launched in the view
 * model's scope. State flags are changed through compareAndSet retry loops, so a concurrent update
 * is re-read rather than overwritten. Follow and save first check login and send RequireLogin
 * instead when the user is not logged in. SearchClick and CouponClick read userId from
 * stateHolder, while the other branches read viewModel.profileState.
 */
package unnamed

import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.data.models.analysis.ItemListContext
import com.ralverex.popchillapp.data.models.app.Campaign
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct
import com.ralverex.popchillapp.data.models.search.product.Filter
import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct

/**
 * Called with one ScreenEvent at a time; results reach the screen only through callbacks,
 * sendEvent, state changes or launched tasks.
 */
class ViewEventHandler(
    val callbacks: ProfileNavigationCallbacks,
    val viewModel: ProfileComposeViewModel,
    val stateHolder: ObservableState<ProfileScreenState>
) : Function1<ScreenEvent, Unit> {

    override fun invoke(event: ScreenEvent) {
        when (event) {
            is ScreenEvent.BackClick -> callbacks.onNavigateBack()

            is ScreenEvent.SearchClick -> {
                // If no userId is known yet, the click is ignored.
                val userId = stateHolder.value.userId
                if (userId != null) {
                    callbacks.onNavigateToSearch(userId)
                }
            }

            is ScreenEvent.ShareClick -> callbacks.onShareProfile()

            is ScreenEvent.MoreClick -> callbacks.onNavigateToUserMenu()

            is ScreenEvent.Refresh -> {
                val state = viewModel.profileState.value
                val isMyProfile = state.isMyProfile
                // If the state has no userId, the logged-in account's userId is used instead.
                var userId: Int? = state.userId
                if (userId == null) {
                    val account: Account? = viewModel.profileState.value.account
                    userId = account?.userId
                }
                // Both values are non-empty, so the profile log task below runs whenever a userId
                // is known.
                val sellerPath = if (isMyProfile) "my_profile" else "user_profile"
                // For another user's profile with no id, refreshing is switched off and nothing is
                // loaded; otherwise that profile is reloaded with isRefreshing = true. On my own
                // profile, only setLoading(true) is called here.
                if (!isMyProfile) {
                    if (userId == null) {
                        // Retries until compareAndSet succeeds, so a change made between the read
                        // and the write is picked up instead of lost.
                        while (true) {
                            val current = viewModel.profileState.value
                            if (viewModel.profileState.compareAndSet(current, current.copy(isRefreshing = false))) {
                                break
                            }
                        }
                        return
                    }
                    viewModel.loadUserProfileById(userId, isRefreshing = true)
                } else {
                    viewModel.setLoading(true)
                }
                // My own profile can reach this point with a null userId; in that case nothing is
                // launched after setLoading(true).
                if (userId != null) {
                    // Saves the id, then starts the profile load task, the screen log task and the
                    // post load, in that order; the launched tasks then run independently.
                    ProfileComposeViewModel.saveSearchUserId(viewModel, userId)
                    CoroutineLaunching.launch(
                        ViewModelScopes.scopeOf(viewModel), null, null,
                        LoadProfileTask(viewModel, userId, null), 3
                    )
                    if (sellerPath.isNotEmpty()) {
                        CoroutineLaunching.launch(
                            ViewModelScopes.scopeOf(viewModel), null, null,
                            ProfileScreenLogTask(viewModel, sellerPath, null), 3
                        )
                    }
                    viewModel.loadUserPosts(userId)
                }
            }

            is ScreenEvent.AvatarClick -> {
                val state = viewModel.profileState.value
                // Only the owner's avatar opens the image selector; on other profiles the click
                // does nothing.
                if (state.isMyProfile) {
                    viewModel.sendEvent(ScreenEffect.NavigateToImageSelector)
                }
            }

            is ScreenEvent.RatingClick -> {
                viewModel.sendEvent(ScreenEffect.NavigateToRating)
            }

            is ScreenEvent.FollowClick -> {
                if (!viewModel.userRepository.preferences.isLoggedIn()) {
                    viewModel.sendEvent(ScreenEffect.RequireLogin)
                } else {
                    val userId = viewModel.profileState.value.userId
                    if (userId != null) {
                        // The follow flag is flipped in state before FollowUserTask starts, and
                        // the task receives that same target value, computed from a single read.
                        val targetFollowing = !viewModel.profileState.value.isFollowing
                        while (true) {
                            val current = viewModel.profileState.value
                            if (viewModel.profileState.compareAndSet(current, current.copy(isFollowing = targetFollowing))) {
                                break
                            }
                        }
                        CoroutineLaunching.launch(
                            ViewModelScopes.scopeOf(viewModel), null, null,
                            FollowUserTask(viewModel, userId, targetFollowing, null), 3
                        )
                    }
                }
            }

            is ScreenEvent.StatClick -> {
                viewModel.sendEvent(ScreenEffect.NavigateToStat(event.statType))
            }

            is ScreenEvent.ProductClick -> {
                // The same list context is passed to both the selection tracking and whichever
                // navigation follows.
                val context = ItemListContext("user_closet_products", "\u8863\u6ae5\u5546\u54c1\u5217\u8868")
                val product: SearchResultProduct = event.product
                ItemListContent.trackSelectItem(context, product.productNo, product.title, product.currency, 8)
                // Products with a video open the scored-products view, built from this one product
                // with currency defaulting to "TWD" when missing; all other products open the
                // plain product page.
                if (product.video != null) {
                    callbacks.onNavigateToScoredProducts(
                        ScoredProduct(
                            product.productNo.toString(),
                            product.title,
                            product.price,
                            product.brandName,
                            null,
                            null,
                            true,
                            null,
                            product.video,
                            listOf(product.imageUrl),
                            product.currency ?: "TWD",
                            product.couponTag,
                            product.isSaved
                        ),
                        context
                    )
                } else {
                    callbacks.onNavigateToProduct(product.productNo, context)
                }
            }

            is ScreenEvent.SaveClick -> {
                val product = event.product
                if (!viewModel.userRepository.preferences.isLoggedIn()) {
                    viewModel.sendEvent(ScreenEffect.RequireLogin)
                } else {
                    val isSaved = product.isSaved
                    // Any earlier save job is cancelled before the new one is stored, so repeated
                    // taps leave only the latest request running; isSaved is the product's state
                    // at the moment of the click.
                    viewModel.saveProductJob?.cancel(null)
                    viewModel.saveProductJob = CoroutineLaunching.launch(
                        ViewModelScopes.scopeOf(viewModel), null, null,
                        SaveProductTask(product, viewModel, isSaved, null), 3
                    )
                }
            }

            is ScreenEvent.SortChange -> {
                viewModel.applySortOption(event.sortId)
            }

            is ScreenEvent.FilterClick -> {
                // Passes whatever is stored under the filter key, which may be null, to the filter
                // screen.
                callbacks.onNavigateToFilter(
                    viewModel.savedState.get("KEY_SEARCH_PRODUCTS_FILTER_OPTION")
                )
            }

            is ScreenEvent.FilterOptionClick -> {
                val option = event.option
                // A coupon option toggles the hasCoupon filter here instead of using a callback.
                // For example, {1} becomes {0}, while null, empty or {0} becomes {1}; the other
                // filter fields are copied from the current filter.
                if (option.source == "coupon") {
                    val currentFilter = viewModel.savedState
                        .get("KEY_SEARCH_PRODUCTS_FILTER_OPTION") as Filter?
                    val hasCoupon = currentFilter?.hasCoupon
                    val isActive = hasCoupon != null && hasCoupon.isNotEmpty() &&
                            hasCoupon.firstOrNull() == 1
                    viewModel.applyFilter(
                        Filter(
                            currentFilter?.categories,
                            currentFilter?.sizes,
                            currentFilter?.conditions,
                            currentFilter?.brands,
                            currentFilter?.priceRange,
                            currentFilter?.isFromCategory,
                            currentFilter?.isFromSeries,
                            currentFilter?.isFromBrand,
                            true,
                            currentFilter?.categoryPair,
                            setOf(if (isActive) 0 else 1)
                        )
                    )
                } else {
                    callbacks.onFilterOptionClick(option.payload)
                }
            }

            is ScreenEvent.CouponClick -> {
                val userId = stateHolder.value.userId
                if (userId != null) {
                    callbacks.onNavigateToCoupon(event.coupon, userId)
                }
            }

            is ScreenEvent.CouponClaimClick -> {
                val coupon = event.coupon
                // A missing couponCode is sent as an empty string.
                val couponCode = coupon.couponCode ?: ""
                val couponItemId = coupon.couponItemId
                // isClaimingCoupon is set to true before ClaimCouponTask is launched.
                while (true) {
                    val current = viewModel.profileState.value
                    if (viewModel.profileState.compareAndSet(current, current.copy(isClaimingCoupon = true))) {
                        break
                    }
                }
                CoroutineLaunching.launch(
                    ViewModelScopes.scopeOf(viewModel), null, null,
                    ClaimCouponTask(viewModel, couponCode, couponItemId, null), 3
                )
            }

            is ScreenEvent.BannerClick -> {
                val campaign: Campaign = event.campaign
                // The banner click is logged even when there is no appLink; navigation happens
                // only for a non-empty link.
                viewModel.onBannerClickLogger(campaign.id.toString())
                val appLink = campaign.appLink
                if (appLink == null || appLink.isEmpty()) {
                    Unit
                } else {
                    callbacks.onNavigateToAppLink(appLink)
                }
            }

            is ScreenEvent.FeaturedProductClick -> {
                // Featured products navigate with a null list context, unlike ProductClick.
                callbacks.onNavigateToProduct(event.product.no, null)
            }
        }
    }
}
