package com.ralverex.popchillapp.ui.entry.account.views

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

/** The actions of the forgot-password screen. */
class ForgotPasswordFragmentDirections private constructor() {
    companion object {
        /** To the code check for the code sent to [countryNumber] under [smsCode], with [countDownTime] seconds to wait. */
        fun actionForgotPasswordToCheckConfirmCode(countDownTime: Long, smsCode: String, countryNumber: String): NavDirections =
            object : NavDirections {
                override val actionId = R.id.action_forgotPassword_to_checkConfirmCode
                override val arguments = bundleOf("countDownTime" to countDownTime, "smsCode" to smsCode, "countryNumber" to countryNumber)
            }

        fun actionForgotPasswordToSelectLoginCountry(): NavDirections =
            ActionOnlyNavDirections(R.id.action_forgotPassword_to_selectLoginCountry)
    }
}
