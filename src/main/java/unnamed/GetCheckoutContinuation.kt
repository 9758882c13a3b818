/*
 * Fetches checkout data for a product and folds it into the checkout UI state inside the
 * view-model scope. On success it stores shipment methods and product data, selects a shipment
 * method, updates the amount, may start coupon pricing, sends two analytics effects and then
 * applies any given coupon. Failures go to the default handler, and loading is cleared in every
 * outcome.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.analysis.Item
import com.ralverex.popchillapp.data.models.coupon.CouponTicket
import com.ralverex.popchillapp.data.models.facebookEvent.ProductEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 取得商品結帳資訊並更新畫面狀態。
 *
 * 功能：
 * - 呼叫 checkoutRepository.getCheckout() 取得商品資訊
 * - 若為台灣買家購買非海外商品，載入優惠券資訊
 * - 若有帶入優惠券，自動套用
 *
 * @param productId 商品 ID
 * @param isSilent 是否為靜默載入
 * @param isFirstLoad 是否為首次載入
 * @param couponTicket 要自動套用的優惠券
 */
internal fun CheckoutComposeViewModel.getCheckout(
    productId: Long,
    isSilent: Boolean,
    isFirstLoad: Boolean,
    couponTicket: CouponTicket?
) {
    viewModelScope.launch(
        block = {
            try {
                // selectedIndex is read when the coroutine runs, not when getCheckout is called.
                when (val result = checkoutRepository.getCheckout(productId, selectedIndex)) {
                    is Result.Success -> {
                        // A null method list becomes empty, so both filters below yield empty
                        // lists.
                        allShipmentMethods = result.data.shipmentMethods.orEmpty()
                        homeDeliveryMethods =
                            allShipmentMethods.filter { it.hasAuthn }
                        storeMethods = allShipmentMethods.filter { it.hasNoAuthn }
                        // The state is copied from its previous value, so unnamed fields keep
                        // their values. The Taiwan-abroad flag needs both an abroad product and a
                        // locale country of TW, and a null locale makes it false.
                        _uiState.update {
                            it.copy(
                                seller = result.data.seller,
                                product = result.data.product,
                                addOns = result.data.product.addOns,
                                orderAmount = result.data.orderAmount,
                                isToap = result.data.product.addOns?.force == 1,
                                crossBorderState = it.crossBorderState.copy(
                                    isAbroadProduct = result.data.product.isAbroad,
                                    isTaiwanBuyerPurchasingAbroadProduct =
                                        result.data.product.isAbroad &&
                                            sessionStore.getCurrentLocale()?.country == "TW",
                                    hasWarning = result.data.product.tariff != null
                                )
                            )
                        }

                        // The shipment method is selected only after the method lists and state
                        // have been replaced. isToap repeats the add-on force == 1 test.
                        selectShipmentMethod(
                            isToap = result.data.product.addOns?.force == 1,
                            isSilent = isSilent,
                            isInit = isFirstLoad
                        )
                        updateOrderAmount(result.data.orderAmount)

                        // Coupon pricing loads only for a TW locale and a non-abroad product.
                        if (sessionStore.getCurrentLocale()?.country == "TW" &&
                            !result.data.product.isAbroad
                        ) {
                            // The pending flag is set before updateSubmitEnabled, so the submit
                            // state is recalculated with the coupon load marked in progress.
                            isPendingLoad = true
                            updateSubmitEnabled()
                            // A separate launch lets coupon pricing run without holding up the
                            // effects and coupon application below.
                            viewModelScope.launch {
                                loadCouponPricing()
                            }
                        }

                        // The price prefers the amount already in UI state and falls back to the
                        // first order detail. For example, with no state amount and a first detail
                        // of 500 with no currency, the event gets 500 and TWD.
                        val unitPrice = _uiState.value.amount?.value
                            ?: result.data.orderAmount?.orderDetails?.firstOrNull()?.value
                        val currency = _uiState.value.amount?.currency
                            ?: result.data.orderAmount?.orderDetails?.firstOrNull()?.currency
                            ?: "TWD"

                        val productEvent = ProductEvent(
                            currency = currency,
                            productId = productId.toString(),
                            valueToSum = unitPrice ?: 0
                        )
                        // trySend does not suspend, and if the channel cannot take the effect, it
                        // is dropped.
                        _effects.trySend(CheckoutEffect.ProductViewed(productEvent = productEvent))

                        // Blank category or brand names become null, so they are not sent as empty
                        // strings.
                        val item = Item(
                            itemId = productId.toString(),
                            itemName = result.data.product.title,
                            itemCategory = result.data.product.categoryName
                                ?.takeIf { it.isNotBlank() },
                            itemBrand = result.data.product.brandName
                                ?.takeIf { it.isNotBlank() },
                            price = (unitPrice ?: 0).toDouble(),
                            currency = currency
                        )

                        // couponId is null when there is no ticket or the code is blank.
                        _effects.trySend(
                            CheckoutEffect.ItemSelected(
                                item = item,
                                couponId = couponTicket?.couponCode
                                    ?.takeIf { coupon -> coupon.isNotBlank() },
                                couponItemId = CouponItemKey.create(
                                    couponCode = couponTicket?.couponCode,
                                    couponItemId = couponTicket?.couponItemId
                                )
                            )
                        )

                        // The coupon is applied last, after the state and effects for the loaded
                        // product are in place.
                        if (couponTicket != null) {
                            applyCoupon(
                                productId = productId,
                                ticket = couponTicket
                            )
                        }
                    }

                    is Result.Failure -> {
                        ResultHandler.onResultDefault(this@getCheckout, result.type, result.message)
                    }
                }
            } catch (e: Exception) {
                // Exceptions are only logged here, and no result handler is called for them.
                AppLogger.d("checkout error: $e")
            } finally {
                // Runs on success, failure and error alike
                _uiState.update { it.copy(isLoading = false) }
            }
        }
    )
}
