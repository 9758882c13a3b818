/*
 * Wires up the order details page in onViewCreated with five click listeners, 24 view-model
 * observers, three back-stack results and one lifecycle-bound collector. Each listener and
 * observer is its own class that receives the fragment, often with the view model and a small
 * integer as well. Every LiveData observer is wrapped in ObserverWrapper and tied to
 * viewLifecycleOwner. Results from other pages arrive through the current back stack entry's
 * savedStateHandle. On every orderSubmission value, button5 gets a new listener.
 */
package com.ralverex.popchillapp.ui.order.views

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActionScreenBase
import unnamed.AddressResultObserver
import unnamed.AlertMessageObserver
import unnamed.BaseBindingFragment
import unnamed.Button10ClickListener
import unnamed.Button8ClickListener
import unnamed.BuyerFlowObserver
import unnamed.CombinedStateObserver
import unnamed.CreateOrderResponseObserver
import unnamed.DeliveryObserver
import unnamed.DetailsChangeObserver
import unnamed.DialogEventObserver
import unnamed.NavigationEventObserver
import unnamed.NotificationEventObserver
import unnamed.OrderDetailsFragmentArgs
import unnamed.OrderDetailsViewModel
import unnamed.OrderNavigationObserver
import unnamed.OrderResponseEventObserver
import unnamed.OrderUpdateObserver
import unnamed.OrdersChangeObserver
import unnamed.PendingCountObserver
import unnamed.PendingStateObserver
import unnamed.PendingTextObserver
import unnamed.PrimaryButtonClickListener
import unnamed.ProgressListObserver
import unnamed.RatingDialogEventObserver
import unnamed.RatingInfoObserver
import unnamed.RatingUpdateResultObserver
import unnamed.Section1ClickListener
import unnamed.Section8ClickListener
import unnamed.SelectedTabObserver
import unnamed.SellerFlowObserver
import unnamed.SellerNoteEventObserver
import unnamed.ShipmentEventObserver
import unnamed.ShippingInfoResultObserver
import unnamed.StatusChangeObserver
import unnamed.SubmitButtonClickListener

/**
 * 訂單詳情頁面 Fragment
 *
 * The rest of OrderDetailsFragment's first-commit text: five buttons' listeners, the observers and
 * saved-state results whose handlers no file holds, and the chat button fed by orderSubmission.
 * (The rest of the page stands in OrderDetailsFragment.kt under the built names.)
 */
class OrderDetailsFragment : BaseBindingFragment<ActionScreenBase>(BindingInflater, "訂單詳情頁") {

    /** 由其他頁面傳過來的頁面參數 */
    val navArgs: OrderDetailsFragmentArgs by navArgs()

    /** 訂單詳情 ViewModel，延遲初始化 */
    val viewModel: OrderDetailsViewModel by viewModel()

