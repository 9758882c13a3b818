/*
 * Edits the listing's description through the shared text editor.
 */
package com.ralverex.popchillapp.ui.listing.views

import com.ralverex.popchillapp.R

/** The listing's description. */
class EditProductDescriptionFragment : EditListingTextFragment("description", R.string.listing_description_hint) {
    /**
     * Done writes the typed text into the shared listing view model's desc.
     */
    override val field get() = listingViewModel.desc
}
