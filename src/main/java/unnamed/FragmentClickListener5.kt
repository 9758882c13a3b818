/*
 * Handles a click in one of two ways, chosen by kind. Kind 0 requires a DocumentFormFragment: it
 * packs the form view model's fields into RecognizeData, stores that and the ID number on the
 * recognize view model, sets loading and submits on the IO dispatcher. Any other kind requires a
 * LinkFragment and opens its current link. The cast throws if the fragment is of the other type.
 */
package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.wallet.RecognizeData
import com.ralverex.popchillapp.ui.recognize.DocumentFormFragment
import kotlinx.coroutines.launch

class FragmentClickListener5(val fragment: Fragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val documentFormFragment = fragment as DocumentFormFragment
                val recognizeViewModel = documentFormFragment.recognizeViewModel
                val formViewModel = documentFormFragment.formViewModel
                val cityArea = formViewModel.cityArea
                // Dates are entered as "year/month/day"
                val birthday = formViewModel.birthday.value?.split("/")!!.toTypedArray()
                val issueDate = formViewModel.issueDate.value?.split("/")!!.toTypedArray()
                // The first two labels map to 1 and 2, and any other label maps to 3.
                val issueType = when (formViewModel.issueType.value!!) {
                    "初發" -> 1
                    "補發" -> 2
                    else -> 3
                }
                // The cityArea value must hold at least two entries, because the ids of entries 0
                // and 1 are both read.
                recognizeViewModel.recognizeData = RecognizeData(
                    formViewModel.name.value,
                    birthday[0].toInt(),
                    birthday[1].toInt(),
                    birthday[2].toInt(),
                    issueDate[0].toInt(),
                    issueDate[1].toInt(),
                    issueDate[2].toInt(),
                    formViewModel.issueLocation.value,
                    issueType,
                    formViewModel.address.value,
                    cityArea.value!![0].id,
                    cityArea.value!![1].id,
                    formViewModel.accountName.value,
                    formViewModel.accountNumber.value,
                    formViewModel.bank.value!!.id,
                    formViewModel.branch.value!!.id,
                    formViewModel.remark.value
                )
                documentFormFragment.recognizeViewModel.idNumber =
                    documentFormFragment.formViewModel.idNumber.value!!
                val viewModel = documentFormFragment.recognizeViewModel
                // Loading is switched on before the launch, so it is already set while
                // submitRecognizeData runs on the IO dispatcher.
                viewModel.loading.value = true
                viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
                    viewModel.submitRecognizeData()
                }
            }
            else -> {
                val linkFragment = fragment as LinkFragment
                val link = linkFragment.viewModel.uiState.state.value.link
                // When the UI state has no link, the click does nothing.
                if (link != null) {
                    linkFragment.openLink(link)
                }
            }
        }
    }
}
