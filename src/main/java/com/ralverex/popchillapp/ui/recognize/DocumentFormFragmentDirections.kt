/*
 * Gives the document form one navigation action, to the passbook form, with no arguments; each
 * call builds a new action object.
 */
package com.ralverex.popchillapp.ui.recognize

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

class DocumentFormFragmentDirections private constructor() {
    companion object {
        fun actionDocumentFormFragmentToPassbookFormFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_documentFormFragment_to_passbookFormFragment)
    }
}
