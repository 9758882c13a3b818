package com.ralverex.popchillapp.ui.editprofile.views

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.entry.EntryType
import unnamed.ResetPasswordArgs

/** The actions of edit profile's reset password screen. */
class ResetPasswordFragmentDirections private constructor() {
    companion object {
        /** To the code check, for the code sent as [args] say; null sends no arguments. */
        fun actionResetPasswordFragmentToVerifySmsFragment(args: ResetPasswordArgs?): NavDirections =
            object : NavDirections {
                override val actionId = R.id.action_resetPasswordFragment_to_verifySmsFragment
                override val arguments = args?.let {
                    bundleOf("smsCode" to it.smsCode, "countryNumber" to it.countryNumber, "countDownTime" to it.countDownTime, "entryType" to EntryType.RESET_PASSWORD)
                } ?: bundleOf()
            }
    }
}
