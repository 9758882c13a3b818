/*
 * Defines item list ids and their display names as constants in two matching groups. Each
 * ITEM_LIST_ID_ value is a snake_case identifier. The ITEM_LIST_NAME_ constant with the same
 * suffix is that list's Chinese label. A new list therefore needs both constants so the two stay
 * in step.
 */
package com.ralverex.popchillapp.data.models.analysis

// ===== 定義各列表的 item_list_id =====
const val ITEM_LIST_ID_HOME_PAGE = "home_page"
const val ITEM_LIST_ID_MY_PRODUCTS = "my_products"
const val ITEM_LIST_ID_MY_PRODUCTS_SEARCH = "my_products_search"
const val ITEM_LIST_ID_MY_RECENT_VIEWED = "my_recent_viewed_products"
const val ITEM_LIST_ID_SIMILAR = "similar_products"
const val ITEM_LIST_ID_LIST_PAGE = "list_page"
const val ITEM_LIST_ID_SEARCH_RESULT = "search_result_products"
const val ITEM_LIST_ID_SCORED = "scored_products"
const val ITEM_LIST_ID_ORDER_DETAILS = "order_details_page"
const val ITEM_LIST_ID_USER_SHARING = "user_sharing_page"
const val ITEM_LIST_ID_USER_CLOSET = "user_closet_products"

// ===== 根據 item_list_id，定義各列表的 item_list_name =====
const val ITEM_LIST_NAME_HOME_PAGE = "首頁新發現商品列表"
/**
 * Each name here belongs to the id above with the same suffix, so ITEM_LIST_ID_MY_PRODUCTS
 * "my_products" goes with "我的商品列表".
 */
const val ITEM_LIST_NAME_MY_PRODUCTS = "我的商品列表"
const val ITEM_LIST_NAME_MY_PRODUCTS_SEARCH = "我的商品搜尋列表"
const val ITEM_LIST_NAME_MY_RECENT_VIEWED = "最近瀏覽商品列表"
const val ITEM_LIST_NAME_SIMILAR = "相似商品列表"
const val ITEM_LIST_NAME_LIST_PAGE = "列表頁商品列表"
const val ITEM_LIST_NAME_SEARCH_RESULT = "搜尋結果商品列表"
const val ITEM_LIST_NAME_SCORED = "精選商品列表"
const val ITEM_LIST_NAME_ORDER_DETAILS = "訂單詳情頁"
const val ITEM_LIST_NAME_USER_SHARING = "賣家分享列表"
const val ITEM_LIST_NAME_USER_CLOSET = "衣櫥商品列表"
