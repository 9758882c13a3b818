package com.ralverex.popchillapp.ui.wallet.views

import androidx.activity.OnBackPressedCallback

class StripeResultBackCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        // Do nothing to prevent going back
    }
}
