package com.ralverex.popchillapp.ui.recognize

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

class KycDocumentFormFragmentDirections private constructor() {
    companion object {
        fun actionKycDocumentFormFragmentToPlaceListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_kycDocumentFormFragment_to_placeListFragment)

        fun actionKycDocumentFormFragmentToNationalityFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_kycDocumentFormFragment_to_nationalityFragment)

        fun actionKycDocumentFormFragmentToCustomerUploadFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_kycDocumentFormFragment_to_customerUploadFragment)
    }
}