    /**
     * Runs again for each new view, for example after the page returns from the back stack, so all
     * of this wiring is redone on the fresh binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class runs first, and the binding is then used for every listener below.
        super.onViewCreated(view, savedInstanceState)

        // Each listener class receives this fragment; the integer argument is passed along exactly
        // as given.
        binding.button8.setOnClickListener(Button8ClickListener(this, 0))

        // section1 and section8 are included layouts, and their actionButton is reached through
        // the binding.
        binding.section1.actionButton.setOnClickListener(Section1ClickListener(this, 0))

        binding.button10.setOnClickListener(Button10ClickListener(this, 1))

        binding.section8.actionButton.setOnClickListener(Section8ClickListener(this, 0))

        binding.primaryButton.setOnClickListener(PrimaryButtonClickListener(this, 1))

        // ==================== 訂閱 ViewModel ====================

        // (The built page's observers of the buttons' pair, amounts, cancel and accept flags, the
        // size or order event, the order message and the seller coupon stand for their lines.)

        viewModel.ratingDialogEvent.observe(viewLifecycleOwner, ObserverWrapper(RatingDialogEventObserver(this, 1)))

        // The owner is viewLifecycleOwner, not the fragment, so these observers are removed when
        // the view is destroyed. A re-created view therefore never collects a second set.
        viewModel.ratingInfo.observe(viewLifecycleOwner, ObserverWrapper(RatingInfoObserver(this, 1)))

        // LiveData delivers a value once the view reaches STARTED, so every observer, listener and
        // view is in place before the first value arrives.
        viewModel.pendingState.observe(viewLifecycleOwner, ObserverWrapper(PendingStateObserver(this, 0)))

        viewModel.alertMessage.observe(viewLifecycleOwner, ObserverWrapper(AlertMessageObserver(this)))

        viewModel.sellerFlow.observe(viewLifecycleOwner, ObserverWrapper(SellerFlowObserver(this, viewModel, 0)))

        viewModel.buyerFlow.observe(viewLifecycleOwner, ObserverWrapper(BuyerFlowObserver(this, viewModel, 0)))

        // Some observer classes take the view model first and the fragment second, others the
        // reverse; each call follows its own class's constructor.
        viewModel.dialogEvent.observe(viewLifecycleOwner, ObserverWrapper(DialogEventObserver(viewModel, this)))

        viewModel.navigationEvent.observe(viewLifecycleOwner, ObserverWrapper(NavigationEventObserver(0, this, viewModel)))

        viewModel.orderNavigation.observe(viewLifecycleOwner, ObserverWrapper(OrderNavigationObserver(viewModel, this)))

        viewModel.orderUpdate.observe(viewLifecycleOwner, ObserverWrapper(OrderUpdateObserver(viewModel, this)))

        viewModel.statusChange.observe(viewLifecycleOwner, ObserverWrapper(StatusChangeObserver(this, viewModel, 0)))

        viewModel.createOrderResponse.observe(viewLifecycleOwner, ObserverWrapper(CreateOrderResponseObserver(viewModel, this)))

        viewModel.sellerNoteEvent.observe(viewLifecycleOwner, ObserverWrapper(SellerNoteEventObserver(viewModel, this)))

        viewModel.shipmentEvent.observe(viewLifecycleOwner, ObserverWrapper(ShipmentEventObserver(viewModel, this)))

        // As with the other observers, the leading integer is handed to the class exactly as
        // written.
        viewModel.notificationEvent.observe(viewLifecycleOwner, ObserverWrapper(NotificationEventObserver(2, viewModel, this)))

        viewModel.ordersChange.observe(viewLifecycleOwner, ObserverWrapper(OrdersChangeObserver(viewModel, this)))

        viewModel.detailsChange.observe(viewLifecycleOwner, ObserverWrapper(DetailsChangeObserver(viewModel, this)))

        viewModel.pendingText.observe(viewLifecycleOwner, ObserverWrapper(PendingTextObserver(0, this, viewModel)))

        viewModel.orderResponseEvent.observe(viewLifecycleOwner, ObserverWrapper(OrderResponseEventObserver(this, 1)))

        viewModel.pendingCount.observe(viewLifecycleOwner, ObserverWrapper(PendingCountObserver(0, this, viewModel)))

        viewModel.selectedTab.observe(viewLifecycleOwner, ObserverWrapper(SelectedTabObserver(this, 1)))

        viewModel.isDelivery.observe(viewLifecycleOwner, ObserverWrapper(DeliveryObserver(this, 1)))

        viewModel.progressList.observe(viewLifecycleOwner, ObserverWrapper(ProgressListObserver(this, 1)))

        // combinedState is the last of the 24 view-model observers registered here.
        viewModel.combinedState.observe(viewLifecycleOwner, ObserverWrapper(CombinedStateObserver(0, viewModel, this)))

        // 接收其他頁面透過返回堆疊傳回的結果
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedState ->
            savedState.getLiveData<Map<String, String>>("my address")
                .observe(viewLifecycleOwner, ObserverWrapper(AddressResultObserver(0, this, savedState)))

            // Each key is read as LiveData from the same handle, so a value that a popped page
            // sets there is delivered when this page is back on screen. The handler receives the
            // handle as well.
            savedState.getLiveData<Map<String, String>>("shipping info response")
                .observe(viewLifecycleOwner, ObserverWrapper(ShippingInfoResultObserver(viewModel, this, savedState)))

            // This result is a Boolean, unlike the Map results above.
            savedState.getLiveData<Boolean>("KEY_ORDER_RATING_UPDATE")
                .observe(viewLifecycleOwner, ObserverWrapper(RatingUpdateResultObserver(0, this, savedState)))
        }


        // This coroutine belongs to the view's lifecycle and is cancelled with the view.
        // collectLatest drops work for an older value when a newer one arrives. Since each value
        // only replaces button5's listener, the button always holds the newest submission data.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, and it begins again on each
            // restart.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 每次收到新資料時重新綁定提交按鈕
                viewModel.orderSubmission.collectLatest { data ->

                    binding.button5.setOnClickListener(SubmitButtonClickListener(this@OrderDetailsFragment, data))

                }
            }
        }

    }
}
