/*
 * Shows the checkout-complete screen and sends purchase analytics for one order described by the
 * navigation args. onCreate copies isPending and paymentMethod from the args, blocks the back key,
 * then branches on the method: cod_7-11 logs the purchase at once, bnpl_zingala and bnpl_pay4u log
 * the payment-flow entry and the purchase and open args.paymentUrl externally, and any other
 * method logs the entry and navigates to the payment web view. onViewCreated runs after onCreate,
 * so it sees those fields; it picks the completion content and calls logPurchase again when an ATM
 * or credit-card result lands in this entry's saved state. Both logging methods consult
 * OrderEventReportStore, so while the store is available each order number is reported at most
 * once per event type.
 */
package com.ralverex.popchillapp.ui.checkout.views

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.appsflyer.AppsFlyerLib
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.analysis.PaymentFlowEntryParams
import com.ralverex.popchillapp.data.models.checkout.AtmResponse
import com.ralverex.popchillapp.data.models.checkout.CreditCardResponse
import com.ralverex.popchillapp.data.models.analysis.PurchaseParams
import com.ralverex.popchillapp.data.models.analysis.transformToBundle
import com.ralverex.popchillapp.data.models.facebookEvent.ProductEvent
import com.ralverex.popchillapp.data.models.meta.EventType
import kotlinx.coroutines.flow.update
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Currency
import unnamed.Analytics
import unnamed.AppLogger
import unnamed.BaseScreenFragment
import unnamed.CompleteData
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import unnamed.FacebookEventLogger
import unnamed.OrderCreatedFragmentArgs
import unnamed.OrderEventReportStore
import unnamed.PaymentWebViewDirections
import unnamed.ResourceStateViewModel
import unnamed.TextRes
import unnamed.safeNavigate
import unnamed.showError

class OrderCreatedFragment : BaseScreenFragment("結帳完成頁") {
    val args: OrderCreatedFragmentArgs by navArgs()

    private val checkoutViewModel: ResourceStateViewModel by viewModel()
    /**
     * Copied from args in onCreate; read by onViewCreated to choose the pending completion
     * content.
     */
    private var isPending = false
    /**
     * Stays empty when args.dateTime is empty; otherwise holds the order time reformatted to
     * minutes.
     */
    private var formattedDate = ""
    /**
     * Copied from args in onCreate; its prefix decides both the onCreate branch and the completion
     * text, and it becomes payment_type in Firebase events.
     */
    private var paymentMethod = ""

    @Composable
    override fun Content() {
        // Collected with lifecycle awareness; on an error state, refresh goes back one screen and
        // back closes the whole activity.
        val uiState by checkoutViewModel.uiStateFlow.collectAsStateWithLifecycle()
        uiState.showError(
            onRefresh = { findNavController().navigateUp() },
            onBack = { requireActivity().finish() },
            onError = {},
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the payment page tags Clarity with this screen's
        // name again.
        Clarity.resume()
        Clarity.setCurrentScreenName("結帳結果")
    }

    /**
     * Sends one purchase to Facebook, the view model's Meta collector, AppsFlyer and, when a
     * product number exists, Firebase; it is called from onCreate and from the saved-state
     * observers, so repeated calls are expected and filtered by the dedup store.
     */
    fun logPurchase() {
        val store = getDedupStore()
        val orderNo = args.orderNo
        // Without a store (no context) deduplication is skipped and every call sends events.
        if (store != null) {
            if (store.getTimestamps("purchase_logged_order_no").contains(orderNo.toString())) {
                AppLogger.i("purchase already logged, skip: orderNo=${args.orderNo}")
                return
            }
            // The order is recorded before anything is sent, so a later call for the same order
            // returns early even if a send below throws.
            store.appendTimestamp(orderNo, "purchase_logged_order_no")
        }

        val facebookEvent = ProductEvent(
            productNo = args.productNo.orEmpty(),
            price = args.price,
            currency = args.currency,
        )
        val context = requireContext()
        // event_id carries the order number, and the item count is fixed at one.
        val bundle = Bundle().apply {
            putString("fb_content_type", facebookEvent.contentType)
            putString("fb_content_id", facebookEvent.productNo)
            putInt("fb_num_items", 1)
            putString("fb_currency", facebookEvent.currency)
            putString("event_id", args.orderNo.toString())
            putString("content_name", "product")
        }
        val fbInstance = FacebookEventLogger(context, null)
        // Built from the price's text form, so the amount keeps the digits the price prints with.
        val purchaseAmount = BigDecimal(facebookEvent.price.toString())
        // Currency.getInstance throws IllegalArgumentException for a code that is not an ISO 4217
        // currency; this happens before any event is sent but after the order was marked as
        // logged.
        val purchaseCurrency = Currency.getInstance(facebookEvent.currency)
        // 已被標記為出錯的 logger 不再呼叫，例外交給 crash shield 處理
        if (!CrashShieldHandler.isObjectCrashing(fbInstance)) {
            try {
                // Inner guard: a throwable from logPurchase is reported against the logger class,
                // while the outer catch reports anything else against this instance.
                if (!CrashShieldHandler.isObjectCrashing(FacebookEventLogger::class.java)) {
                    try {
                        fbInstance.logPurchase(purchaseAmount, purchaseCurrency, bundle, false, null)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, FacebookEventLogger::class.java)
                    }
                }
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, fbInstance)
            }
        }
        // Reuses the Facebook event's price and currency, so the Meta collector and Facebook get
        // the same amount.
        checkoutViewModel.collectMetaEvent(
            eventType = EventType.PURCHASE,
            context = requireContext(),
            price = facebookEvent.price,
            priceCurrency = facebookEvent.currency,
            orderNo = args.orderNo.toString(),
            category = args.category,
            brand = args.brand
        )
        // AppsFlyer revenue comes from args.amount, not args.price, so it can differ from the
        // Facebook amount.
        val afParams = hashMapOf<String, Any>(
            "af_content_id" to args.productNo.orEmpty(),
            "af_currency" to args.currency,
            "af_revenue" to args.amount.toDouble(),
        )
        AppsFlyerLib.getInstance().logEvent(requireContext(), "af_purchase", afParams)

