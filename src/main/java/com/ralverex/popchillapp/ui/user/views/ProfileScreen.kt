/*
 * Draws a user's closet page in Compose. Its data is the view model's profile state and closet
 * products, both collected with the lifecycle. Three effects run beside the layout. One loads the
 * profile by name, by seller id, or as mine. One turns view model events into navigation and
 * toasts. One watches the back stack entry for a block or unblock from the profile menu. The
 * counts and the rating send events rather than navigating, so the event collector is where those
 * lists open. Product rows go either to the scored-product view or to the product page.
 */
package com.ralverex.popchillapp.ui.user.views

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.user.StatType
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct
import directions.ActionToProductDetail
import unnamed.ActionToUserMenu2
import unnamed.FollowClickCoroutine
import unnamed.ScreenEffect
import unnamed.ToScoredProductDirection
import unnamed.loadUserProfileByUsername
import unnamed.navigateSafely
import unnamed.UserMenuAction

/**
 * Both product destinations are tagged with this list id and name, so either one knows the closet
 * list it came from.
 */
private const val CLOSET_LIST_ID = "user_closet_products"
private const val CLOSET_LIST_NAME = "衣櫥商品列表"

/**
 * The closet page: whose closet (the seller in the fragment's arguments, or the user they name,
 * found by the name; else mine), their counts of products, followers, following and ratings, and
 * the products of the closet. A count of followers or following opens that list, the rating opens
 * the ratings, a product its page.
 */
