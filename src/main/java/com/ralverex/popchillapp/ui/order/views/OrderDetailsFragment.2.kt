package com.ralverex.popchillapp.ui.order.views

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.data.models.Locale
import com.ralverex.popchillapp.data.models.order.details.ButtonAction
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AcceptedObserver
import unnamed.ActionScreenBase
import unnamed.ActionStateResultObserver
import unnamed.AddressResultObserver
import unnamed.AlertDialogBuilder
import unnamed.AlertMessageObserver
import unnamed.AmountsObserver
import unnamed.BaseBindingFragment
import unnamed.Button10ClickListener
import unnamed.Button11ClickListener
import unnamed.Button13ClickListener
import unnamed.Button8ClickListener
import unnamed.ButtonActionConfirmListener
import unnamed.ButtonActionObserver
import unnamed.BuyerFlowObserver
import unnamed.CanceledObserver
import unnamed.CombinedStateObserver
import unnamed.ConfigCache
import unnamed.CreateOrderResponseObserver
import unnamed.DeliveryObserver
import unnamed.DetailsChangeObserver
import unnamed.DialogDismissListener
import unnamed.DialogEventObserver
import unnamed.InvoiceSelectionObserver
import unnamed.NavigationEventObserver
import unnamed.NotificationEventObserver
import unnamed.OrderActionObserver
import unnamed.OrderDetailsFragmentArgs
import unnamed.OrderDetailsViewModel
import unnamed.OrderNavigationObserver
import unnamed.OrderResponseEventObserver
import unnamed.OrderStatus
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
import unnamed.Section2ClickListener
import unnamed.Section3ClickListener
import unnamed.Section4ClickListener
import unnamed.Section8ClickListener
import unnamed.Section9ClickListener
import unnamed.SelectedTabObserver
import unnamed.SellerFlowObserver
import unnamed.SellerNoteEventObserver
import unnamed.ShipmentEventObserver
import unnamed.ShippingInfoResultObserver
import unnamed.SizeOrderChangeObserver
import unnamed.SnackbarHelper
import unnamed.StatusChangeObserver
import unnamed.SubmitButtonClickListener
import unnamed.TertiaryButtonClickListener

/**
 * 訂單詳情頁面 Fragment
 */
class OrderDetailsFragment : BaseBindingFragment<ActionScreenBase>(BindingInflater, "訂單詳情頁") {

    // ==================== 安全參數和工具 ====================

    /** 由其他頁面傳過來的頁面參數 */
    val navArgs: OrderDetailsFragmentArgs by navArgs()

    /** 訂單詳情 ViewModel，延遲初始化 */
    val viewModel: OrderDetailsViewModel by viewModel()

    /** 當前地區設置 */
    var locale: Locale? = null

    /**
     * False until onCreate copies navArgs.isReceivingOrder, so nothing should read it before then.
     */
    var isSeller = false

    /**
     * Copied from navArgs.navigateToRate in onCreate and stays false until then.
     */
    var fromNotification: Boolean = false

    // ==================== 生命週期方法 ====================

