/*
 * Handles entering a new phone number, using a data-bound layout and a fragment-scoped
 * PhoneVerificationViewModel. The country number from the navigation arguments fills the subtitle
 * and sets the input length limit through PhoneValidator. The action button calls
 * checkPhoneNumber. The view model's LiveData then either opens phone verification or the login
 * graph, and its errorMessage styles the field as an error. Text and focus listeners clear
 * inputError and recompute the field's background and error label from both error sources.
 */
package com.ralverex.popchillapp.ui.editprofile.views

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseBindingFragment
import unnamed.FragmentResetPhonenumberBinding
import unnamed.PhoneValidator
import unnamed.PhoneVerificationViewModel
import unnamed.ResetPhoneNumberFragmentArgs

class ResetPhoneNumberFragment : BaseBindingFragment<FragmentResetPhonenumberBinding>(
    FragmentResetPhonenumberBinding::inflate
) {

    /**
     * Koin scopes this view model to the fragment, so it is not shared with the other edit-profile
     * screens.
     */
    val viewModel: PhoneVerificationViewModel by viewModel()

    val navArgs by navArgs<ResetPhoneNumberFragmentArgs>()


    override fun onResume() {
        super.onResume()
        Clarity.resume()
        Clarity.setCurrentScreenName("更換手機號碼")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 繫結viewModel
        viewModel.apply {
            // Navigate
            navigateToVerify.observe(viewLifecycleOwner) {
                // The direction is built from whatever value navigateToVerify emits, so each
                // emission pushes another verify screen.
                val action =
                    ResetPhoneNumberFragmentDirections.actionResetPhoneNumberFragmentToVerifyPhoneFragment(it)
                // This navigates from the view's controller to the verify-phone destination with
                // the number, its country number and the wait.
                view.findNavController().navigate(action)
            }
            navigateToLogin.observe(viewLifecycleOwner) {
                // Navigates by id to the nested login graph and opens its start destination.
                findNavController().navigate(R.id.login_graph)
            }

            // Error message
            errorMessage.observe(viewLifecycleOwner) {
                // Any error message forces the focused-error background and a visible label, even
                // if the field is not focused at that moment.
                binding.inputField.setBackgroundResource(R.drawable.edit_profile_edit_text_focused_error_background)
                binding.errorMessage.text = it
                binding.errorMessage.visibility = VISIBLE
            }
        }

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            // The label makes this the fragment's property, not any same-named member of the
            // binding receiver of apply.
            pairResult = this@ResetPhoneNumberFragment.viewModel

            // Setup toolbar
            toolbar.setupWithNavController(findNavController())

            // Setup views
            subtitleText.text = navArgs.countryNumber

            // Setup EditText
            inputField.apply {
                Clarity.maskView(this)
                // The max length comes from PhoneValidator for the country number; characters past
                // it are dropped while typing.
                filters = arrayOf(InputFilter.LengthFilter(PhoneValidator.getPhoneNumberLength(navArgs.countryNumber)))
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // Editing clears only inputError; errorMessage is never reset in this
                        // fragment, so a past server error still counts on later focus changes.
                        viewModel.inputError.set(null)
                    }
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })
                // Losing focus clears inputError, and gaining focus resets the style. The final
                // check then applies the unfocused-error background and shows the label whenever
                // inputError or errorMessage is non-null, so a stale errorMessage keeps the field
                // red after focus returns.
                setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        viewModel.inputError.set(null)
                    } else {
                        inputField.setBackgroundResource(R.drawable.edit_profile_edit_text_background)
                        binding.errorMessage.visibility = GONE
                    }

                    inputField.setBackgroundResource(
                        if (viewModel.inputError.get() != null || viewModel.errorMessage.value != null) {
                            R.drawable.edit_profile_edit_text_unfocused_error_background
                        }
                        else R.drawable.edit_profile_edit_text_background
                    )
                    binding.errorMessage.visibility =
                        if (viewModel.inputError.get() != null || viewModel.errorMessage.value != null)
                            VISIBLE
                        else GONE
                }
            }

            // Setup button
            actionButton.setOnClickListener {
                // The number reaches the view model through the binding rather than as an argument
                // here; only the false flag is passed.
                viewModel.checkPhoneNumber(false)
            }
        }
    }
}
