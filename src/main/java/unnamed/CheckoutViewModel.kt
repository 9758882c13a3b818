/*
 * Runs a checkout screen as a view model: handleIntent takes each user action and picker result,
 * updates one CheckoutUiState flow and sends one-off screen effects through a shared flow. Init
 * loads the checkout and the user's coupons in parallel, sets up product, shipment and coupon
 * state, then picks the first shipment and its payment. Each shipment, payment or coupon change
 * goes to CheckoutRepository, and the returned order amount is parsed by updateOrderAmount into
 * the amount used to create the order. Plain fields such as couponStatus, isPendingLoad and
 * orderAmount sit beside the UI state and feed updateSubmitEnabled, which must run again after any
 * of them change.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.analysis.CheckoutBlockedParams
import com.ralverex.popchillapp.data.models.analysis.CheckoutSubmitTapParams
import com.ralverex.popchillapp.data.models.analysis.CreateOrderResultParams
import com.ralverex.popchillapp.data.models.checkout.ActuallyPayAmount
import com.ralverex.popchillapp.data.models.checkout.Amount
import com.ralverex.popchillapp.data.models.checkout.AuthnDiscount
import com.ralverex.popchillapp.data.models.checkout.AuthnFee
import com.ralverex.popchillapp.data.models.checkout.CheckOutOrderAmount
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.checkout.CheckoutProduct
import com.ralverex.popchillapp.data.models.checkout.CheckoutResponse
import com.ralverex.popchillapp.data.models.checkout.CreateOrderResponse
import com.ralverex.popchillapp.data.models.checkout.FinalAmount
import com.ralverex.popchillapp.data.models.checkout.MyAddress
import com.ralverex.popchillapp.data.models.checkout.OrderAmount
import com.ralverex.popchillapp.data.models.checkout.OrderDetail
import com.ralverex.popchillapp.data.models.checkout.PaymentAmount
import com.ralverex.popchillapp.data.models.checkout.PaymentData
import com.ralverex.popchillapp.data.models.checkout.ShipmentDiscountAmount
import com.ralverex.popchillapp.data.models.checkout.ShipmentMethod
import com.ralverex.popchillapp.data.models.checkout.ShippingFee
import com.ralverex.popchillapp.data.models.coupon.CouponTicket
import com.ralverex.popchillapp.data.models.invoice.InvoiceSelection
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The shared state is read and written from handleIntent and from coroutines in viewModelScope,
 * and later results overwrite earlier ones, so the last response to arrive decides what the screen
 * shows.
 */