        // A blank product number counts as missing and then no Firebase purchase is sent; blank
        // optional fields likewise become null.
        val productNo = args.productNo?.takeUnless { it.isBlank() }
        val purchaseParams = if (productNo != null) {
            PurchaseParams(
                args.orderNo.toString(),
                productNo,
                args.amount.toDouble(),
                args.currency,
                paymentMethod.takeUnless { it.isBlank() },
                args.category?.takeUnless { it.isBlank() },
                args.couponId?.takeUnless { it.isBlank() },
                args.coupon?.takeUnless { it.isBlank() },
                args.itemName?.takeUnless { it.isBlank() },
                args.itemVariant?.takeUnless { it.isBlank() },
            )
        } else {
            null
        }
        if (purchaseParams != null) {
            AppLogger.i("logPurchase-> $purchaseParams")
            // The purchase becomes a single item bundle with quantity 1.
            val itemBundle = purchaseParams.toItem().transformToBundle()
            itemBundle.putLong("quantity", 1L)
            val firebaseAnalytics = Analytics.firebaseAnalytics
            val eventBundle = Bundle()
            eventBundle.putString("transaction_id", purchaseParams.transactionId)
            // Null optional fields are left out of the bundle instead of being sent as empty
            // strings.
            purchaseParams.paymentMethod?.let { eventBundle.putString("payment_type", it) }
            purchaseParams.couponId?.let { eventBundle.putString("coupon_id", it) }
            purchaseParams.coupon?.let { eventBundle.putString("coupon", it) }
            eventBundle.putString("currency", purchaseParams.currency)
            eventBundle.putDouble("value", purchaseParams.value)
            // items is an array holding just that one item bundle.
            eventBundle.putParcelableArray("items", arrayOf(itemBundle))
            firebaseAnalytics.logEvent("purchase", eventBundle)
        }
    }

    /**
     * 每個 orderNo 只上報一次付款入口（payment_flow_entry）。
     */
    private fun logPaymentFlowEntry() {
        // Uses its own key, separate from the purchase key, so one order can have both an entry
        // and a purchase recorded.
        val store = getDedupStore()
        val orderNo = args.orderNo
        if (store != null) {
            if (store.getTimestamps("payment_flow_entry_logged_order_no").contains(orderNo.toString())) {
                AppLogger.i("payment_flow_entry already logged, skip: orderNo=${args.orderNo}")
                return
            }
            // Marked before the params are built, so an order with incomplete params is still
            // recorded and never reported later.
            store.appendTimestamp(orderNo, "payment_flow_entry_logged_order_no")
        }

        // Null when the product number, order number or payment method is missing, in which case
        // nothing is sent.
        val firebaseParams = buildPaymentFlowEntryParams()
        if (firebaseParams != null) {
            AppLogger.i("logPaymentFlowEntry-> $firebaseParams")
            val firebaseAnalytics = Analytics.firebaseAnalytics
            val bundle = Bundle()
            bundle.putString("item_id", firebaseParams.productNo)
            bundle.putString("transaction_id", firebaseParams.orderNo)
            bundle.putString("payment_type", firebaseParams.paymentMethod)
            firebaseAnalytics.logEvent("payment_flow_entry", bundle)
        }
    }

    // 取得事件去重用的儲存；取不到 context 時回傳 null
    private fun getDedupStore(): OrderEventReportStore? =
        runCatching { OrderEventReportStore(requireContext()) }
            .onFailure { AppLogger.w("訂單事件去重失效：取不到 context", it) }
            .getOrNull()

    /**
     * 組出 payment_flow_entry 參數；商品編號、訂單編號或付款方式缺漏時回傳 null。
     */
    private fun buildPaymentFlowEntryParams(): PaymentFlowEntryParams? {
        val productNo = args.productNo?.takeUnless { it.isBlank() } ?: return null
        // Order numbers of zero or below count as missing; for example, 0 gives null and no event.
        val orderNo = args.orderNo.takeIf { it > 0 }?.toString() ?: return null
        val method = paymentMethod.takeUnless { it.isBlank() } ?: return null
        return PaymentFlowEntryParams(
            productNo = productNo,
            orderNo = orderNo,
            paymentMethod = method,
        )
    }

    @SuppressLint("SimpleDateFormat")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Z expects a numeric offset such as +0800, and the output is formatted in the device's
        // default time zone; SimpleDateFormat is not thread-safe.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        val outputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        if (args.dateTime.isNotEmpty()) {
            // Throws ParseException if the non-empty text does not match the input pattern.
            val date = inputFormat.parse(args.dateTime)
            formattedDate = outputFormat.format(date!!)
        }
        // The first match wins: pending beats bnpl_zingala, a claim code only matters for orders
        // that are neither pending nor zingala, and bnpl_pay4u falls through to the claim-code or
        // voucher text.
        val completeData = when {
            isPending -> CompleteData(
                R.drawable.image_delivery_white,
                R.string.order_created_pending,
                TextRes(R.string.order_created_pending_description, listOf("", formattedDate))
            )
            paymentMethod.startsWith("bnpl_zingala") -> CompleteData(
                R.drawable.image_voucher_white,
                R.string.order_created_title,
                TextRes(R.string.order_created_bnpl_description, listOf(formattedDate))
            )
            args.hasClaimCode -> CompleteData(
                R.drawable.image_voucher_white,
                R.string.order_created_title,
                TextRes(R.string.order_created_claim_code_description)
            )
            else -> CompleteData(
                R.drawable.image_voucher_white,
                R.string.order_created_title,
                TextRes(R.string.order_created_voucher_description)
            )
        }
        // Stores the chosen content in the view model state, replacing only checkoutCompleteData.
        checkoutViewModel.uiState.update { it.copy(checkoutCompleteData = completeData) }
        val navController = findNavController()
        val currentBackStackEntry = navController.currentBackStackEntry
        val savedStateHandle = currentBackStackEntry?.savedStateHandle
        // LiveData also emits a value already stored under the key when observation starts, so a
        // recreated view calls logPurchase again; the dedup store filters that repeat.
        savedStateHandle?.getLiveData<AtmResponse>("ATM response")?.observe(viewLifecycleOwner) {
            logPurchase()
        }

        val credit = navController.currentBackStackEntry
        credit?.savedStateHandle?.getLiveData<CreditCardResponse>("credit card response")
            ?.observe(viewLifecycleOwner) {
                logPurchase()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // block back key
        val backListener = BackPressCallback(true)
        // Tied to this fragment's lifecycle, so the dispatcher drops the callback when the
        // fragment is destroyed and back works again elsewhere.
        requireActivity().onBackPressedDispatcher.addCallback(this, backListener)
        // Set here because onViewCreated runs after onCreate and reads these fields.
        isPending = args.isPending
        paymentMethod = args.paymentMethod
        when {
            // No payment redirect for this method; only the purchase is logged.
            paymentMethod == "cod_7-11" -> {
                logPurchase()
            }

            // Both prefixes open args.paymentUrl in an external activity via ACTION_VIEW; if no
            // app handles the URL, startActivity throws ActivityNotFoundException.
            paymentMethod.startsWith("bnpl_zingala") ||
                    paymentMethod.startsWith("bnpl_pay4u") -> {
                logPaymentFlowEntry()
                logPurchase()
                requireActivity().startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(args.paymentUrl))
                )
            }

            else -> {
                // 其他付款方式：上報付款入口後導向付款頁
                val navController = findNavController()
                // This branch logs no purchase itself; here logPurchase runs only through the ATM
                // and credit-card result observers in onViewCreated.
                logPaymentFlowEntry()
                navController.safeNavigate(PaymentWebViewDirections(args.paymentUrl, args.paymentMethod))
            }
        }
    }
}
