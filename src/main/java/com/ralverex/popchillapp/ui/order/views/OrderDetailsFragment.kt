/*
 * Shows the details of one order. onCreate reads the seller flag, rate flag and locale.
 * onViewCreated then binds the view model to the layout, sets click listeners, masks personal text
 * views from Clarity recordings and asks the view model to load the order. Each LiveData of the
 * view model gets its own handler, built with this fragment and, for some, the view model too.
 * Results from screens further up the back stack arrive as an OrderStatus under the action_state
 * key. The two show methods at the end turn a ButtonAction into a confirm dialog and an
 * OrderStatus into a snackbar.
 */
package com.ralverex.popchillapp.ui.order.views

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Locale
import com.ralverex.popchillapp.data.models.order.details.ButtonAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActionClickListener2
import unnamed.ActionScreenBase
import unnamed.BaseBindingFragment
import unnamed.BarcodeObserver
import unnamed.ButtonActionConfirmListener
import unnamed.CancelOrderPromptObserver
import unnamed.ClickActionListener
import unnamed.ClickRouter2
import unnamed.ConfigCache
import unnamed.DialogDismissListener
import unnamed.FragmentClickListener
import unnamed.FragmentResultCallback
import unnamed.FragmentResultHandler4
import unnamed.FragmentResultHandler6
import unnamed.MultiActionCallback2
import unnamed.MultiActionCallback4
import unnamed.OrderBannerClickListener
import unnamed.OrderDetailsCopyClickListener
import unnamed.OrderDetailsFragmentArgs
import unnamed.OrderDetailsNavigator
import unnamed.OrderDetailsObserver
import unnamed.OrderDetailsRenderer
import unnamed.OrderDetailsViewModel
import unnamed.OrderObserverAH
import unnamed.OrderStatus
import unnamed.OrderStatusObserver
import unnamed.PaymentAtmCopyListener
import unnamed.ProcessHistoryClickListener
import unnamed.ProductSizeOrOrderObserver
import unnamed.RaiseDisputeObserver
import unnamed.ShipmentHandler
import unnamed.SnackbarHelper
import unnamed.ViewUpdateHandler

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
     * Taken from navArgs.isReceivingOrder in onCreate, so it stays false until the fragment is
     * created.
     */
    var isSeller = false

    /**
     * Holds navArgs.navigateToRate, copied in onCreate like isSeller.
     */
    var fromNotification: Boolean = false

    // ==================== 生命週期方法 ====================

    /**
     * Fragment 建立時初始化
     * 從 navArgs 中取出必要的資訊，並設置初始狀態
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isSeller = navArgs.isReceivingOrder

        // requireContext throws if the fragment is not attached, and onCreate always runs after
        // attachment; the locale is read once here and is not refreshed later.
        locale = ConfigCache(requireContext()).getCurrentLocale()

        fromNotification =  navArgs.navigateToRate

    }

    /**
     * Fragment 重新可見時呼叫
     */
    override fun onResume() {
        super.onResume()

        // Runs on every return to the screen, after which the screen name is set so the recording
        // from here on is labelled as order details.
        Clarity.resume()

        Clarity.setCurrentScreenName("訂單明細")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 將 ViewModel 設置給 binding，讓 XML 可以直接訪問 ViewModel 中的資料和方法
        binding.currentState = viewModel

        // Without a lifecycle owner the binding would not observe the view model's LiveData, so
        // bound values would never update on screen; viewLifecycleOwner stops that observation
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // loadingFlag and timestamp receive the buyer flag and order number straight from the
        // arguments, before any data has loaded.
        binding.loadingFlag = navArgs.isBuyer

        binding.timestamp = navArgs.orderNo

        // 設置工具欄，使用 Navigation 組件讓返回鍵能正常工作
        binding.toolbar.setupWithNavController(findNavController())

        // Every listener holds this fragment, and all of them are set again on each onViewCreated
        // because each view creation gives a new binding. (The invoice copy, verify and pay-again
        // buttons' listeners have no file yet: they stand in OrderDetailsFragment.2.kt.)
        binding.tertiaryButton.setOnClickListener(ClickActionListener(this, 0))

        binding.button11.setOnClickListener(FragmentClickListener(this, 0))

        binding.section2.actionButton.setOnClickListener(OrderDetailsCopyClickListener(this))

        binding.section3.actionButton.setOnClickListener(PaymentAtmCopyListener(this))

        binding.section9.actionButton.setOnClickListener(ProcessHistoryClickListener(this))

        binding.button13.setOnClickListener(ClickRouter2(this, 1))

        binding.section4.actionButton.setOnClickListener(ActionClickListener2(this, 2))

        // ==================== MASK SENSITIVE INFORMATION FROM CLARITY ====================

        binding.section7.let { section ->

            section.titleText
                .also { Clarity.maskView(it) }

            // Each view is masked on its own, so a text view that is not listed in these blocks
            // stays visible in recordings.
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
            // The check runs on every onViewCreated, so a view recreated from the back stack
            // requests the order again; with -1 nothing is requested, and the observers only get
            // what the view model already holds.
            if (navArgs.orderNo != -1L) {

                getOrderDetails(navArgs.orderNo, navArgs.isBuyer)
            }
        }

        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and the next onViewCreated does not stack duplicates. (The observers of the payment link,
        // receiving info, counterparty dialog, address and rating results and rating prompt fields
        // stand in OrderDetailsFragment.2.kt until their bodies are found.)
        viewModel.pendingButtonAction.observe(viewLifecycleOwner, ObserverWrapper(CancelOrderPromptObserver(this)))

        viewModel.raiseDisputeEvent.observe(viewLifecycleOwner, ObserverWrapper(RaiseDisputeObserver(this)))

        // Handlers passed as bound invoke references keep their own instance, and each
        // onViewCreated builds fresh ones for the new view.
        viewModel.selectedOrderId.observe(viewLifecycleOwner, ObserverWrapper(OrderDetailsNavigator(viewModel, this)::invoke))

        viewModel.actionEvent.observe(viewLifecycleOwner, ObserverWrapper(OrderDetailsObserver(viewModel, this)::invoke))

        viewModel.disputeDetailsEvent.observe(viewLifecycleOwner, ObserverWrapper(ProductSizeOrOrderObserver(this, viewModel, 1)::invoke))

        viewModel.otherActionEvent.observe(viewLifecycleOwner, ObserverWrapper(BarcodeObserver(this)))

        viewModel.pendingProductNo.observe(viewLifecycleOwner, ObserverWrapper(FragmentResultCallback(this, viewModel, 0)::invoke))

        viewModel.buttonAction.observe(viewLifecycleOwner, ObserverWrapper(FragmentResultHandler4(this, viewModel, 0)::invoke))

        viewModel.message.observe(viewLifecycleOwner, ObserverWrapper(MultiActionCallback4(this, 2)::invoke))

        viewModel.loginRequired.observe(viewLifecycleOwner, ObserverWrapper(OrderObserverAH(this)::invoke))

        viewModel.shipment.observe(viewLifecycleOwner, ObserverWrapper(ShipmentHandler(this, 1)::invoke))

        viewModel.amounts.observe(viewLifecycleOwner, ObserverWrapper(ViewUpdateHandler(0, this, viewModel)::invoke))

        viewModel.otherAmount.observe(viewLifecycleOwner, ObserverWrapper(OrderDetailsRenderer(0, this, viewModel)::invoke))

        viewModel.sellerCoupon.observe(viewLifecycleOwner, ObserverWrapper(MultiActionCallback2(this, 3)::invoke))

        // The banner shows only while the order has one, and a tap opens its link.
        viewModel.orderBanner.observe(viewLifecycleOwner, ObserverWrapper { binding.section3.bannerImage.setOnClickListener(OrderBannerClickListener(it, this)) })

        // canceled and accepted share one observer class and differ only in the OrderStatus it is
        // built with.
        viewModel.canceled.observe(viewLifecycleOwner, ObserverWrapper(OrderStatusObserver(this, OrderStatus.CANCELED)))

        viewModel.accepted.observe(viewLifecycleOwner, ObserverWrapper(OrderStatusObserver(this, OrderStatus.SELLER_ACCEPTED)))

        // 接收其他頁面透過返回堆疊傳回的結果
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<OrderStatus>("action_state")
            ?.observe(viewLifecycleOwner, ObserverWrapper(FragmentResultHandler6(this, 0)::invoke))
        // (The chat button's listener, fed by the chat extras flow, stands in OrderDetailsFragment.2.kt.)
    }

    /**
     * 顯示確認對話框，確認後執行指定的按鈕動作
     */
    fun showButtonActionDialog(action: ButtonAction) {
        // A theme id of 0 makes the builder take the dialog theme from the context's theme.
        val dialogBuilder = AlertDialog.Builder(requireContext(), 0)
        // Only COMPLETE_ORDER and RESUME_SELLING have a prompt; any other action throws
        // NoWhenBranchMatchedException before a dialog is built, so callers must pass one of these
        // two.
        val message = when (action) {
            ButtonAction.COMPLETE_ORDER -> getString(R.string.order_complete_prompt)
            ButtonAction.RESUME_SELLING -> getString(R.string.order_resume_selling_prompt)
            else -> throw NoWhenBranchMatchedException()
        }
        dialogBuilder.setMessage(message)
        // The action runs only on the positive button; the other one only closes the dialog.
        dialogBuilder.setPositiveButton(getString(R.string.register_confirm), ButtonActionConfirmListener(this, action))
        // setNegativeButton returns the builder, so the chained show() creates and displays the
        // dialog in one call.
        dialogBuilder.setNegativeButton(R.string.order_details_back, DialogDismissListener()).show()
    }

    /**
     * 依訂單狀態顯示對應的提示訊息
     */
    fun showOrderStatusMessage(status: OrderStatus) {
        // Nothing is shown when hasBinding is false, since the message needs binding.rootLayout as
        // its anchor.
        if (!hasBinding) {
            return
        }
        val layout: CoordinatorLayout = binding.rootLayout
        // Matches on ordinal, so the texts follow the order in which OrderStatus declares its
        // constants: ordinal 4 gives order_status_canceled, and an ordinal of 5 or more throws;
        // reordering the enum changes which text a status shows.
        val message = when (status.ordinal) {
            0 -> getString(R.string.order_status_seller_confirmed)
            1 -> getString(R.string.order_status_seller_accepted)
            2 -> getString(R.string.order_status_buyer_completed)
            3 -> getString(R.string.order_status_resumed_selling)
            4 -> getString(R.string.order_status_canceled)
            else -> throw NoWhenBranchMatchedException()
        }
        // The snackbar is attached to the CoordinatorLayout root of this screen.
        SnackbarHelper.show(layout, message)
    }
}
