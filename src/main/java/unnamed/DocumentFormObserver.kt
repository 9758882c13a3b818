/*
 * Observer that resets the document form's input field and the bank account view model's input
 * text and validity flag.
 */
package unnamed

import android.text.Editable
import com.ralverex.popchillapp.ui.recognize.DocumentFormFragment

// Clears the form input when the observed flag is true
class DocumentFormObserver(
    private val fragment: DocumentFormFragment,
    private val viewModel: BankAccountViewModel
) : (Boolean?) -> Unit {

    override fun invoke(value: Boolean?) {
        // A null or false value is ignored.
        if (value == true) {

            // Throws if the fragment's binding is already null.
            val binding = fragment._binding!!
            (binding as DocumentFormBinding).input.setText(Editable.Factory.getInstance().newEditable(""))

            viewModel.inputText.value = ""
            viewModel.isInputValid.value = false
        }
    }
}
