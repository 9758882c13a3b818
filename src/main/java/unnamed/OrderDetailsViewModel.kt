/*
 * Keeps the state of one order's detail screen as LiveData fields that the screen observes.
 * getOrderDetails checks the session and resets the accept and cancel flags. It then loads the
 * order in viewModelScope, copies each part of the response into its own field, and ends the
 * refresh flag either way. Fields the screen acts on once are reset through clearResults and
 * clearProductNavigation. sendbirdChannelEssentials derives the chat target from the counterparty
 * and the app-wide chat init state, and the companion functions mark the order accepted or
 * canceled.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.RalveRexApp
import com.ralverex.popchillapp.data.models.checkout.CreateOrderResponse
import com.ralverex.popchillapp.data.models.checkout.OrderAmount
import com.ralverex.popchillapp.data.models.checkout.OrderDetail
import com.ralverex.popchillapp.data.models.invoice.InvoiceSelection
import com.ralverex.popchillapp.data.models.order.common.User
import com.ralverex.popchillapp.data.models.order.details.Action
import com.ralverex.popchillapp.data.models.order.details.Aqr
import com.ralverex.popchillapp.data.models.order.details.ButtonAction
import com.ralverex.popchillapp.data.models.order.details.Cancel
import com.ralverex.popchillapp.data.models.order.details.Export
import com.ralverex.popchillapp.data.models.order.details.OrderBanner
import com.ralverex.popchillapp.data.models.order.details.Payment
import com.ralverex.popchillapp.data.models.order.details.Product
import com.ralverex.popchillapp.data.models.order.details.Progress
import com.ralverex.popchillapp.data.models.order.details.RatingInfo
import com.ralverex.popchillapp.data.models.order.details.Receiver
import com.ralverex.popchillapp.data.models.order.details.SellerReceiving
import com.ralverex.popchillapp.data.models.order.details.Shipment
import com.ralverex.popchillapp.data.models.order.details.Time
import com.ralverex.popchillapp.data.models.order.details.toInvoiceSelection
import com.ralverex.popchillapp.data.models.sendbird.InitState
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Only the repository's callGetOrderDetails and the session's account cache are used here;
 * failures are reported through ResultHandler with this view model, which extends
 * ErrorHandlerViewModel.
 */
class OrderDetailsViewModel(val repository: OrderRepository, val session: AuthSessionManager) : ErrorHandlerViewModel() {
    @JvmField val status = MutableLiveData<String>()
    @JvmField val statusDescription = MutableLiveData<String>()
    @JvmField val orderNote = MutableLiveData<String>()
    @JvmField val orderBanner = MutableLiveData<OrderBanner?>()
    @JvmField val cancel = MutableLiveData<Cancel?>()
    val shipment = MutableLiveData<Shipment?>()
    val receiver = MutableLiveData<Receiver?>()
    @JvmField val counterparty = MutableLiveData<User>()
    @JvmField val products = MutableLiveData<Product?>()
    @JvmField val amounts = MutableLiveData<OrderAmount?>()
    val otherAmount = MutableLiveData<List<OrderDetail>?>()
    @JvmField val pendingCount = MutableLiveData<Int?>()
    @JvmField val selectedTab = MutableLiveData<Int?>()
    @JvmField val aqr = MutableLiveData<Aqr?>()
    @JvmField val ratingInfo = MutableLiveData<RatingInfo?>()
    @JvmField val sellerReceiving = MutableLiveData<SellerReceiving?>()
    @JvmField val export = MutableLiveData<Export?>()
    @JvmField val sellerCoupon = MutableLiveData<OrderDetail?>()
    @JvmField val invoiceNumber = MutableLiveData<String?>()
    @JvmField val invoiceSelection = MutableLiveData<InvoiceSelection?>()
    val times = MutableLiveData<List<Time>?>()
    @JvmField val action = MutableLiveData<Action?>()
    @JvmField val payment = MutableLiveData<Payment?>()
    @JvmField val isRefreshing = MutableLiveData(false)
    @JvmField val buttonState = MutableLiveData(ButtonState.DEFAULT)
    /**
     * Null until onCanceled sets it true; each getOrderDetails call sets it back to null before
     * loading.
     */
    val canceled = MutableLiveData<Boolean?>()
    @JvmField val pendingFilter = MutableLiveData(ButtonState.DEFAULT)
    /**
     * Same rule as canceled, but set true by onAccepted.
     */
    val accepted = MutableLiveData<Boolean?>()
    @JvmField val firstFilter = MutableLiveData(ButtonState.DEFAULT)
    @JvmField val secondFilter = MutableLiveData(ButtonState.DEFAULT)

    val isCrossBorder = MutableLiveData<Boolean?>()
    val progressList = MutableLiveData<List<Progress>?>()

    /**
     * combine emits only once both counterparty and the chat init state have a value, and again
     * whenever either changes; the result is null unless chat init has SUCCEEDED.
     */
    val sendbirdChannelEssentials = combine(
        counterparty.asFlow(),
        RalveRexApp.initStateLiveData.asFlow()
    ) { other, chat ->
        if (chat == InitState.SUCCEEDED) {
            // The counterparty's id is passed as a string under this single key, for example id 42
            // gives the value "42".
            mapOf("CHAT_OTHER_USER_ID" to other.id.toString())
        } else {
            null
        }
    }

