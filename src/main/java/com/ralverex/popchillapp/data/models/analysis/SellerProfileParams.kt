package com.ralverex.popchillapp.data.models.analysis

// ── coupon_source 常數 ────────────────────────────────
const val COUPON_SOURCE_USER = "user" // 從賣家個人頁
/**
 * Values name the screen a coupon was reached from; the field is a plain String, so nothing
 * enforces them.
 */
const val COUPON_SOURCE_PRODUCT = "product" // 從商品詳情頁
const val COUPON_SOURCE_HOME = "home" // 從首頁商家
const val COUPON_SOURCE_CHECKOUT = "checkout" // 從結帳區
const val COUPON_SOURCE_MY_COUPON = "my_coupon" // 從我的優惠券

// ── 區塊位置常數 ──────────────────────────────
const val BLOCK_TOP_BANNER = "top_banner" // 頂部橫幅
const val BLOCK_USER_BANNER = "user_banner" // 用戶橫幅