    /**
     * Fragment 建立時初始化
     * 從 navArgs 中取出必要的資訊，並設置初始狀態
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These fields are filled in onCreate, so they are already set by the time onViewCreated
        // builds the view.
        isSeller = navArgs.isReceivingOrder

        // The locale is read only here, so a change made while this fragment exists is not picked
        // up until it is created again.
        locale = ConfigCache(requireContext()).getCurrentLocale()

        fromNotification =  navArgs.navigateToRate

    }

    /**
     * Fragment 重新可見時呼叫
     */
    override fun onResume() {
        super.onResume()

        // This runs on every resume, so the screen name is set again each time the user comes back
        // from another screen.
        Clarity.resume()

        Clarity.setCurrentScreenName("訂單明細")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 將 ViewModel 設置給 binding，讓 XML 可以直接訪問 ViewModel 中的資料和方法
        binding.currentState = viewModel

        // Using the view's lifecycle means layout bindings stop updating once the view is
        // destroyed, even while the fragment itself lives on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.loadingFlag = navArgs.isBuyer

        binding.timestamp = navArgs.orderNo

        // 設置工具欄，使用 Navigation 組件讓返回鍵能正常工作
        binding.toolbar.setupWithNavController(findNavController())

        // Every listener holds this fragment, and all of them are set again on each onViewCreated
        // because each view creation gives a new binding.
        binding.tertiaryButton.setOnClickListener(TertiaryButtonClickListener(this, 0))

        binding.button11.setOnClickListener(Button11ClickListener(this, 0))

        binding.button8.setOnClickListener(Button8ClickListener(this, 0))

        binding.section2.actionButton.setOnClickListener(Section2ClickListener(this))

        binding.section1.actionButton.setOnClickListener(Section1ClickListener(this, 0))

        binding.section3.actionButton.setOnClickListener(Section3ClickListener(this))

        binding.button10.setOnClickListener(Button10ClickListener(this, 1))

        binding.section9.actionButton.setOnClickListener(Section9ClickListener(this))

        binding.section8.actionButton.setOnClickListener(Section8ClickListener(this, 0))

        binding.primaryButton.setOnClickListener(PrimaryButtonClickListener(this, 1))

        binding.button13.setOnClickListener(Button13ClickListener(this, 1))

        binding.section4.actionButton.setOnClickListener(Section4ClickListener(this, 2))

        // ==================== MASK SENSITIVE INFORMATION FROM CLARITY ====================

        binding.section7.let { section ->

            section.titleText
                .also { Clarity.maskView(it) }

            // Both text views in every masked section are hidden from Clarity recordings, so a
            // view added later to these sections needs its own maskView call.
            section.expiryText
                .also { Clarity.maskView(it) }
        }

        binding.section5.let { section ->

            section.valueText
                .also { Clarity.maskView(it) }

            section.labelText
                .also { Clarity.maskView(it) }
        }

        binding.section12.let { section ->

            section.nameText
                .also { Clarity.maskView(it) }

            section.phoneText
                .also { Clarity.maskView(it) }

        }

        // ==================== 訂閱 ViewModel ====================

        // 有有效的訂單編號時才載入訂單詳情
        with(viewModel) {
            // -1L means no order number was passed, so no load starts, but the observers below are
            // still attached.
            if (navArgs.orderNo != -1L) {

                // This runs on every view creation, so coming back from the back stack loads the
                // order again.
                loadOrderDetails(orderNo = navArgs.orderNo, isBuyer = navArgs.isBuyer)
            }
        }

        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and the next onViewCreated does not stack duplicates.
        viewModel.ratingDialogEvent.observe(viewLifecycleOwner, ObserverWrapper(RatingDialogEventObserver(this, 1)))

        viewModel.ratingInfo.observe(viewLifecycleOwner, ObserverWrapper(RatingInfoObserver(this, 1)))

        viewModel.pendingState.observe(viewLifecycleOwner, ObserverWrapper(PendingStateObserver(this, 0)))

        viewModel.alertMessage.observe(viewLifecycleOwner, ObserverWrapper(AlertMessageObserver(this)))

        viewModel.orderAction.observe(viewLifecycleOwner, ObserverWrapper(OrderActionObserver(this, 2)))

        viewModel.sellerFlow.observe(viewLifecycleOwner, ObserverWrapper(SellerFlowObserver(this, viewModel, 0)))

        viewModel.buyerFlow.observe(viewLifecycleOwner, ObserverWrapper(BuyerFlowObserver(this, viewModel, 0)))

        viewModel.dialogEvent.observe(viewLifecycleOwner, ObserverWrapper(DialogEventObserver(viewModel, this)))

        viewModel.navigationEvent.observe(viewLifecycleOwner, ObserverWrapper(NavigationEventObserver(0, this, viewModel)))

        viewModel.orderNavigation.observe(viewLifecycleOwner, ObserverWrapper(OrderNavigationObserver(viewModel, this)))

        viewModel.orderUpdate.observe(viewLifecycleOwner, ObserverWrapper(OrderUpdateObserver(viewModel, this)))

        viewModel.statusChange.observe(viewLifecycleOwner, ObserverWrapper(StatusChangeObserver(this, viewModel, 0)))

        viewModel.sizeOrderChange.observe(viewLifecycleOwner, ObserverWrapper(SizeOrderChangeObserver(this, viewModel, 1)))

        viewModel.createOrderResponse.observe(viewLifecycleOwner, ObserverWrapper(CreateOrderResponseObserver(viewModel, this)))

        viewModel.sellerNoteEvent.observe(viewLifecycleOwner, ObserverWrapper(SellerNoteEventObserver(viewModel, this)))

        viewModel.shipmentEvent.observe(viewLifecycleOwner, ObserverWrapper(ShipmentEventObserver(viewModel, this)))

        viewModel.notificationEvent.observe(viewLifecycleOwner, ObserverWrapper(NotificationEventObserver(2, viewModel, this)))

        viewModel.ordersChange.observe(viewLifecycleOwner, ObserverWrapper(OrdersChangeObserver(viewModel, this)))

        viewModel.detailsChange.observe(viewLifecycleOwner, ObserverWrapper(DetailsChangeObserver(viewModel, this)))

        viewModel.pendingText.observe(viewLifecycleOwner, ObserverWrapper(PendingTextObserver(0, this, viewModel)))

        viewModel.orderResponseEvent.observe(viewLifecycleOwner, ObserverWrapper(OrderResponseEventObserver(this, 1)))

        viewModel.buttonAction.observe(viewLifecycleOwner, ObserverWrapper(ButtonActionObserver(this, viewModel, 0)))

        viewModel.amounts.observe(viewLifecycleOwner, ObserverWrapper(AmountsObserver(0, this, viewModel)))

        viewModel.invoiceSelection.observe(viewLifecycleOwner, ObserverWrapper(InvoiceSelectionObserver(this, 3)))

        viewModel.pendingCount.observe(viewLifecycleOwner, ObserverWrapper(PendingCountObserver(0, this, viewModel)))

        viewModel.selectedTab.observe(viewLifecycleOwner, ObserverWrapper(SelectedTabObserver(this, 1)))

        viewModel.isDelivery.observe(viewLifecycleOwner, ObserverWrapper(DeliveryObserver(this, 1)))

        viewModel.canceled.observe(viewLifecycleOwner, ObserverWrapper(CanceledObserver(this)))

        viewModel.accepted.observe(viewLifecycleOwner, ObserverWrapper(AcceptedObserver(this, 1)))

        viewModel.progressList.observe(viewLifecycleOwner, ObserverWrapper(ProgressListObserver(this, 1)))

        viewModel.combinedState.observe(viewLifecycleOwner, ObserverWrapper(CombinedStateObserver(0, viewModel, this)))

        // 接收其他頁面透過返回堆疊傳回的結果
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedState ->
            savedState.getLiveData<Map<String, String>>("my address")
                .observe(viewLifecycleOwner, ObserverWrapper(AddressResultObserver(0, this, savedState)))

            // Each key must match the key the returning screen writes into this entry's
            // savedStateHandle, or its result is never seen.
            savedState.getLiveData<Map<String, String>>("action_state")
                .observe(viewLifecycleOwner, ObserverWrapper(ActionStateResultObserver(this, 0)))

            savedState.getLiveData<Map<String, String>>("shipping info response")
                .observe(viewLifecycleOwner, ObserverWrapper(ShippingInfoResultObserver(viewModel, this, savedState)))

            // This result is a Boolean, unlike the three Map results above.
            savedState.getLiveData<Boolean>("KEY_ORDER_RATING_UPDATE")
                .observe(viewLifecycleOwner, ObserverWrapper(RatingUpdateResultObserver(0, this, savedState)))
        }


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