    @JvmField val buttonAction = MutableLiveData<Pair<ButtonAction?, Boolean>>()

    @JvmField val clickedUsername = MutableLiveData<String?>()
    @JvmField val pendingProductNo = MutableLiveData<Long?>()
    val orderNoInput = MutableLiveData<String>()
    @JvmField val pendingButtonAction = MutableLiveData<Pair<Long?, Boolean>>()

    @JvmField val selectedOrderId = MutableLiveData<Long?>()

    @JvmField val raiseDisputeEvent = MutableLiveData<Long?>()

    init {
        // Created and never stored
        MutableLiveData<Long?>()
    }

    @JvmField val disputeDetailsEvent = MutableLiveData<Long?>()
    @JvmField val actionEvent = MutableLiveData<Long?>()
    @JvmField val otherActionEvent = MutableLiveData<Long?>()
    @JvmField val editReceivingId = MutableLiveData<Long?>()

    val flagA = MutableLiveData<Boolean?>()
    val flagB = MutableLiveData<Boolean?>()

    val flagC = MutableLiveData<Boolean?>()
    val pendingText = MutableLiveData<String?>()

    val reviewDue = MutableLiveData(false)
    val createOrderResponse = MutableLiveData<CreateOrderResponse?>()
    @JvmField val isDelivery = MutableLiveData<Boolean?>()
    val loginRequired = MutableLiveData(false)

    /**
     * Resets the one-shot result fields to null so an observer does not act on them again;
     * raiseDisputeEvent, buttonAction and the other event fields keep their values.
     */
    fun clearResults() {
        clickedUsername.value = null
        pendingProductNo.value = null
        flagA.value = null
        pendingText.value = null
        createOrderResponse.value = null
        flagB.value = null
        flagC.value = null
    }

    /** The product page of the order is opening, so the product tap is not handled again. */
    fun clearProductNavigation() {
        pendingProductNo.value = null
    }

    /** The message dialog's button: the message is read, so it is not shown again. */
    fun onDialogConfirmed() {
        message.value = null
    }

    /**
     * isPartial is passed on to the repository and also decides whether otherAmount is replaced.
     */
    fun getOrderDetails(orderId: Long, isPartial: Boolean) {
        // With nobody signed in, only loginRequired is raised. No request is made and the
        // loading state stays as it was.
        if (!session.accountCache.isLoggedIn()) {
            // postValue delivers the flag on the main thread later, so observers see it after this
            // call returns.
            loginRequired.postValue(true)
            return
        }

        // These use setValue, so this method must be called on the main thread; the flags are
        // reset before the coroutine starts so stale accept or cancel results do not survive the
        // reload.
        isRefreshing.value = true
        canceled.value = null
        accepted.value = null
        viewModelScope.launch {
            val result = repository.callGetOrderDetails(orderId, isPartial)
            when (result) {
                is ApiOutcome.Success -> {
                    val data = result.data
                    payment.value = data.payment
                    progressList.value = data.progressList
                    isCrossBorder.value = data.isCrossBorder
                    status.value = data.status
                    statusDescription.value = data.statusDescription
                    cancel.value = data.cancel
                    shipment.value = data.shipment
                    receiver.value = data.receiver
                    // The seller is shown when present, otherwise the buyer, so the counterparty
                    // is whichever side the response fills.
                    counterparty.value = data.seller ?: data.buyer
                    // Only the first product of the order is kept in products.
                    products.value = data.products.first()
                    amounts.value = data.amounts
                    times.value = data.time
                    action.value = data.action
                    aqr.value = data.aqr
                    ratingInfo.value = data.ratingInfo
                    export.value = data.export
                    sellerReceiving.value = data.sellerReceiving
                    // Only the exact method string "delivery" counts as delivery; any other value
                    // gives false.
                    isDelivery.value = data.shipment.method == "delivery"
                    // A missing note becomes an empty string so observers never receive null here.
                    orderNote.value = data.orderNote ?: ""
                    orderBanner.value = data.orderBanner
                    sellerCoupon.value = data.sellerCoupon
                    invoiceNumber.value = data.invoice?.number
                    invoiceSelection.value = data.invoice?.info?.toInvoiceSelection()
                    // A partial load keeps the otherAmount from an earlier full load; only a full
                    // load replaces it, including with null.
                    if (!isPartial) {
                        otherAmount.value = data.otherAmount
                    }
                }

                is ApiOutcome.Failure -> {
                    // On failure none of the order fields change, so the screen keeps the last
                    // loaded values.
                    ResultHandler.onResultDefault(this@OrderDetailsViewModel, result.code, result.message)
                }
            }

            // Reached after either branch, so the refresh indicator ends whether the request
            // succeeded or failed.
            isRefreshing.value = false
        }
    }

    /**
     * Static entry points that take the view model explicitly; each logs the given date and sets
     * its flag true.
     */
    companion object {
        fun onAccepted(vm: OrderDetailsViewModel, acceptedAt: Date) {
            AppLogger.logger.log("acceptedAt: $acceptedAt")
            vm.accepted.value = true
        }

        fun onCanceled(vm: OrderDetailsViewModel, canceledAt: Date) {
            AppLogger.logger.log("canceledAt: $canceledAt")
            vm.canceled.value = true
        }
    }
}
