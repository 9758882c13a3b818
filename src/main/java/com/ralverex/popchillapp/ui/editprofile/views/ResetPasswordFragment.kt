/*
 * Runs the phone-verification step of a password reset, using a data-bound layout and a
 * fragment-scoped PairResult view model. The phone number comes from the navigation arguments; it
 * is shown as the subtitle, sets the input length limit through PhoneValidator, and is passed to
 * login when the button is tapped. View-model LiveData moves the user on to SMS verification or
 * the login graph, and errorMessage switches the field into its error style. Text and focus
 * listeners clear inputError and then restyle the field from inputError and errorMessage together.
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
import unnamed.FragmentResetPasswordBinding
import unnamed.PairResult
import unnamed.PhoneValidator
import unnamed.ResetPasswordFragmentArgs

class ResetPasswordFragment : BaseBindingFragment<FragmentResetPasswordBinding>(
    FragmentResetPasswordBinding::inflate
) {

    val viewModel: PairResult by viewModel()

    val navArgs: ResetPasswordFragmentArgs by navArgs()

    override fun onResume() {
        super.onResume()
        Clarity.resume()
        Clarity.setCurrentScreenName("重設密碼－手機驗證")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 繫結viewModel
        viewModel.apply {
            // Each time the view is created, the stored "KEY_PHONE_NO" entry is reset to an empty
            // string before any observer is registered.
            preferences["KEY_PHONE_NO"] = ""

            // Navigate
            navigateToVerify.observe(viewLifecycleOwner) {
                // The verify-SMS destination receives the code's country number, phone number and
                // wait from here.
                val action = ResetPasswordFragmentDirections.actionResetPasswordFragmentToVerifySmsFragment(it)
                view.findNavController().navigate(action)
            }
            navigateToLogin.observe(viewLifecycleOwner) {
                // Navigates by graph id, so the whole login graph's start destination is opened.
                findNavController().navigate(R.id.login_graph)
            }

            // Error message
            errorMessage.observe(viewLifecycleOwner) {
                // An incoming error always uses the focused-error background and shows the label,
                // whatever the current focus; the next focus change swaps in the unfocused-error
                // style.
                binding.inputField.setBackgroundResource(R.drawable.edit_profile_edit_text_focused_error_background)
                binding.errorMessage.text = it
                binding.errorMessage.visibility = VISIBLE
            }
        }

        binding.apply {
            // The lifecycle owner lets the layout's LiveData bindings update, and pairResult
            // exposes the view model to the layout expressions.
            lifecycleOwner = viewLifecycleOwner
            pairResult = viewModel

            // Setup toolbar
            toolbar.setupWithNavController(findNavController())

            // Setup views
            subtitleText.text = navArgs.phoneNumber

            // Setup EditText
            inputField.apply {
                Clarity.maskView(this)
                // The LengthFilter rejects typed characters past the length PhoneValidator returns
                // for this number.
                filters = arrayOf(InputFilter.LengthFilter(PhoneValidator.getPhoneNumberLength(navArgs.phoneNumber)))
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // Every edit clears inputError, but errorMessage keeps its last value, so
                        // the focus listener can still choose error styling.
                        viewModel.inputError.set(null)
                    }
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })
                // The trailing block overrides the branch above: if a past errorMessage is still
                // set, gaining focus first resets the background and hides the label, then
                // switches to the unfocused-error background and shows the label again.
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
                // Sends the number from the navigation arguments, not the text in the input field.
                viewModel.login(navArgs.phoneNumber)
            }
        }
    }
}
