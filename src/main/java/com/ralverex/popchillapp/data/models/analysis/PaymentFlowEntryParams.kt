package com.ralverex.popchillapp.data.models.analysis

/**
 * 進入付款流程的參數
 *
 * @param productNo 商品編號
 * @param orderNo 訂單號碼
 * @param paymentMethod 付款方式
 * **/
data class PaymentFlowEntryParams(
    val productNo: String,
    val orderNo: String,
    val paymentMethod: String
)
