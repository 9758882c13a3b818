package com.ralverex.popchillapp.ui.wallet.views

import android.os.Bundle
import androidx.navigation.NavArgs

/** The bank sheet's argument: navType 0 lists the banks, any other value the chosen bank's branches. */
data class SelectBankComposeFragmentArgs(val navType: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = SelectBankComposeFragmentArgs(bundle.getInt("navType"))
    }
}