    /**
     * 顯示確認對話框，確認後執行指定的按鈕動作
     */
    fun showButtonActionDialog(action: ButtonAction) {
        val dialogBuilder = AlertDialogBuilder(requireContext(), 0)
        // Only COMPLETE_ORDER and RESUME_SELLING are valid here; any other action throws.
        val message = when (action) {
            ButtonAction.COMPLETE_ORDER -> getString(2132017394)
            ButtonAction.RESUME_SELLING -> getString(2132017410)
            else -> throw NoWhenBranchMatchedException()
        }
        dialogBuilder.params.message = message
        // The action runs only on the positive button, and dismissing the dialog any other way
        // does nothing more here.
        dialogBuilder.setPositiveButton(getString(2132017248), ButtonActionConfirmListener(this, action))
        dialogBuilder.setOnDismissListener(DialogDismissListener()).show()
    }

    /**
     * 依訂單狀態顯示對應的提示訊息
     */
    fun showOrderStatusMessage(status: OrderStatus) {
        // The view may already be gone when this is called after an async result, so it returns
        // without touching the binding.
        if (!hasBinding()) {
            return
        }
        val layout: CoordinatorLayout = binding.rootLayout
        // Messages are chosen by ordinal position, so reordering OrderStatus entries changes which
        // message shows, and any ordinal above 4 throws.
        val message = when (status.ordinal) {
            0 -> getString(2132018384)
            1 -> getString(2132018387)
            2 -> getString(2132018388)
            3 -> getString(2132018408)
            4 -> getString(2132017587)
            else -> throw NoWhenBranchMatchedException()
        }
        SnackbarHelper.show(layout, message)
    }
}
