/*
 * Runs the ID-card form step of the KYC flow. It copies the name and number inputs into a form
 * view model and seeds nationality and other fields from the activity-wide recognition result. It
 * also forwards the shared model's passbook name, submit eligibility and submitting state into the
 * form model or a loading dialog. The place and card-type pickers return their picks through this
 * screen's back stack entry, which feeds them into the form model. Submit only navigates on to the
 * customer upload screen.
 */
package com.ralverex.popchillapp.ui.recognize

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BankAccountViewModel
import unnamed.BaseBindingFragment
import unnamed.ButtonState
import unnamed.FragmentKycPersonFormBinding
import unnamed.LoadingDialog
import unnamed.UiHelper
import unnamed.WalletRecognizeViewModel

class KycDocumentFormFragment : BaseBindingFragment<FragmentKycPersonFormBinding>(FragmentKycPersonFormBinding::inflate) {
    /**
     * Activity-scoped, so this form and the guide read and write the same recognizeData, pageIndex
     * and submit flags.
     */
    private val sharedViewModel: WalletRecognizeViewModel by activityViewModels()
    /**
     * Owned by the kycActivity back stack entry rather than by this fragment, so the form values
     * survive as long as that entry stays on the back stack, including trips to the pickers and
     * back.
     */
    private val viewModel: BankAccountViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.kycActivity) }
    )
    /**
     * Built on first use, which can be the first isSubmitting emission, even if that emission is
     * false.
     */
    private val progressDialog by lazy { LoadingDialog(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting pageIndex to 2 before popping makes the guide's pageIndex observer show its
        // swipe view's child 2 when it comes back.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                sharedViewModel.pageIndex.value = 2
                findNavController().popBackStack()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiHelper.applyPadding(13, binding.root)

        // makes sure the shared view model is created
        sharedViewModel
        binding.viewModel = viewModel
        // Without a lifecycle owner, the LiveData expressions in the layout, such as the button's
        // buttonState, would not update.
        binding.lifecycleOwner = viewLifecycleOwner

        // The toolbar pops without touching pageIndex, unlike the system back callback above.
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // onTextChanged fires after every edit with the field's full current text, so idCardName
        // always holds the whole input, not just the change.
        binding.idCardNameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.idCardName.value = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.idCardNoInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.idCardNo.value = s.toString()
            }
        })

        binding.idCardPlaceView.setOnClickListener {
            findNavController().navigate(KycDocumentFormFragmentDirections.actionKycDocumentFormFragmentToPlaceListFragment())
        }
        // With no recognition result, both the label and nationality get null here.
        binding.nationalityView.text = sharedViewModel.recognizeData?.idCardType
        // postValue applies on a later main-thread pass, so this value lands only after
        // onViewCreated has returned.
        viewModel.nationality.postValue(sharedViewModel.recognizeData?.idCardType)

        binding.nationalityView.setOnClickListener {
            findNavController().navigate(KycDocumentFormFragmentDirections.actionKycDocumentFormFragmentToNationalityFragment())
        }

        binding.nationalityView.setOnClickListener {
            findNavController().navigate(KycDocumentFormFragmentDirections.actionKycDocumentFormFragmentToNationalityFragment())
        }

        binding.submitButton.setOnClickListener {
            findNavController().navigate(KycDocumentFormFragmentDirections.actionKycDocumentFormFragmentToCustomerUploadFragment())
        }

        // Each passbook name change in the shared model is copied into the form model.
        sharedViewModel.passbookName.observe(viewLifecycleOwner) {
            viewModel.passbookName.value = it
        }
        sharedViewModel.canSubmit.observe(viewLifecycleOwner) {
            // A null canSubmit counts as false and keeps the button disabled. The layout binds the
            // button to the form's buttonState.
            viewModel.buttonState.value = if (sharedViewModel.canSubmit.value == true) ButtonState.ENABLED else ButtonState.DISABLED
        }


        // Every change of isAddressValid makes the shared model run doIdCardFilled again.
        sharedViewModel.isAddressValid.observe(viewLifecycleOwner){
            sharedViewModel.doIdCardFilled()

        }
        // This observer and the form model's isSubmitting observer below share one dialog, so the
        // last emission wins. For example, shared true followed by form false dismisses it.
        sharedViewModel.isSubmitting.observe(viewLifecycleOwner){
            if (it == true) progressDialog.show() else progressDialog.dismiss()
        }


        sharedViewModel.toastMessage.observe(viewLifecycleOwner) {

        }

        // Hands the possibly null recognition result to the form model.
        viewModel.fillFromRecognizeData(sharedViewModel.recognizeData)
        viewModel.isSubmitting.observe(viewLifecycleOwner) {
            if (it == true) progressDialog.show() else progressDialog.dismiss()
        }

        viewModel.isBankValid.observe(viewLifecycleOwner) {

        }
        viewModel.idCardPlace.observe(viewLifecycleOwner) {

        }
        viewModel.nationality.observe(viewLifecycleOwner) {

        }
        //利用NavBackStackEntry 取得傳遞過來的值
        val backStackEntry = findNavController().currentBackStackEntry
        // The place and card-type pickers write their picks to this entry's savedStateHandle under
        // these exact keys, space included.
        backStackEntry?.savedStateHandle?.run {
            // Null is ignored, so a missing key never clears a field. The pick is not removed
            // after reading, so it is delivered again whenever the view is recreated.
            getLiveData<String?>("card place")
                .observe(viewLifecycleOwner) {
                    it?.let { viewModel.idCardPlace.value = it }
                }
            getLiveData<String?>("card type")
                .observe(viewLifecycleOwner) {
                    it?.let { viewModel.nationality.value = it }
                }
        }
    }

}
