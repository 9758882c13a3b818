/*
 * Reads the condition sheet's arguments from a bundle.
 */
package com.ralverex.popchillapp.ui.listing.views

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the condition sheet: its header title. */
data class SelectConditionFragmentArgs(val headerTitle: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectConditionFragmentArgs {
            // Lets the bundle unmarshal its contents with the app's class loader.
            bundle.classLoader = SelectConditionFragmentArgs::class.java.classLoader
            // A missing key gives null, the same as the default.
            return SelectConditionFragmentArgs(bundle.getString("headerTitle"))
        }
    }
}
