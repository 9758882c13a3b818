package com.ralverex.popchillapp.ui.recognize

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BankAccountViewModel
import unnamed.ConstantLists
import unnamed.WalletRecognizeViewModel
import unnamed.createUserKycInfo

/**
 * The person form's last step: sends the ID card's pictures and data, with the form's edits (name,
 * number, place and card type), as a new customer, then shows the request's result.
 */
class CustomerUploadFragment : Fragment() {
    private val sharedViewModel: WalletRecognizeViewModel by activityViewModels()
    private val viewModel: BankAccountViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.kycActivity) }
    )

    /** Set once the request has been answered and the result page opened; kept across recreation. */
    private var sent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sent = savedInstanceState?.getBoolean("sent") ?: false
        // A recreated page sends again only if its earlier request was cut off before its answer.
        // The send waits for the start: in a recreated activity the form's back stack entry,
        // which holds its edits, is back only once the activity has set its graph again.
        if (!sent) lifecycleScope.launchWhenStarted {
            sharedViewModel.recognizeData?.apply {
                idCardName = viewModel.idCardName.value
                idCardNo = viewModel.idCardNo.value
                idCardPlace = viewModel.idCardPlace.value
                // The card type picked (first issue, reissue, replacement) is sent as its number, 1 to 3.
                ConstantLists.certificateTypes.indexOf(viewModel.nationality.value).takeIf { it >= 0 }?.let { idCardFrom = it + 1 }
            }
            sharedViewModel.createUserKycInfo()
            sent = true
            findNavController().navigate(
                R.id.requestResultFragment,
                bundleOf("isSuccess" to (sharedViewModel.isPassbookValid.value == true), "isKyc" to true)
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("sent", sent)
    }
}
