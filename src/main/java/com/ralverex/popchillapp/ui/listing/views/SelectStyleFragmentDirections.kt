/*
 * Gives the style step's single navigation action, to the photo upload step, as directions that
 * carry no arguments.
 */
package com.ralverex.popchillapp.ui.listing.views

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

/** The style step's action (listing_navigation). */
class SelectStyleFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections holds only the action id, so the destination receives an empty
         * argument bundle.
         */
        fun actionSelectStyleToUploadPhoto(): NavDirections = ActionOnlyNavDirections(R.id.action_select_style_to_upload_photo)
    }
}
