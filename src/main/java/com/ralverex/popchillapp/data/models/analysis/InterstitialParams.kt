/*
 * Shared string constants for interstitial click events: the block name, three event names and the
 * home view page.
 */
package com.ralverex.popchillapp.data.models.analysis

const val BLOCK_INTERSTITIAL = "interstitial"
const val EVENT_HOME_BLOCKS_CLICK = "home_blocks_click"
const val EVENT_USER_BLOCKS_CLICK = "user_blocks_click"
const val EVENT_PRODUCT_BLOCK_CLICKED = "product_block_clicked"
const val VIEW_PAGE_HOME = "home"
