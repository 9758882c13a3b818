/*
 * Shows the available coupons in a bottom sheet built with Compose. renderContent collects the
 * view model's paged coupons and its list and detail state flows. It seeds the selected-coupon
 * state once from the navigation arguments and sends two message flows to a single snackbar host.
 * Clicks and selections go back to the view model. The applicable-products action turns a coupon
 * ticket into navigation arguments and navigates to them.
 */
package com.ralverex.popchillapp.ui.coupon.views

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.compose.collectAsLazyPagingItems
import com.ralverex.popchillapp.data.models.coupon.CouponTicket
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AvailableCouponParams
import unnamed.AvailableCouponsArgs
import unnamed.AvailableCouponsViewModel
import unnamed.BaseBottomSheetDialog
import unnamed.ProductModelFactory
import unnamed.couponScreen

/**
 * 可用優惠券展示
 * */
class AvailableCouponsFragment : BaseBottomSheetDialog() {

    private val args: AvailableCouponsArgs by navArgs()

    private val viewModel: AvailableCouponsViewModel by viewModel()

    @Composable
    override fun renderContent() {
        val lazyPagingItems = viewModel.selectedCouponFlow.collectAsLazyPagingItems()
        val couponListState by viewModel.couponListFlow.collectAsStateWithLifecycle()
        val couponDetailState by viewModel.couponDetailFlow.collectAsStateWithLifecycle()
        // Despite its name, this is the snackbar host state. It is remembered so it survives
        // recomposition, and it is shared by both collectors below and by the screen.
        val accountRepository = remember { SnackbarHostState() }

        // Keyed on Unit, so this runs once each time the content enters composition.
        LaunchedEffect(Unit) {
            val authToken  = args.authToken
            val userId = args.userId
            // compareAndSet writes only while the state is still null, so a value that is already
            // set is never overwritten.
            if (viewModel.selectedCouponState.value == null) {
                viewModel.selectedCouponState.compareAndSet(null, AvailableCouponParams(authToken, userId)) // 第一次呼叫
            }
        }

        // showSnackbar suspends until the snackbar is gone, so events in this flow wait for the
        // one before them. The collector is cancelled when the content leaves composition.
        LaunchedEffect(accountRepository) {
            viewModel.couponEventFlow.collect { accountRepository.showSnackbar(it) }
        }

        // A separate coroutine, so messages do not wait behind coupon events. Both share one host,
        // which shows one snackbar at a time.
        LaunchedEffect(accountRepository){
            viewModel.couponMessageFlow.collect { accountRepository.showSnackbar(it) }
        }

        // The empty trailing lambda fills the screen's last parameter.
        couponScreen(couponPagingItems = lazyPagingItems, couponListState, couponDetailState, accountRepository, onDismiss = { dismiss() },
            onCouponClick = { coupon -> viewModel.onCouponClick(coupon) },
            onSelectCoupon = { coupon -> viewModel.selectCoupon(coupon) },
            navigateApplicableProducts = ::navigateToApplicableProducts,
        ) { }
    }

    /** 導購頁*/
    private fun navigateToApplicableProducts(couponTicket: CouponTicket) {
        // A null scope becomes an empty origin.
        val origin = couponTicket.scope ?: ""
        val id = couponTicket.couponItemId.toString()
        val isSellerCoupon = couponTicket.scope == "seller"
        // Scope "seller" with userId 42 gives 42. Scope "seller" with a null userId, or any other
        // scope, gives -1.
        val sellerId = if (isSellerCoupon) couponTicket.userId ?: -1 else -1
        // The coupon item id is passed as categoryId and the minimum amount as price.
        val applicableArgs = ProductModelFactory.createLod("coupon_applicable", sellerId = sellerId, origin = origin, categoryId = id, price = couponTicket.minAmount)
        findNavController().navigate(applicableArgs)
    }
}
