/*
 * Reads the size step's arguments from a bundle.
 */
package com.ralverex.popchillapp.ui.listing.views

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the size step: its header title. */
data class SelectSizeFragmentArgs(val headerTitle: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectSizeFragmentArgs {
            // Lets the bundle unmarshal its contents with the app's class loader.
            bundle.classLoader = SelectSizeFragmentArgs::class.java.classLoader
            // With no headerTitle in the bundle, the title stays null.
            return SelectSizeFragmentArgs(bundle.getString("headerTitle"))
        }
    }
}
