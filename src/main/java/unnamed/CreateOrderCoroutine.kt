/*
 * Submits a checkout order built from the current UI state and turns the repository result into
 * side effects. Recipient, shipment, payment and invoice are read from _uiState, logged, and sent
 * to checkoutRepository.createOrder. Response code 0 records the result, may save the common
 * address, then posts a purchase-tracking effect followed by an OrderCreated effect. Code 1 shows
 * an alert or sets errorState, and an API failure is classified and passed to handleApiError. Once
 * a branch completes, the submit button state is reset to DEFAULT last.
 */
package unnamed

import com.ralverex.popchillapp.data.models.AlertAction
import com.ralverex.popchillapp.data.models.analysis.Item
import com.ralverex.popchillapp.data.models.checkout.CheckOutOrderAmount
import com.ralverex.popchillapp.data.models.checkout.CreateOrderResponse
import com.ralverex.popchillapp.data.models.checkout.Receiver
import com.ralverex.popchillapp.data.models.facebookEvent.ProductEvent
import com.ralverex.popchillapp.data.models.invoice.toCreateOrderInvoice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun CheckoutViewModel.createOrder(
    productNo: Long,
    promoCode: String?,
    orderAmount: CheckOutOrderAmount,
){
    // Recipient name and phone must already be set, since the !! throws otherwise; a missing
    // remark becomes an empty string.
    val receiver = _uiState.value.recipient.run {
        // 沒有 phoneCode 時預設 +886
        Receiver(
            name = name!!,
            phoneCode = phoneCode ?: "+886",
            phone = phone!!,
            email = email,
            city = city,
            district = district,
            zipCode = zipCode,
            town = town,
            address = address,
            remark = remark ?: ""
        )
    }

    // A shipment and a payment option must both be selected before this runs, or these lines
    // throw.
    val shipmentMethod = _uiState.value.shipment.selected!!.value
    val paymentMethod = _uiState.value.payment.selected!!.value

    // The invoice is optional; with no invoice in state, null is passed on to the repository.
    val invoice = _uiState.value.invoice?.toCreateOrderInvoice()

    val orderAmountStr = orderAmount

    AppLogger.log(
            "createOrder - productNo: $productNo" +
            " \npromoCode: $promoCode" +
            " \nreceiver: $receiver" +
            " \norderAmount: $orderAmount" +
            " \nshipmentMethod: $shipmentMethod" +
            " \npaymentMethod: $paymentMethod" +
            " \n needAuthn: 1" +
            " \nbargainId: $bargainId"
        )

    // 結帳：CheckoutViewModel, createOrder()
    val result = checkoutRepository.createOrder(
        productNo = productNo,
        receiver = receiver,
        promoCode = promoCode,
        orderAmount = orderAmountStr,
        shipmentMethod = shipmentMethod,
        paymentMethod = paymentMethod,
        bargainId = bargainId,
        invoice = invoice,
    )
    when (result) {
        is ApiResult.Success -> {
            val response = result.data
            // Only codes 0 and 1 are handled; any other code falls through with no effect except
            // the button reset at the end.
            when (response.code) {
                // 建立訂單成功
                0 -> {
                    // The payload is cast to a nullable CreateOrderResponse, so a null payload
                    // stays null here.
                    val orderData = response.data as CreateOrderResponse?

                    emitCreateOrderResult(productNo, "success", orderData?.orderNo)

                    // 儲存常用地址
                    val userInfo = checkoutRepository.accountStore.getAccount()
                    val userId = userInfo?.userId

                    // The address is saved only when there is a signed-in account, a non-null
                    // commonAddress and the saveCommonAddress flag is set. It is keyed by user and
                    // selected shipment type, and the IO write finishes before any effect is
                    // posted.
                    if (userId != null) {
                        val address = commonAddress
                        if (address != null && saveCommonAddress) {
                            val shipmentType = _uiState.value.shipment.selected!!.value
                            withContext(Dispatchers.IO) {
                                sessionStore.saveCommonlyUsedAddress(
                                    userId = userId,
                                    shipmentType = shipmentType,
                                    address = address
                                )
                            }
                        }
                    }

                    // Missing totals fall back to 0 and TWD, so a null amount still yields a
                    // ProductEvent of 0 TWD; the Item price comes from the payment amount instead.
                    val totalAmount = _uiState.value.amount
                    val details = _uiState.value.paymentDetails
                    val product = _uiState.value.product

                    // 記錄這筆訂單的分析事件
                    effects.post(
                        CheckoutEffect.TrackPurchase(
                            ProductEvent(
                                productNo = productNo.toString(),
                                amount = totalAmount?.value ?: 0,
                                currency = totalAmount?.currency ?: "TWD"
                            ),
                            orderData?.orderNo.toString(),
                            Item(
                                orderNo = productNo.toString(),
                                productName = product?.title,
                                price = details?.paymentAmount?.value?.toDouble()
                            ),
                        )
                    )

                    // 結帳完成
                    val orderState = _uiState.value
                    // OrderCreatedInfo needs non-null order data. Fields inside use fallbacks: an
                    // absent payment URL or deadline becomes an empty string, and a missing amount
                    // becomes 0f.
                    val order = orderData!!
                    val orderDetails = orderState.paymentDetails
                    val orderProduct = orderState.product
                    effects.post(
                        CheckoutEffect.OrderCreated(
                            OrderCreatedInfo(
                                order.orderNo.toString(),
                                orderState.payment.selected!!.isCreditCard,
                                order.payment?.url?.appUrl ?: "",
                                order.payment?.deadLine ?: "",
                                productNo.toString(),
                                orderProduct?.title,
                                (orderState.amount?.value ?: 0).toFloat(),
                                orderDetails?.paymentAmount?.currency ?: "TWD",
                                (orderDetails?.paymentAmount?.value ?: 0).toFloat(),
                                orderState.payment.selected?.value ?: "",
                                orderState.shipment.selected?.value,
                                buildCouponValue(promoCode, orderState.coupon.selectedTicket?.couponItemId),
                                if (!promoCode.isNullOrBlank()) promoCode else null,
                                orderProduct?.brandName,
                                orderProduct?.categoryName,
                            )
                        )
                    )

                    // When getShopbackId returns a non-empty value, both the config entry and the
                    // entry keyed by that value itself are removed; null or empty leaves storage
                    // untouched.
                    sessionStore.getShopbackId()?.let {
                        if (it.isNotEmpty()) {
                            sessionStore.deleteValue("KEY_CONFIG_SHOPBACK_ID")
                            sessionStore.deleteValue(it)
                        }
                    }
                }

                // 建立訂單失敗
                1 -> {
                    // The failure is reported with the response code and message and logged under
                    // the "other" category before choosing how to show it.
                    emitCreateOrderResult(productNo, "failed", code = response.code, message = response.message)
                    logCreateOrderError(productNo, "other", response.message)

                    // 獲取 action
                    val alertAction = response.action as AlertAction?
                    if (alertAction != null && alertAction.type == "alert") {
                        val alertData = alertAction.data

                        effects.post(
                            CheckoutEffect.ShowAlert(
                                alertData
                            )
                        )
                    } else {
                        // Without an alert action, the message goes to errorState, with null
                        // turned into an empty string.
                        errorState.value = response.message ?: ""
                    }
                }

                else -> {
                }
            }
        }

        is ApiResult.Failure -> {
            val errorType = result.errorType
            // Unknown, network and connection errors are reported as "network_error"; every other
            // error type is reported as "failed".
            val status = if (
                errorType == ErrorType.GenericErrorType.UnknownError ||
                errorType == ErrorType.GenericErrorType.NetworkError ||
                errorType == ErrorType.GenericErrorType.ConnectionError
            ) "network_error" else "failed"
            emitCreateOrderResult(productNo, status, message = result.message)
            handleApiError(errorType, result.message)
        }
    }
    // Reached after every branch that returns normally, so the button unlocks on success, failure
    // and unhandled codes alike.
    _uiState.update {
        it.copy(submitButtonState = ButtonState.DEFAULT) // 建立完訂單後解除按鈕鎖定
    }
}
