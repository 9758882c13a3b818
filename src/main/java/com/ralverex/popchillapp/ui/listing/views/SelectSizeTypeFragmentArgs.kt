/*
 * Reads the size type step's arguments from a bundle.
 */
package com.ralverex.popchillapp.ui.listing.views

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the size type step: its header title. */
data class SelectSizeTypeFragmentArgs(val headerTitle: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectSizeTypeFragmentArgs {
            // Lets the bundle unmarshal its contents with the app's class loader.
            bundle.classLoader = SelectSizeTypeFragmentArgs::class.java.classLoader
            // A missing key gives null, the same as the default.
            return SelectSizeTypeFragmentArgs(bundle.getString("headerTitle"))
        }
    }
}
