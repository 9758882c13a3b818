package com.ralverex.popchillapp.ui.listing.views

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

/** The size step's action (listing_navigation): on to the style step, telling it whether the size is custom. */
class SelectSizeFragmentDirections private constructor() {
    private data class Action(override val actionId: Int, override val arguments: android.os.Bundle) : NavDirections

    companion object {
        fun actionSelectSizeToSelectStyle(isCustom: Boolean): NavDirections =
            Action(R.id.action_select_size_to_select_style, bundleOf("isCustom" to isCustom))
    }
}