@Composable
fun ProfileScreen(fragment: ProfileFragment) {
    val viewModel = fragment.searchViewModel
    val state by viewModel.profileStateFlow.collectAsStateWithLifecycle()
    val products by viewModel.closetProducts.collectAsStateWithLifecycle()
    val sellerId = fragment.navArgs.userIdSeller
    val userName = fragment.navArgs.userName
    // This effect is keyed on the seller id only. A name takes priority over the id. A seller id
    // of 0 means there is no seller, so my own profile loads.
    LaunchedEffect(sellerId) {
        if (userName != null) {
            viewModel.loadUserProfileByUsername(userName)
        } else if (sellerId != 0) {
            viewModel.loadUserProfileByUserId(sellerId, false)
            // Loading by id also stores this id as the searched user's id.
            viewModel.saveSearchUserId(sellerId)
        } else {
            viewModel.loadMyProfile(false)
        }
    }
    // Keyed on Unit, this starts once and collects events for as long as the composable stays in
    // the composition.
    LaunchedEffect(Unit) {
        // The lists open once their destinations are in nav_main (their screens wait; see ids_user.xml).
        fun open(destination: Int, args: android.os.Bundle) =
            fragment.findNavController().run { if (graph.findNode(destination) != null) navigate(destination, args) }
        viewModel.eventFlow.collect { effect ->
            // The lists need the closet's user; a refusal shows also while there is none.
            val userId = state.userId
            when (effect) {
                is ScreenEffect.NavigateToStat -> if (userId != null)
                    open(R.id.userFollowersAndFollowingFragment, bundleOf("userId" to userId, "statType" to effect.statType))
                // The rating list takes the user id as a Long, while the stat list takes it
                // unchanged, together with the stat type.
                ScreenEffect.NavigateToRating -> if (userId != null) open(R.id.userRatingFragment, bundleOf("userId" to userId.toLong()))
                // One branch covers both results; the toast's text depends on which effect
                // arrived.
                ScreenEffect.BlockSuccess, ScreenEffect.UnblockSuccess -> Toast.makeText(fragment.requireContext(),
                    if (effect == ScreenEffect.BlockSuccess) R.string.user_profile_blocked else R.string.user_profile_unblocked, Toast.LENGTH_SHORT).show()
                is ScreenEffect.ShowError -> Toast.makeText(fragment.requireContext(), effect.message, Toast.LENGTH_SHORT).show()
                else -> {}
            }
        }
    }
    // If there is no current back stack entry, this returns at once and no menu result is ever
    // read.
    LaunchedEffect(Unit) {
        // What the profile menu hands back: a block or unblock of this closet's user.
        val handle = fragment.findNavController().currentBackStackEntry?.savedStateHandle ?: return@LaunchedEffect
        handle.getStateFlow<UserMenuAction?>("USER_MENU_ACTION_KEY", null).collect { action ->
            if (action == UserMenuAction.BLOCK_USER || action == UserMenuAction.UNBLOCK_USER) viewModel.blockUser(action == UserMenuAction.BLOCK_USER)
            // Any non-null action is set back to null once handled, so the same action is not
            // applied twice. Actions other than block and unblock are only cleared.
            if (action != null) handle["USER_MENU_ACTION_KEY"] = null
        }
    }
    val spacing = dimensionResource(R.dimen.default_spacing)
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            Column(modifier = Modifier.padding(spacing)) {
                // The whole header waits for a loaded profile; the divider below it shows even
                // before then.
                state.userProfile?.let { profile ->
                    Row {
                        Text(profile.displayName, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                        Text(stringResource(R.string.closet_more), Modifier.clickable {
                            // The menu gets the profile, whether it is blocked, whether it is
                            // mine, whether to show invite rewards (only when the config says
                            // true) and whether reporting is shown.
                            fragment.findNavController().navigate(
                                ActionToUserMenu2(profile.id, profile.hasBlocked, state.isMyProfile, state.config?.showInviteRewards == true, state.isShowCanReport, profile))
                        })
                    }
                    Text(state.usernameDisplay)
                    Row {
                        Text(stringResource(R.string.closet_products, profile.stats.productCount), Modifier.padding(end = spacing))
                        // The follower count is read from state.followedCount, while the product
                        // and following counts come from profile.stats.
                        Text(
                            stringResource(R.string.closet_followers, state.followedCount),
                            Modifier.clickable { viewModel.sendEvent(ScreenEffect.NavigateToStat(StatType.FOLLOWERS)) }.padding(end = spacing),
                        )
                        Text(
                            stringResource(R.string.closet_following, profile.stats.followingCount),
                            Modifier.clickable { viewModel.sendEvent(ScreenEffect.NavigateToStat(StatType.FOLLOWING)) },
                        )
                    }
                    // My own profile gets no follow button.
                    if (!state.isMyProfile) {
                        // As the screen's follow click does: the button turns at once, the count once the server took it.
                        Text(stringResource(if (state.isFollowing) R.string.closet_followed else R.string.closet_follow), Modifier.clickable {
                            // The target is the opposite of the state shown at the moment of the
                            // tap.
                            val follow = !state.isFollowing
                            // A signed-out user only triggers a RequireLogin event, and nothing
                            // else changes.
                            if (!viewModel.repository.localStore.isLoggedIn()) viewModel.sendEvent(ScreenEffect.RequireLogin)
                            else {
                                // The button flips here at once. The coroutine then sends the
                                // follow or unfollow for this profile's id.
                                viewModel.profileState.update { it.copy(isFollowing = follow) }
                                // It runs in the view model's scope, so the request is not tied to
                                // this composition.
                                viewModel.viewModelScope.launch { FollowClickCoroutine(viewModel, profile.id, follow).invoke(this) }
                            }
                        })
                    }
                    val rating = state.ratingInfo
                    // Without rating info, the line shows "0.0" and 0.
                    Text(
                        stringResource(R.string.closet_rating, rating?.avg ?: "0.0", rating?.total ?: 0),
                        Modifier.clickable { viewModel.sendEvent(ScreenEffect.NavigateToRating) },
                    )
                }
            }
            HorizontalDivider()
        }
        // A product with a video is wrapped in a ScoredProduct with a single image. Its currency
        // falls back to TWD, and its remaining fields are left null.
        items(products) { product ->
            // As the closet's product click (ViewEventHandler, ScreenEvent.ProductClick): one with a video opens the scored
            // products on it, any other its page, both as of the closet's list.
            Text("${product.title} ${product.priceDisplay}", modifier = Modifier.fillMaxWidth().clickable {
                // A product without a video opens the product detail action with its product
                // number.
                fragment.findNavController().navigateSafely(product.video?.let { video ->
                    ToScoredProductDirection(null, ScoredProduct(product.productNo.toString(), product.title, product.price, product.brandName, null, null,
                        true, null, video, listOf(product.imageUrl), product.currency ?: "TWD", product.couponTag, product.isSaved), null, CLOSET_LIST_ID, CLOSET_LIST_NAME)
                } ?: ActionToProductDetail(product.productNo, itemListId = CLOSET_LIST_ID, itemListName = CLOSET_LIST_NAME))
            }.padding(spacing))
        }
    }
}
