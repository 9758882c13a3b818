package com.ralverex.popchillapp.ui.entry.account.views

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

/** The actions of the forgot-password screen. */
class ForgotPasswordFragmentDirections private constructor() {
    companion object {
        fun actionForgotPasswordToCheckConfirmCode(): NavDirections =
            ActionOnlyNavDirections(R.id.action_forgotPassword_to_checkConfirmCode)

        fun actionForgotPasswordToSelectLoginCountry(): NavDirections =
            ActionOnlyNavDirections(R.id.action_forgotPassword_to_selectLoginCountry)
    }
}
