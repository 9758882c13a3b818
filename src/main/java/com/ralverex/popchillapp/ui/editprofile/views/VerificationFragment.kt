/*
 * Drives a phone-number verification screen built with view binding and data binding.
 * onViewCreated copies the navigation arguments into the view model and starts its countdown. It
 * then connects LiveData observers and click listeners to handler objects that receive either this
 * fragment or the view model. The binding's vm and lifecycleOwner let the layout read view-model
 * data directly, and typing in the input field clears any error that is shown.
 */
package com.ralverex.popchillapp.ui.editprofile.views

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.microsoft.clarity.Clarity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseBindingFragment
import unnamed.CodeSentHandler
import unnamed.FragmentVerifyPhonenumberBinding
import unnamed.PhoneStateHandler
import unnamed.ButtonState
import unnamed.ResetResultHandler
import unnamed.ResetPasswordArgs as VerificationFragmentArgs
import unnamed.ResetPasswordViewModel as VerificationViewModel
import unnamed.SettingsRepository
import unnamed.VerificationBackListener
import unnamed.VerificationErrorHandler
import unnamed.VerificationSubmitListener

class VerificationFragment : BaseBindingFragment<FragmentVerifyPhonenumberBinding>(FragmentVerifyPhonenumberBinding::inflate) {
    val navArgs by navArgs<VerificationFragmentArgs>()
    val viewModel: VerificationViewModel by viewModel()
    val settingsRepository by inject<SettingsRepository>()

    override fun onResume() {
        super.onResume()
        // Each resume restarts Clarity recording and tags it with this screen's name.
        Clarity.resume()
        Clarity.setCurrentScreenName("更換手機號碼驗證")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // smsCode is stored as countryCode and countryNumber as phoneNumber, so the view model
        // holds both before the countdown and observers start.
        val otpCode = navArgs.smsCode
        val phoneNumber = navArgs.countryNumber
        val countDownTime = navArgs.countDownTime

        viewModel.countryCode.value = otpCode
        viewModel.phoneNumber.value = phoneNumber

        // Multiplying by 1000L gives a Long count of milliseconds, so a value of 60 becomes
        // 60000L.
        viewModel.startCountdown(countDownTime * 1000L)

        // Observers are tied to the view lifecycle, so they are dropped in onDestroyView.
        // Recreating the view from the back stack therefore never stacks duplicate handlers.
        // The typed code filled makes the submit button usable.
        viewModel.confirmValid.observe(viewLifecycleOwner) { code ->
            viewModel.setLoadState(if (code.isNullOrEmpty()) ButtonState.DISABLED else ButtonState.DEFAULT)
        }
        viewModel.resetResult.observe(viewLifecycleOwner, Observer(ResetResultHandler(this, 3)))
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer(VerificationErrorHandler(this)))
        viewModel.codeSent.observe(viewLifecycleOwner, Observer(CodeSentHandler(this)))
        viewModel.phoneUpdate.observe(viewLifecycleOwner, Observer(PhoneStateHandler(viewModel, 4)))

        // Setting lifecycleOwner lets the layout's LiveData bindings update on their own, and
        // tying the toolbar to the NavController gives it up navigation.
        with(binding!!) {
            vm = viewModel
            lifecycleOwner = viewLifecycleOwner
            toolbar.setupWithNavController(findNavController())
            // Submit
            submitButton.setOnClickListener(VerificationSubmitListener(this@VerificationFragment))

            // Back
            titleText.setOnClickListener(VerificationBackListener(this@VerificationFragment))

            // Masking keeps the typed code and the counter text out of Clarity session recordings.
            Clarity.maskView(inputField)
            Clarity.maskView(counterText)

            inputField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Any edit clears the current error message, so a stale error disappears as
                    // soon as the user changes the code.
                    viewModel.setErrorMessage(null)
                }
            })
        }
    }

}
