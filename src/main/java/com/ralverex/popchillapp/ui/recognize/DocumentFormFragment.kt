/*
 * Runs a document-entry form screen that copies each text input into a form view model scoped to
 * the intermediate_info navigation graph, and reads recognition data and validity flags from a
 * view model shared across the activity. Date pickers, card scanning, the city-area dialog and the
 * bank dialog hand values back either through callbacks or through keys on this destination's
 * savedStateHandle. Observers set up in onViewCreated copy view model state into buttons and the
 * loading dialog. They also navigate after a successful submit, after a job failure that is not a
 * network issue, and when a bank display event arrives while the shared bank name is non-empty.
 * The system back button and the toolbar both decrement the shared page index before navigating
 * up, so the two paths must stay in step.
 */
package com.ralverex.popchillapp.ui.recognize

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.databinding.FragmentDocumentFormBinding
import java.util.Calendar
import org.koin.androidx.navigation.koinNavGraphViewModel
import unnamed.DocumentFormViewModel
import unnamed.BaseBindingFragment
import unnamed.DatePickerListener
import unnamed.WalletRecognizeViewModel
import unnamed.applyPadding as applyInsetPadding

class DocumentFormFragment : BaseBindingFragment<FragmentDocumentFormBinding>(
    FragmentDocumentFormBinding::inflate
) {
    /**
     * Scoped to the activity, so every fragment of the same activity reads the same recognition
     * data, page index and flags.
     */
    private val sharedViewModel: WalletRecognizeViewModel by activityViewModels()
    /**
     * Scoped to the intermediate_info graph, so this form state lives while that graph is on the
     * back stack and is cleared when the graph is popped.
     */
    private val viewModel: DocumentFormViewModel by koinNavGraphViewModel(R.id.intermediate_info)
    /**
     * Built on first access, which is the first tap on an upload button.
     */
    private val cardLauncher by lazy { ActivityCardScanLauncher(this) }

    /**
     * Opens a date dialog preset to today's date, and hands the chosen value to function through
     * DatePickerListener, passing isBirthday through unchanged.
     */
    private fun showDatePicker(isBirthday: Boolean, function: (String?) -> Unit) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, which is the form DatePickerDialog takes, so the value is
        // passed without adjustment.
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        DatePickerDialog(
            requireContext(), DatePickerListener(isBirthday, function), year, month, day
        ).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so it only intercepts back while the fragment is
        // active, and it is removed on destroy. Because the callback is enabled, it replaces the
        // default back behaviour.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                sharedViewModel.decrementPageIndex()
                findNavController().navigateUp()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            applyInsetPadding(13, root)
            // touch the lazy shared view model so it is created
            sharedViewModel
            // Binds the layout's variable to the form view model. It is qualified with this@
            // because inside apply the bare name would refer to the binding's own property.
            viewModel = this@DocumentFormFragment.viewModel

            toolbar.setNavigationOnClickListener {
                sharedViewModel.decrementPageIndex()
                findNavController().navigateUp()
            }

            // Each watcher pushes the full current text into its matching view model field on
            // every change, so the view model always holds what is on screen. Nothing flows back
            // from those fields into the inputs here.
            idCardNameInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    this@DocumentFormFragment.viewModel.idCardName.set(s.toString())
                }
                override fun afterTextChanged(s: Editable?) {}
            })

            passbookAccountInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    this@DocumentFormFragment.viewModel.passbookAccountNo.set(s.toString())
                }
                override fun afterTextChanged(s: Editable?) {}
            })

            emailInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    this@DocumentFormFragment.viewModel.email.set(s.toString())
                }
                override fun afterTextChanged(s: Editable?) {}
            })


            idCardNoInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    this@DocumentFormFragment.viewModel.idCardNo.set(s.toString())
                }
                override fun afterTextChanged(s: Editable?) {}
            })

            idCardAddressInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    this@DocumentFormFragment.viewModel.idCardAddress.set(s.toString())
                }
                override fun afterTextChanged(s: Editable?) {}
            })

            passbookNameInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    this@DocumentFormFragment.viewModel.passbookName.set(s.toString())
                }
                override fun afterTextChanged(s: Editable?) {}
            })

            // Both upload buttons share one launcher, and the side argument tells it which face of
            // the card to scan.
            uploadIdCardFrontButton.setOnClickListener {
                cardLauncher.launch(ScanIdCardSide.IdCardFront)
            }

            uploadIdCardBackButton.setOnClickListener {
                cardLauncher.launch(ScanIdCardSide.IdCardBack)
            }

            idCardTypeText.text = sharedViewModel.recognizeData?.idCardType
            // The same idCardType goes into nationality, and the nationality observer further down
            // writes it into idCardTypeText again, so the text and the view model start out equal.
            // If recognizeData is null, both are null.
            this@DocumentFormFragment.viewModel.nationality.value = sharedViewModel.recognizeData?.idCardType

            // The chosen type comes back through the "card type" key observed at the end of
            // onViewCreated.
            idCardTypeText.setOnClickListener {
                findNavController().navigate(R.id.action_documentFormFragment_to_cardTypeDocumentFormDialogFragment)
            }

            // The date is stored even when it is null or the person is a minor. Only a non-null
            // date is age-checked, and only the conditions_error_minor result opens the age
            // dialog; any other result is ignored here.
            birthdayButton.setOnClickListener {
                showDatePicker(true) { date ->
                    this@DocumentFormFragment.viewModel.apply {
                        birthdayDate.value = date
                        date?.let {
                            val errorMessageRes = checkAge(it)
                            if (errorMessageRes == R.string.conditions_error_minor) {
                                findNavController().navigate(R.id.action_documentFormFragment_to_ageInvalidDialogFragment)
                            }
                        }
                    }
                }
            }

            cardIssueDateButton.setOnClickListener {
                showDatePicker(false) { date ->
                    this@DocumentFormFragment.viewModel.cardIssueDate.value = date
                }
            }

            // Success navigates to the passbook form. Failures arrive through the stateJob
            // observer further down.
            submitButton.setOnClickListener {
                this@DocumentFormFragment.viewModel.submit(
                    sharedViewModel.recognizeData,
                    onSuccess = { _ ->
                        val action =
                            DocumentFormFragmentDirections.actionDocumentFormFragmentToPassbookFormFragment()
                        findNavController().navigate(action)
                    }
                )
            }

            // city area list
            cityAreaButton.setOnClickListener {
                // The tag "my city area" matches the savedStateHandle key read at the end of
                // onViewCreated.
                val dialog = CityAreaListDialogFragment()
                dialog.show(requireActivity().supportFragmentManager, "my city area")
            }

            // bank name
            bankButton.setOnClickListener {
                // The bank list dialog opens only after getBankName reports success with the names
                // it fetched.
                this@DocumentFormFragment.viewModel.getBankName(
                    onSuccess = { bankNames ->
                        val dialog = BankNamesListDialogFragment(bankNames)
                        dialog.show(requireActivity().supportFragmentManager, "bank name")
                    }
                )
            }

        }
        // These observers copy the shared flags into the form view model. They use
        // viewLifecycleOwner so they stop when the view is destroyed.
        sharedViewModel.canNext.observe(viewLifecycleOwner) {
            viewModel.canNext.set(it)
        }
        sharedViewModel.canSubmit.observe(viewLifecycleOwner) {
            viewModel.canSubmit.set(it)
        }
        sharedViewModel.isIdCardValid.observe(viewLifecycleOwner) {
            viewModel.isIdCardValid.value = it
        }
        sharedViewModel.isPassbookValid.observe(viewLifecycleOwner) {
            viewModel.isPassbookValid.value = it
        }

        viewModel.apply {
            // Prefills the form from the shared recognition data before the form's own observers
            // attach. LiveData still delivers its latest value to each observer as it attaches.
            fillFromRecognizeData(sharedViewModel.recognizeData)

            // A null list is ignored. A non-null list switches the button to the text_01 colour
            // and shows the names joined, so areas named A and B display as "A, B".
            cityAreas.observe(viewLifecycleOwner) {
                it?.let { cityAreas ->
                    binding.cityAreaButton.setTextColor(
                        resources.getColor(
                            R.color.text_01, requireContext().theme
                        )
                    )
                    binding.cityAreaButton.text = cityAreas.joinToString(", ") { it.name }
                }
            }

            // Rebuilds two parallel lists in the same order, holding each entry's branch and
            // bankName. This also resets any earlier filtering done by the bankName observer.
            bankBranch.observe(viewLifecycleOwner) {
                it?.let { bankBranchList ->
                    branchNameList.clear()
                    branchNameList.addAll(bankBranchList.map { it.branch })
                    bankBranchNameList.clear()
                    bankBranchNameList.addAll(bankBranchList.map { it.bankName })
                }
            }

            // Narrows branchNameList to the branches whose bankName equals the selected bank. If
            // bankBranch has not loaded yet, the list becomes empty.
            bankName.observe(viewLifecycleOwner) {
                it?.let { bank ->
                    branchNameList.clear()
                    branchNameList.addAll(
                        bankBranch.value?.filter { item ->
                            bank == item.bankName
                        }?.map { item ->
                            item.branch
                        } ?: emptyList()
                    )
                }
            }

            birthdayDate.observe(viewLifecycleOwner) {
                binding.birthdayButton.text = it
            }

            cardIssueDate.observe(viewLifecycleOwner) {
                binding.cardIssueDateButton.text = it
            }

            // Form validity alone decides whether the submit button is enabled.
            isFormValid.observe(viewLifecycleOwner) {
                enableSubmitBtn.set(it)
            }
            idCardPlace.observe(viewLifecycleOwner) {
                binding.idCardPlaceButton.text = it
            }
            nationality.observe(viewLifecycleOwner) {
                binding.idCardTypeText.text = it
            }

            // A non-null fullName is copied into bankName, which fires the bankName observer above
            // and re-filters the branch list.
            fullName.observe(viewLifecycleOwner) { result ->
                result?.let {
                    bankName.value = result
                }
            }

            // A non-null stateJob carries a failed job. Clearing isSubmitting hides the loading
            // dialog through the isSubmitting observer below. When onOk reports that the failure
            // was not a network issue, the screen moves on to the same passbook form that a
            // successful submit reaches.
            stateJob.observe(viewLifecycleOwner) { stateJob ->
                stateJob?.let {
                    isSubmitting.value = false
                    onJobFailure(
                        ex = it.ex,
                        onOk = { isNetworkIssue ->
                            if (!isNetworkIssue) {
                                findNavController().navigate(R.id.action_documentFormFragment_to_passbookFormFragment)
                            }
                        }
                    )
                }
            }


            // The emitted value is unused; only sharedViewModel.bankName decides the outcome. The
            // name is written into the entry below this one on the back stack under "bank display"
            // before navigating on.
            bankDisplay.observe(viewLifecycleOwner) {
                if (!sharedViewModel.bankName.isNullOrEmpty()) {
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "bank display", sharedViewModel.bankName
                    )
                    findNavController().navigate(R.id.action_documentFormFragment_to_workbankSettingFragment)
                }
            }

            // Shows the loading dialog while submitting and hides it for false, including the
            // reset done by the stateJob observer.
            isSubmitting.observe(viewLifecycleOwner) {
                if (it) {
                    showLoadingDialog()
                } else {
                    cancelLoadingDialog()
                }
            }
        }

        // This is the entry belonging to this destination, so values that other screens set on its
        // savedStateHandle arrive here. getLiveData replays a stored value when observation
        // starts, so a result set while this view was gone is still delivered on return. Null
        // values are skipped.
        val navBackStackEntry = findNavController().currentBackStackEntry
        navBackStackEntry?.savedStateHandle?.apply {
            getLiveData<String>("card place").observe(viewLifecycleOwner) {
                it?.let {
                    viewModel.idCardPlace.value = it
                }
            }

            getLiveData<String>("card type").observe(viewLifecycleOwner) {
                it?.let {
                    viewModel.idCardType.set(it)
                }
            }

            // Looks up the area by name, then takes the first branch whose area equals that area's
            // id. For example, the name X maps to area id 5, which picks the first branch with
            // area 5. If any lookup finds nothing, no field changes.
            getLiveData<String>("my city area").observe(viewLifecycleOwner) {
                it?.let {
                    viewModel.cityAreas.value?.find { item -> item.name == it }
                        ?.let { area ->
                            viewModel.bankBranch.value?.find { item -> item.area == area.id }
                                ?.let { branch ->
                                    viewModel.bankName.value = branch.bankName
                                    // Setting bankName on the line above runs the bankName
                                    // observer, which re-filters branchNameList before the branch
                                    // name is set here.
                                    viewModel.bankBranchName.set(branch.branch)
                                }
                        }
                }
            }
        }
    }
}
