package com.ralverex.popchillapp.ui.wallet.views

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

/** The bank sheet's action to itself: the sheet again, listing the branches (navType 1 in the graph). */
class SelectBankFragmentDirections private constructor() {
    private data class ActionFragmentPlusToThisFragment(val selectedId: Int) : NavDirections {
        override val actionId: Int = R.id.actionFragmentPlusToThisFragment
        override val arguments: Bundle get() = Bundle().apply { putInt("selectedId", selectedId) }
    }

    companion object {
        fun actionFragmentPlusToThisFragment(selectedId: Int): NavDirections = ActionFragmentPlusToThisFragment(selectedId)
    }
}
