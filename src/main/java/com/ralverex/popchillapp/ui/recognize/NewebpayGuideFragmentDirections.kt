/*
 * Gives the Newebpay guide one navigation action, to the check screen, with no arguments; each
 * call builds a new action object.
 */
package com.ralverex.popchillapp.ui.recognize

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

class NewebpayGuideFragmentDirections private constructor() {
    companion object {
        fun actionNewebpayGuideFragmentToNewebpayCheckFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_newebpayGuideFragment_to_newebpayCheckFragment)
    }
}
