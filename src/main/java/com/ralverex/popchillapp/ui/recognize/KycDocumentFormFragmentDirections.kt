/*
 * Builds the KYC document form's three navigation actions. Two open the string picker, each with a
 * title, a result key and a list of options. The third goes to the customer upload step and
 * carries no arguments.
 */
package com.ralverex.popchillapp.ui.recognize

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R
import unnamed.ConstantLists

class KycDocumentFormFragmentDirections private constructor() {
    /** Opens the string picker (SelectItemListDialog), which hands the pick back under [key]. */
    private class ActionToOptionPicker(override val actionId: Int, title: String, key: String, options: List<String>) : NavDirections {
        /**
         * The bundle is built once for each action object. The options go under "data" as a string
         * array, and the picker hands its pick back under "key", so the form must read "card
         * place" or "card type" to get it.
         */
        override val arguments: Bundle = bundleOf("title" to title, "key" to key, "data" to options.toTypedArray())
    }

    companion object {
        fun actionKycDocumentFormFragmentToPlaceListFragment(): NavDirections =
            ActionToOptionPicker(R.id.action_kycDocumentFormFragment_to_placeListFragment, "選擇發證地點", "card place", ConstantLists.taiwanRegions)

        /**
         * The options are ConstantLists.certificateTypes. CustomerUploadFragment later looks up
         * the picked string's index in this same list to get the card type number it sends.
         */
        fun actionKycDocumentFormFragmentToNationalityFragment(): NavDirections =
            ActionToOptionPicker(R.id.action_kycDocumentFormFragment_to_nationalityFragment, "選擇領補換類別", "card type", ConstantLists.certificateTypes)

        fun actionKycDocumentFormFragmentToCustomerUploadFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_kycDocumentFormFragment_to_customerUploadFragment)
    }
}
