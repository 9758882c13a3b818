package com.ralverex.popchillapp.data.models.analysis

/**
 * 針對 search 的參數設定
 *
 * search_type: keyword | image | user
 * search_term: 搜尋關鍵字（可為 null）
 */
data class SearchParams(
    val searchType: String,
    val searchTerm: String?
)

// ── search_type 常數 ─────────────────────────────
const val SEARCH_TYPE_KEYWORD = "keyword" // 關鍵字搜尋
/**
 * searchType is a plain String, so nothing limits it to these three values.
 */
const val SEARCH_TYPE_IMAGE = "image" // 圖片搜尋
const val SEARCH_TYPE_USER = "user" // 搜尋用戶