class CheckoutViewModel(
    private val checkoutRepository: CheckoutRepository,
    private val invoiceRepository: InvoiceRepository,
    private val configCache: ConfigCache
) : BaseViewModel() {

    /**
     * The single source of screen state; every change goes through update with copy, so other
     * fields of CheckoutUiState survive each change.
     */
    private val _uiState = MutableStateFlow(CheckoutUiState())
    val uiState: StateFlow<CheckoutUiState> = _uiState.asStateFlow()

    /**
     * One-off effects such as messages and sheets. There is no replay, so an effect emitted while
     * no collector is active is lost. With a collector, up to 8 effects wait in the buffer; past
     * that, tryEmit returns false and the effect is dropped.
     */
    private val _effects = MutableSharedFlow<CheckoutEffect>(extraBufferCapacity = 8)
    val effectFlow = _effects.asSharedFlow()

    /**
     * Stays -1 until Init sets it; every repository and analytics call below reads this field, so
     * actions that arrive before Init use -1.
     */
    var productNo: Long = -1L

    // 購物車查詢資料
    private var allShipmentMethods: List<ShipmentMethod> = emptyList()
    /**
     * Both lists come from allShipmentMethods with the same abroad filter in setupUI;
     * selectShipmentMethod picks one of them by its isInitStep flag.
     */
    private var homeDeliveryMethods: List<ShipmentMethod> = emptyList()
    private var storeMethods: List<ShipmentMethod> = emptyList()

    /**
     * Last address returned by the address sheet; setReceiverAddress keeps it here and copies its
     * fields into the recipient state.
     */
    private var myAddress: MyAddress? = null
    /**
     * Built by updateOrderAmount from the server's order details; SubmitClicked refuses to create
     * an order while it is null, and logOrderCreate reads its final amount.
     */
    private var orderAmount: CheckOutOrderAmount? = null
    /**
     * Bargain index from Init; a negative bargainId is stored as null, so no index is sent to
     * getCheckout or applyPromoCode.
     */
    private var selectedIndex: Int? = null

    /**
     * Makes Init run once per view model, so a screen that sends Init again, for example after
     * recreation, does not reload or reapply the coupon.
     */
    private var initialized = false
    /**
     * LOADING while a coupon request runs, which keeps submit disabled; APPLIED after a non-blank
     * code succeeds, which selectPaymentData forwards to checkoutUpdate.
     */
    private var couponStatus: CouponStatus = CouponStatus.DEFAULT

    // 流程狀態
    private var isPendingLoad = false
    /**
     * Set by NeedSaveAddressResult and passed unchanged to the next ShowAddress effect.
     */
    private var isEnabled = true  // passed to the address sheet
    /**
     * True only after applyPromoCode succeeds with a non-blank code; SubmitClicked sends the promo
     * code to createCheckout only while this is set, so a code that is typed but not applied is
     * left out.
     */
    private var couponApplied = false

    /**
     * Dispatches each CheckoutAction. Most branches update state at once and start a coroutine for
     * the server call, so the caller never waits and the result lands in uiState or effectFlow
     * later.
     */
    fun handleIntent(intent: CheckoutAction) {
        when (intent) {

            is CheckoutAction.Init -> {
                // The flag is set before any loading starts, so a second Init that arrives while
                // the first is still loading also returns here.
                if (initialized) return
                initialized = true

                val pno = intent.productNo
                productNo = pno
                // For example, bargainId -1 gives null and bargainId 2 gives 2, which is sent as
                // "2".
                selectedIndex = if (intent.bargainId < 0) null else intent.bargainId
                val bnpl = intent.isBnpl
                val cardInst = intent.isCardInst
                val couponTicket = intent.couponTicket
                // Loads the checkout. isPendingLoad holds submit disabled until the response
                // arrives, success or failure.
                viewModelScope.launch {
                    isPendingLoad = true
                    updateSubmitEnabled()
                    val result = checkoutRepository.getCheckout(pno.toString(), selectedIndex?.toString())
                    isPendingLoad = false

                    when (result) {
                        is Result.Success -> {
                            // 先把購物車大部分資訊 setup 好
                            setupUI(result.data)
                            updateSubmitEnabled()
                            // A product from abroad forces the BNPL preselection even when the
                            // intent did not ask for it.
                            val shouldSelectBnpl = bnpl || result.data.product?.isAbroad == true
                            val shouldSelectCardInst = cardInst
                            // The order matters: setupUI fills the shipment lists that
                            // selectShipmentMethod reads, and the coupon is applied last so that
                            // applyPromoCode sees the chosen shipment and payment values.
                            selectShipmentMethod(true, shouldSelectBnpl, shouldSelectCardInst)
                            // updateOrderAmount suspends for 500 ms at its end, so applyCoupon
                            // starts only after that pause.
                            updateOrderAmount(result.data.orderAmount)

                            if (couponTicket != null) {
                                applyCoupon(pno, couponTicket)
                            }
                        }
                        is Result.Failure -> {
                            _effects.tryEmit(CheckoutEffect.ShowMessage(result.message))
                        }
                    }
                }

                // Runs in parallel with the checkout load and depends only on the product number;
                // a null coupon list is skipped with no message.
                val pnoString = pno.toString()
                viewModelScope.launch {
                    when (val result = checkoutRepository.getUserCoupons(pnoString)) {
                        is Result.Success -> {
                            if (result.data != null) {
                                _effects.tryEmit(CheckoutEffect.ShowCartCoupon(result.data))
                            }
                        }
                        is Result.Failure -> {
                            _effects.tryEmit(CheckoutEffect.ShowMessage(result.message))
                        }
                    }
                }
            }

            is CheckoutAction.ShipmentResult -> {
                // Picking a shipment resets its payment choice: in each payment section only the
                // first child is marked selected.
                val ship = intent.method
                _uiState.update { it.copy(shipment = it.shipment.copy(selected = ship)) }
                ship.paymentMethods.forEach { section ->
                    section.childrenData.forEachIndexed { i, data ->
                        data.isSelected = i == 0
                    }
                }
                // Needs at least one payment method with at least one child; an empty list throws
                // IndexOutOfBoundsException here.
                selectPaymentData(ship.paymentMethods[0].childrenData[0])
                // The server call starts after the local selection, so the screen shows the new
                // method before its price arrives.
                val value = ship.value
                viewModelScope.launch {
                    when (val result = checkoutRepository.updateShipmentMethod(productNo, value)) {
                        is Result.Success -> {
                            // The server prices the checkout with the method: its fee and total show.
                            _uiState.update { it.copy(paymentDetails = result.data.orderAmount) }
                            updateOrderAmount(result.data.orderAmount)
                        }
                        is Result.Failure -> {
                            _effects.tryEmit(CheckoutEffect.ShowMessage(result.message))
                        }
                    }
                }
            }

            is CheckoutAction.PaymentResult -> {
                selectPaymentData(intent.payment)
            }

            is CheckoutAction.UpdatePaymentLayer -> {
                _effects.tryEmit(CheckoutEffect.ShowPaymentDetail(intent.method))
            }

            is CheckoutAction.MyAddressResult -> {
                setReceiverAddress(intent.address)
            }

            is CheckoutAction.NeedSaveAddressResult -> {
                isEnabled = intent.needSave
            }

            CheckoutAction.MyAddressClicked -> {
                val recipient = _uiState.value.recipient
                // A saved address is prefilled only when name, phone and store id are all
                // non-null; otherwise the sheet opens with blank strings and null ids. For
                // example, a recipient with a name and phone but no store id opens blank.
                val address =
                    if (recipient._realName != null && recipient._verifyPhone != null && recipient._storeId != null) {
                        MyAddress(
                            recipient._realName,
                            recipient._verifyPhone,
                            recipient._storeId,
                            recipient._storeName.orEmpty(),
                            recipient._storeAddress.orEmpty(),
                            recipient.realSelectCityArea,
                            recipient.realSelectCountry,
                            recipient.realSelectCountryId,
                            recipient.realSelectCityId,
                            recipient.realSelectAreaId,
                            recipient.realAddress,
                            recipient._verifyCode.orEmpty(),
                            recipient._realId.orEmpty()
                        )
                    } else {
                        MyAddress(
                            "", "", "", "", "", "", "",
                            null, null, null,
                            "", "", ""
                        )
                    }
                val shipMethod = _uiState.value.shipment.selected
                // The sheet is told it is for home delivery only when the selected method's value
                // is exactly "delivery"; no selection counts as not delivery.
                val isDelivery = shipMethod?.value == "delivery"
                val isEnabledForAbroad = _uiState.value.product?.isAbroad ?: false
                _effects.tryEmit(CheckoutEffect.ShowAddress(address, isDelivery, isEnabled, isEnabledForAbroad))
            }

            CheckoutAction.ShipMethodClicked -> {
                val methods = _uiState.value.shipment.methods
                // With one method or none there is nothing to choose, so the picker is not shown.
                if (methods.size > 1) {
                    _effects.tryEmit(CheckoutEffect.ShowShipments(methods.toTypedArray()))
                }
            }

            CheckoutAction.PaymentClicked -> {
                // Null when no shipment is selected; ShowPayments then carries null.
                val payments = _uiState.value.shipment.selected?.paymentMethods?.toTypedArray()
                _effects.tryEmit(CheckoutEffect.ShowPayments(payments))
            }

            is CheckoutAction.AgreementChecked -> {
                _uiState.update {
                    it.copy(payment = it.payment.copy(consentChecked = intent.checked))
                }
                updateSubmitEnabled()
            }

            is CheckoutAction.CouponResult -> {
                // A null coupon from the picker keeps the code of the coupon already selected, so
                // the current coupon is applied again rather than removed.
                val coupon = intent.coupon
                val promo = coupon?.couponCode
                    ?: _uiState.value.coupon.selectedCoupon?.couponCode
                _uiState.update { it.copy(coupon = it.coupon.copy(promoCode = promo)) }
                applyCouponApi(productNo, coupon)
            }

            CheckoutAction.CouponClicked -> {
                val pno = productNo
                val cpno = _uiState.value.coupon.selectedCoupon?.couponCode
                _effects.tryEmit(CheckoutEffect.ShowCouponInfo(pno, cpno))
            }

            CheckoutAction.RemoveCouponCode -> {
                // Clearing the code and applying with null makes a successful response take the
                // CANCELED branch in applyCouponApi and clear selectedCoupon.
                _uiState.update { it.copy(coupon = it.coupon.copy(promoCode = null)) }
                applyCouponApi(productNo, null)
            }

            CheckoutAction.SubmitClicked -> {
                // The code is taken from state only while a coupon has been applied successfully.
                val promoForCreate = if (couponApplied) _uiState.value.coupon.promoCode else null
                val pno = productNo
                // Without a loaded amount the tap is logged as blocked and nothing is sent to the
                // server.
                val amount = orderAmount ?: run {
                    // An order can only be created once the order amount is loaded
                    AppLogger.d("create order aborted: order amount not loaded, productNo=$pno")
                    emitCheckoutBlocked(pno, "amount_not_ready", null)
                    return
                }
                val paymentValue = _uiState.value.payment.payment?.value
                val shipmentValue = _uiState.value.shipment.selected?.value
                val couponItemId = _uiState.value.coupon.selectedCoupon?.couponItemId
                // Analytics needs ids from toIdPair and a non-blank shipment value; if either is
                // missing the tap is not logged, but the order is still submitted. hasPromoCode is
                // the string "true" or "false".
                val submitTapParams = pno.toIdPair(paymentValue)?.let { (pdId, paramBuyment) ->
                    shipmentValue?.takeIf { it.isNotBlank() }?.let { param ->
                        val promoCode = promoForCreate?.takeIf { it.isNotBlank() }
                        val hasPromoCode = if (promoCode != null) "true" else "false"
                        val couponSource = couponSource(promoForCreate, couponItemId)
                        CheckoutSubmitTapParams(pdId, paramBuyment, param, hasPromoCode, couponSource, promoCode)
                    }
                }
                if (submitTapParams != null) {
                    onSubmitTap(submitTapParams)
                }
                // LOADING is shown while the request runs. The success branch leaves it as
                // LOADING, and the failure branches below reset it.
                _uiState.update {
                    it.copy(
                        submitButtonState = ButtonState.LOADING
                    )
                }
                viewModelScope.launch {
                    // The amount was captured before launch, so a price update that lands during
                    // the request does not change what is sent. A missing shipment or payment
                    // value is sent as an empty string.
                    val result = checkoutRepository.createCheckout(pno, promoForCreate, amount, _uiState.value.recipient.toReceiver(), shipmentValue.orEmpty(), paymentValue.orEmpty())
                    when (result) {
                        is Result.Success -> {
                            val invoiceInfo = _uiState.value.invoice
                            // The invoice is saved under the new order number before CreatedOrder
                            // is emitted, so the next screen can find it.
                            if (invoiceInfo != null) {
                                saveInvoiceData(result.data, invoiceInfo)
                            }
                            _effects.tryEmit(CheckoutEffect.CreatedOrder(result.data))
                            logOrderCreate(result.data)
                        }
                        is Result.Failure -> {
                            // Only a network timeout offers RETRY; every other failure, and an
                            // error that is not an ApiError, returns the button to DEFAULT.
                            when (result.error as? ApiError) {
                                is ApiError.ApiFailure -> {
                                    _uiState.update {
                                        it.copy(
                                            submitButtonState = ButtonState.DEFAULT
                                        )
                                    }
                                }
                                is ApiError.HttpError -> {
                                    _uiState.update {
                                        it.copy(
                                            submitButtonState = ButtonState.DEFAULT
                                        )
                                    }
                                }
                                is ApiError.NetworkError -> {
                                    val error = result.error as ApiError.NetworkError
                                    if (error.isTimeoutError()) {
                                        _uiState.update {
                                            it.copy(
                                                submitButtonState = ButtonState.RETRY
                                            )
                                        }
                                    } else {
                                        _uiState.update {
                                            it.copy(
                                                submitButtonState = ButtonState.DEFAULT
                                            )
                                        }
                                    }
                                }

                                null -> {
                                    _uiState.update {
                                        it.copy(
                                            submitButtonState = ButtonState.DEFAULT
                                        )
                                    }
                                }
                            }
                            // Failures are logged and shown after the button state is set; success
                            // logs through logOrderCreate.
                            val message = result.message
                            emitCreateOrderResult(pno, "failure", rawError = message)
                            _effects.tryEmit(CheckoutEffect.ShowMessage(message))
                        }
                    }
                }
            }

            CheckoutAction.DisabledSubmitClicked -> {
                // Prioritize reason analytics when the submit button appears disabled
                if (!_uiState.value.isSubmitEnabled) {
                    val receiverComplete = isReceiverComplete()
                    val requiresConsent = _uiState.value.payment.requiresConsent
                    val consentChecked = _uiState.value.payment.consentChecked
                    val reason = when {
                        !receiverComplete -> "missing_receiver"
                        requiresConsent && !consentChecked -> "bnpl_consent_not_checked"
                        else -> null
                    }
                    if (reason != null) {
                        emitCheckoutBlocked(productNo, reason, null)
                    }
                }
            }

            CheckoutAction.FinalAmountHelpClicked -> {
                _effects.tryEmit(CheckoutEffect.ShowTerms)
            }

            CheckoutAction.InvoiceHelpClicked -> {
                _effects.tryEmit(CheckoutEffect.ShowContinue)
            }

            CheckoutAction.InvoiceClicked -> {
                // With no invoice in state the tap does nothing.
                val invoice = _uiState.value.invoice
                if (invoice != null) {
                    _effects.tryEmit(CheckoutEffect.ShowInvoice(invoice))
                }
            }

            is CheckoutAction.InvoiceResult -> {
                _uiState.update {
                    it.copy(invoice = intent.invoice)
                }
            }
        }
    }

    // ---- 以下為購物車內容相關的 function ---- //

    private fun setupUI(info: CheckoutResponse) {
        // Fills state from a freshly loaded checkout. The shipment selection is reset to null here
        // and chosen afterwards by selectShipmentMethod.
        val product = info.product
        val coupon = info.couponTicket
        val orderAmount = info.orderAmount

        // Shipment section (State-owned)
        allShipmentMethods = info.shipmentMethods.orEmpty()

        // For a product from abroad both lists keep only methods whose value is "store"; otherwise
        // every method is kept.
        homeDeliveryMethods = allShipmentMethods.filter { m ->
            allowInternational(m, product.isAbroad)
        }

        storeMethods = allShipmentMethods.filter { m ->
            allowInternational(m, product.isAbroad)
        }

        // This replaces the whole coupon state, so a promo code or coupon chosen earlier is
        // dropped before the server's coupon is set below.
        _uiState.update {
            it.copy(
                product = product,
                shipment = ShipmentSelection(
                    methods = allShipmentMethods,
                    selected = null
                ),
                coupon = CouponState(
                    availableCoupons = info.coupons
                )
            )
        }

        // Pre-select the coupon provided by the server
        if (coupon != null) {
            _uiState.update { it.copy(coupon = it.coupon.copy(selectedCoupon = coupon)) }
        }

        // Used as an index, isUseCouponVersion must be 0 or 1: 0 hides the coupon section and 1
        // shows it. When the server does send coupons, isShowCoupon keeps its earlier value.
        if (info.coupons.isNullOrEmpty()) {
            val useCouponArray = listOf(false, true)
            _uiState.update { it.copy(isShowCoupon = useCouponArray[info.isUseCouponVersion]) }
        }

        // Sync to UI state
        _uiState.update {
            // orderDetails starts empty and is filled by updateOrderAmount once the shipment's
            // price comes back; the invoice row shows only when the server sent an invoice.
            it.copy(
                orderDetailLabel = orderAmount?.orderDetailLabel,
                orderDetails = emptyList(),
                submitButtonText = getSubmitButtonText(product),
                submitButtonState = ButtonState.DEFAULT,
                isInvoicePropagated = info.isInvoicePropagated,
                invoice = info.invoice,
                isInvoiceVisible = info.invoice != null,
                paymentDetails = orderAmount
            )
        }
    }

    // helper: 海外商品只允許超商取貨 (store)
    private fun allowInternational(method: ShipmentMethod, isAbroad: Boolean): Boolean {
        // For example, when isAbroad is true, a method with value "delivery" is dropped and
        // "store" is kept.
        if (isAbroad) return method.value == "store"
        return true
    }

    // helper：設定 shipment 且連動付款方式
    private fun selectShipmentMethod(
        isInitStep: Boolean,
        shouldSelectBnpl: Boolean,
        shouldSelectCardInst: Boolean
    ) {
        // isInitStep true picks homeDeliveryMethods and false picks storeMethods; the only call,
        // from Init, passes true.
        val newList = if (isInitStep) homeDeliveryMethods else storeMethods
        _uiState.update { it.copy(shipment = it.shipment.copy(methods = newList)) }

        // reset selection on current shipments
        newList.forEach { it.isSelected = false }
        // With no methods the selection stays null and no payment or server update follows.
        if (newList.isEmpty()) return

        val selected = newList.first()
        newList[0].isSelected = true
        _uiState.update { it.copy(shipment = it.shipment.copy(selected = selected)) }

        // select payment data of the chosen shipment
        selected.paymentMethods.forEachIndexed { index, paymentMethod ->
            paymentMethod.childrenData.forEach { paymentData ->
                if (shouldSelectBnpl && paymentData.value == "bnpl_zingala_inst_3") {
                    paymentData.isSelected = true
                    selectPaymentData(paymentData)
                } else if (shouldSelectCardInst && paymentData.value == "credit_card_inst_3") {
                    paymentData.isSelected = true
                    selectPaymentData(paymentData)
                } else if (shouldSelectBnpl || shouldSelectCardInst || !paymentMethod.canSelected) {
                    paymentData.isSelected = false
                } else {
                    paymentData.isSelected = index == 0
                }
            }
        }

        // fallback on first data of first payment method
        if (!shouldSelectBnpl && !shouldSelectCardInst) {
            if (
                selected.paymentMethods.isNotEmpty()
            ) {
                selectPaymentData(selected.paymentMethods[0].childrenData[0])
            }
        }

        // Notify server of shipment change
        val value = selected.value
        // The server prices the new method; its order amount replaces paymentDetails and is parsed
        // into orderAmount.
        viewModelScope.launch {
            val result = checkoutRepository.updateShipmentMethod(productNo, value)
            when (result) {
                is Result.Success -> {
                    // The server prices the checkout with the method: its fee and total show.
                    _uiState.update { it.copy(paymentDetails = result.data.orderAmount) }
                    updateOrderAmount(result.data.orderAmount)
                }
                is Result.Failure -> {
                    _effects.tryEmit(CheckoutEffect.ShowMessage(result.message))
                }
            }
        }
    }

    /**
     * Selecting a BNPL payment requires consent: for example, a BNPL payment sets requiresConsent
     * true and consentChecked false, so submit stays disabled until AgreementChecked(true). Any
     * other payment, or null, needs no consent.
     */
    private fun selectPaymentData(data: PaymentData?) {
        _uiState.update {
            val isPrecheckRequired = data?.isBnpl == true
            it.copy(
                payment = PaymentSelection(
                    payment = data,
                    consentChecked = !isPrecheckRequired,
                    requiresConsent = isPrecheckRequired
                )
            )
        }
        // Run after the state update so the new consent flag is counted.
        updateSubmitEnabled()

        val pno = productNo
        val promo = _uiState.value.coupon.promoCode
        // The current coupon state is sent with the payment; a success response changes nothing
        // here.
        val couponBtnEnabled = couponStatus == CouponStatus.APPLIED
        viewModelScope.launch {
            when (val result = checkoutRepository.checkoutUpdate(pno, promo, couponBtnEnabled)) {
                is Result.Success -> {}
                is Result.Failure -> {
                    _effects.tryEmit(CheckoutEffect.ShowMessage(result.message))
                }
            }
        }
    }

    private fun applyCoupon(productNo: Long, coupon: CouponTicket) {
        // Reflect input state
        val couponCode = coupon.couponCode
        // The code is written to state before the request, because applyCouponApi reads the promo
        // code from state, not from the ticket.
        _uiState.update { it.copy(coupon = it.coupon.copy(promoCode = couponCode)) }
        // Always send apply request; reflect outcome
        applyCouponApi(productNo, coupon)
    }

    private fun applyCouponApi(productNo: Long, ticket: CouponTicket?) {
        // LOADING disables submit until the response is handled and updateSubmitEnabled runs again
        // at the end of the coroutine.
        couponStatus = CouponStatus.LOADING
        updateSubmitEnabled()
        viewModelScope.launch {
            // Read inside the coroutine, so the request carries the promo code, shipment value and
            // payment value as they are when it starts; a missing shipment or payment is sent as
            // an empty string.
            val promo = _uiState.value.coupon.promoCode
            val myAddressText = _uiState.value.shipment.selected?.value ?: ""
            val paymentText = _uiState.value.payment.payment?.value ?: ""
            val idx = selectedIndex
            AppLogger.log("applyPromoCode - productNo: $productNo")
            when (
                val result = checkoutRepository.applyPromoCode(
                    productNo,
                    promo,
                    myAddressText,
                    paymentText,
                    idx
                )
            ) {
                is Result.Success -> {
                    couponStatus = CouponStatus.DEFAULT
                    // A success with a non-blank code counts as applied and keeps the ticket as
                    // the selected coupon. A success with a null or blank code counts as removal
                    // and clears it.
                    if (!promo.isNullOrBlank()) {
                        _effects.tryEmit(CheckoutEffect.ShowCouponResult(CouponResult.SUCCESSFUL))
                        couponStatus = CouponStatus.APPLIED
                        couponApplied = true
                        // promoCode is already set by the user action above.
                        _uiState.update { it.copy(coupon = it.coupon.copy(selectedCoupon = ticket)) }
                    } else {
                        _effects.tryEmit(CheckoutEffect.ShowCouponResult(CouponResult.CANCELED))
                        couponApplied = false
                        _uiState.update { it.copy(coupon = it.coupon.copy(selectedCoupon = null)) }
                    }
                    // Either way the server's repriced amount replaces the shown totals.
                    val info = result.data
                    _uiState.update { it.copy(paymentDetails = info.orderAmount) }
                    updateOrderAmount(info.orderAmount)
                }
                is Result.Failure -> {
                    // A failed coupon is logged as a block and clears both the code and the
                    // selected coupon, so the next submit sends no promo code.
                    val msg = result.message
                    emitCheckoutBlocked(productNo, "invalid_coupon", msg)
                    _uiState.update { it.copy(coupon = it.coupon.copy(promoCode = null, selectedCoupon = null)) }
                    couponApplied = false
                    couponStatus = CouponStatus.DEFAULT
                    handleError(result.error, msg)
                }
                else -> {
                    _uiState.update { it.copy(coupon = it.coupon.copy(promoCode = null)) }
                    couponApplied = false
                    couponStatus = CouponStatus.DEFAULT
                }
            }
            // Runs after every outcome, so submit is never left disabled by the LOADING status.
            updateSubmitEnabled()
        }
    }

    /**
     * Turns the server's order details into the shown detail list and into orderAmount for order
     * creation. A null source or null detail list returns at once and keeps the previous
     * orderAmount.
     */
    private suspend fun updateOrderAmount(source: OrderAmount?) {
        val details = source?.orderDetails ?: return
        // The fallback currency applies only to the amounts built after the loop; the "amount"
        // shown in state and the payment amounts use each detail's own currency.
        val currency = _uiState.value.product?.currency ?: "TWD"
        val kept = mutableListOf<OrderDetail>()
        var finalAmount: FinalAmount? = null
        var paymentAmount: PaymentAmount? = null
        var actuallyPayAmount: ActuallyPayAmount? = null
        var amountVal: Int? = null
        var authnFeeVal: Int? = null
        var authnDiscountVal: Int? = null
        var shipmentFeeVal: Int? = null
        var shipmentDiscountAmountVal: Int? = null
        // Keys not listed below are still kept for display but not priced. "amount" and
        // "final_amount" details must carry a value, or the non-null assertion throws.
        for (detail in details) {
            // Keep non-null values only
            if (detail.value != null) {
                kept.add(detail)
            }
            when (detail.key) {
                "amount" -> {
                    _uiState.update { it.copy(amount = Amount(detail.currency, detail.value!!)) }
                    amountVal = detail.value
                }
                "shipment_fee" -> shipmentFeeVal = detail.value
                "shipment_discount_amount" -> shipmentDiscountAmountVal = detail.value
                "authn_fee" -> authnFeeVal = detail.value
                "authn_discount" -> authnDiscountVal = detail.value
                "payment_amount" -> paymentAmount = PaymentAmount(detail.currency, detail.value)
                "actually_pay_amount" -> actuallyPayAmount = ActuallyPayAmount(detail.currency, detail.value)
                "final_amount" -> {
                    finalAmount = FinalAmount(detail.currency, detail.value!!)
                }
            }
        }
        _uiState.update { it.copy(orderDetails = kept) }
        // Missing amount, shipping fee and final amount become 0, and missing fees and discounts
        // stay null. For example, TWD details amount 1000, shipment_fee 60 and final_amount 1060
        // give amount 1000, shippingFee 60, finalAmount 1060, and null authnFee, authnDiscount and
        // shippingFeeDiscount.
        val amount = Amount(currency, amountVal ?: 0)
        val authnFee = authnFeeVal?.let { AuthnFee(currency, it) }
        val authnDiscount = authnDiscountVal?.let { AuthnDiscount(currency, it) }
        val shipmentFee = ShippingFee(currency, shipmentFeeVal ?: 0)
        val shipmentDiscount = shipmentDiscountAmountVal?.let { ShipmentDiscountAmount(currency, it) }
        val final = finalAmount ?: FinalAmount(currency, 0)
        orderAmount = if (actuallyPayAmount == null) {
             CheckOutOrderAmount(
                amount = amount,
                authnFee = authnFee,
                authnDiscount = authnDiscount,
                shippingFee = shipmentFee,
                shippingFeeDiscount = shipmentDiscount,
                finalAmount = final,
                paymentAmount = paymentAmount,
                actuallyPayAmount = null
            )
        } else {
             CheckOutOrderAmount(
                amount = amount,
                authnFee = authnFee,
                authnDiscount = authnDiscount,
                shippingFee = shipmentFee,
                shippingFeeDiscount = shipmentDiscount,
                finalAmount = final,
                paymentAmount = paymentAmount,
                actuallyPayAmount = actuallyPayAmount
            )
        }
        // Suspends the caller for 500 ms after orderAmount is set, so any work after an
        // updateOrderAmount call in the same coroutine waits.
        delay(500)
    }

    private fun saveInvoiceData(order: CreateOrderResponse, info: InvoiceSelection) {
        // The invoice is stored under the order number from the create response.
        invoiceRepository.setInvoiceSingle(order.orderNo, info)
    }

    // ---- 地址相關utilities ---- //

    // helper：寫入收件資訊
    private fun setReceiverAddress(address: MyAddress) {
        // Keeps the raw address and rebuilds the whole recipient from it, then rechecks submit,
        // because recipient.address decides whether the receiver is complete.
        myAddress = address
        val detail = address.myAddressDetail
        val storeAddress = address.pickupStoreId
        // Chooses the display address. A non-empty detail with a non-empty store id keeps the
        // current recipient address; a non-empty detail alone uses the detail; an empty detail
        // uses the store id. For example, detail "" and store id "S1" give "S1"; if both are
        // empty, the receiver stays incomplete.
        val detailAddress = if (!detail.isNullOrEmpty()) {
            if (!storeAddress.isNullOrEmpty()) _uiState.value.recipient.address else detail
        } else storeAddress
        _uiState.update {
            it.copy(
                recipient = ReceiverInfo2(
                    _realName = address.myName,
                    _verifyPhone = address.myPhoneNumber,
                    _verifyCode = address.myCountryNumber,
                    _realId = address.myIdNumber,
                    _storeId = address.pickupStoreId,
                    _storeName = address.pickupStoreName,
                    _storeAddress = address.pickupStoreAddress,
                    realSelectCityId = address.selectCityId,
                    realSelectAreaId = address.selectAreaId,
                    realSelectCountryId = address.selectCountryId,
                    realSelectCityArea = address.selectCityArea,
                    realSelectCountry = address.selectCountry,
                    realAddress = address.myAddressDetail,
                    address = detailAddress
                )
            )
        }
        updateSubmitEnabled()
    }

    // ---- 購物車內容狀態 checker ---- //

    private fun updateSubmitEnabled() {
        // Submit needs a complete receiver, no coupon request or checkout load in flight, and
        // consent when the payment requires it. For example, a complete receiver while a coupon is
        // LOADING gives DISABLED.
        val couponReady = couponStatus != CouponStatus.LOADING && !isPendingLoad
        val consentChecked = _uiState.value.payment.consentChecked
        val enabled = isReceiverComplete() && couponReady && consentChecked
        _uiState.update {
            it.copy(
                isSubmitEnabled = enabled,
                submitButtonState = if (enabled) ButtonState.DEFAULT else ButtonState.DISABLED
            )
        }
    }

    /**
     * Name, address and phone must all be non-empty; the store id and national id are not checked.
     */
    private fun isReceiverComplete(): Boolean {
        val recipient = _uiState.value.recipient
        return !recipient._realName.isNullOrEmpty() &&
                !recipient.address.isNullOrEmpty() &&
                !recipient._verifyPhone.isNullOrEmpty()
    }

    /**
     * Reports an order result. Nothing is logged when toIdPair gives null; an order id of 0 or
     * less and a blank error are sent as null.
     */
    private fun emitCreateOrderResult(
        productNo: Long,
        status: String,
        orderId: Long? = null,
        orderPrice: Int? = null,
        rawError: String? = null
    ) {
        val paymentValue = _uiState.value.payment.payment?.value
        val shipmentValue = _uiState.value.shipment.selected?.value
        val ids = productNo.toIdPair(paymentValue) ?: return
        val (pdId, paramBuyment) = ids
        val orderIdString = orderId?.takeIf { it > 0 }?.toString()
        val orderPriceString = orderPrice?.toString()
        val rawErrorString = rawError?.takeIf { it.isNotBlank() }
        val param = shipmentValue?.takeIf { it.isNotBlank() }
        onCreateOrderResult(
            CreateOrderResultParams(
                productNo = pdId,
                result = status,
                paymentMethod = paramBuyment,
                orderNo = orderIdString,
                code = null,
                failureReason = rawErrorString,
                shipmentMethod = param,
                orderPrice = orderPriceString
            )
        )
    }

    /**
     * Reports why a submit was blocked, with the current payment and shipment; nothing is logged
     * when toIdPair gives null.
     */
    private fun emitCheckoutBlocked(productNo: Long, reason: String, rawError: String?) {
        val paymentValue = _uiState.value.payment.payment?.value
        val shipmentValue = _uiState.value.shipment.selected?.value
        val ids = productNo.toIdPair(paymentValue) ?: return
        val (pdId, paramBuyment) = ids
        val param = shipmentValue?.takeIf { it.isNotBlank() }
        val rawErrorString = rawError?.takeIf { it.isNotBlank() }
        onCheckoutBlocked(
            CheckoutBlockedParams(
                productNo = pdId,
                reason = reason,
                paymentMethod = paramBuyment,
                shipmentMethod = param,
                failureReason = rawErrorString
            )
        )
    }

    /**
     * Analytics reporters kept as function values so the emit helpers call one place.
     */
    private val onSubmitTap: (CheckoutSubmitTapParams) -> Unit = { params ->
        Analytics.logCheckoutSubmitTap(params)
    }

    private val onCheckoutBlocked: (CheckoutBlockedParams) -> Unit = { params ->
        Analytics.logCheckoutBlocked(params)
    }

    private val onCreateOrderResult: (CreateOrderResultParams) -> Unit = { params ->
        Analytics.logCreateOrderResult(params)
    }

    /** The submit button's text: an order from abroad is placed as a cross-border order. */
    private fun getSubmitButtonText(product: CheckoutProduct): Int =
        if (product.isAbroad) R.string.checkout_submit_cross_border else R.string.checkout_submit

    /** The coupon id a submit reports: the chosen coupon's item id, when a code goes with the order. */
    private fun couponSource(promoCode: String?, couponItemId: Long?): String? =
        if (promoCode.isNullOrBlank()) null else couponItemId?.toString()

    /**
     * The price logged is the final amount from the last parsed orderAmount; it is null if no
     * amount was ever parsed.
     */
    private fun logOrderCreate(order: CreateOrderResponse) {
        emitCreateOrderResult(productNo, "success", order.orderNo, orderAmount?.finalAmount?.value)
    }
}
