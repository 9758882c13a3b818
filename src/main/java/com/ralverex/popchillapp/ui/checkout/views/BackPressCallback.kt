/*
 * Swallows every back press while enabled, so the screen that registers it cannot be left with the
 * back key.
 */
package com.ralverex.popchillapp.ui.checkout.views

import androidx.activity.OnBackPressedCallback

class BackPressCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        // just ignore the event
    }
}
