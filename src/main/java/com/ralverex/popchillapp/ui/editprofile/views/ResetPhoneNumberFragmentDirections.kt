package com.ralverex.popchillapp.ui.editprofile.views

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R
import unnamed.ResetPasswordArgs

/** The actions of edit profile's change of phone number. */
class ResetPhoneNumberFragmentDirections private constructor() {
    companion object {
        /** To the code check of the new number, for the code sent as [args] say. */
        fun actionResetPhoneNumberFragmentToVerifyPhoneFragment(args: ResetPasswordArgs): NavDirections =
            object : NavDirections {
                override val actionId = R.id.action_resetPhoneNumberFragment_to_verifyPhoneFragment
                override val arguments = bundleOf("smsCode" to args.smsCode, "countryNumber" to args.countryNumber, "countDownTime" to args.countDownTime)
            }
    }
}
