package unnamed

import androidx.lifecycle.Observer

/** The remittance page's success flag (variant 1): a success clears the errors shown before. */
class ViewModelCallback(private val viewModel: ErrorHandlerViewModel, private val variant: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) viewModel.clearErrors()
    }
}
