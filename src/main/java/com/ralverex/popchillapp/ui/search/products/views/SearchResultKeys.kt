package com.ralverex.popchillapp.ui.search.products.views

/** The key of the action a fragment result carries. */
const val WEBVIEW_FRAGMENT_BUNDLE_ACTION = "WEBVIEW_FRAGMENT_BUNDLE_ACTION"

/** The action of a result that carries a chosen search filter. */
const val SEARCH_PRODUCTS_FILTER_OPTION = "SEARCH_PRODUCTS_FILTER_OPTION"
