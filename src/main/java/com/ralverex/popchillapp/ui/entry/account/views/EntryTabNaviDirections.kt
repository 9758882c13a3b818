/*
 * Builds the entry graph's global actions to the log-in and register screens, with no arguments.
 */
package com.ralverex.popchillapp.ui.entry.account.views

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

/** The global actions of the entry graph (entry_tab_navi). */
class EntryTabNaviDirections private constructor() {
    companion object {
        /**
         * Carries only the action id, so the destination gets an empty bundle.
         */
        fun actionToLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_to_login)

        fun actionToRegister(): NavDirections = ActionOnlyNavDirections(R.id.action_to_register)
    }
}
