/*
 * Connects a CouponListViewModel to the coupon list screen and to the navigation callbacks. Three
 * state flows are collected as Compose state. One-shot effects start the ViewModel and forward
 * each of its five event flows to a matching callback. The promo code and the error message are
 * passed on, then cleared through the ViewModel. The screen gets the UI state and sends user
 * actions back through dispatchAction.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * ViewModel の状態とイベントを画面とコールバックへつなぐ。
 */
@Composable
fun ChannelSettingsContent(
    channelId: Long,
    title: String,
    callbacks: CheckoutCouponNavigationCallbacks,
    viewModel: CouponListViewModel = viewModel(),
    modifier: Modifier = Modifier,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so these
    // values stop updating in the background.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val promoCode by viewModel.promoCodeState.collectAsStateWithLifecycle()
    val errorMessage by viewModel.errorState.collectAsStateWithLifecycle()

    // Keyed on Unit, this effect runs once per entry into composition, so a later change of
    // channelId or title does not call init again.
    LaunchedEffect(Unit) {
        viewModel.init(channelId, title)
    }
    // Each collector needs its own effect because collect suspends the coroutine, so one block
    // could not reach a second flow until the first completed.
    LaunchedEffect(Unit) {
        viewModel.labelEditEvent.collect { channel ->
            callbacks.onNavigateLabelEdit(channel.id, channel.name)
        }
    }
    LaunchedEffect(Unit) {
        viewModel.deleteRequestEvent.collect { channel ->
            callbacks.onRequestDeleteChannel(channel.name)
        }
    }
    LaunchedEffect(Unit) {
        viewModel.promoteAdminEvent.collect { channel ->
            callbacks.onNavigatePromoteAdminUser(channel.id)
        }
    }
    LaunchedEffect(Unit) {
        viewModel.promoteOperatorEvent.collect { channel ->
            callbacks.onNavigatePromoteOperatorUser(channel.id)
        }
    }
    LaunchedEffect(Unit) {
        viewModel.saveShopCreateUserEvent.collect { channel ->
            callbacks.onNavigateSaveShopCreateUser(channel.id)
        }
    }
    // The effect restarts only when promoCode changes, so clearing it after delivery lets the same
    // code arriving again count as a new value; a null value is skipped by let.
    LaunchedEffect(promoCode) {
        promoCode?.let {
            callbacks.onPromoCodeReceived(it)
            viewModel.clearPromoCode()
        }
    }
    LaunchedEffect(errorMessage) {
        errorMessage?.let {
            callbacks.onUserError(it)
            viewModel.clearError()
        }
    }

    // The method reference hands every screen action straight to the ViewModel, while back
    // navigation goes directly to the callback.
    CouponListScreen(
        state = uiState,
        onAction = viewModel::dispatchAction,
        onBack = callbacks.onBack,
        modifier = modifier,
    )
}
