/*
 * Reads the style step's arguments from a bundle.
 */
package com.ralverex.popchillapp.ui.listing.views

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the style step: its header title. */
data class SelectStyleFragmentArgs(val headerTitle: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectStyleFragmentArgs {
            // Lets the bundle unmarshal its contents with the app's class loader.
            bundle.classLoader = SelectStyleFragmentArgs::class.java.classLoader
            // With no headerTitle in the bundle, the title stays null.
            return SelectStyleFragmentArgs(bundle.getString("headerTitle"))
        }
    }
}
