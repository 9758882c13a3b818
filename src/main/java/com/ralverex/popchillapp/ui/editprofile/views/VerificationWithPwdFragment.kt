/*
 * Runs the password reset verification screen. onViewCreated loads the navigation arguments into
 * the view model and starts its countdown. It then attaches observers for password validity, the
 * reset result, reset errors and loading to handler classes, and binds the layout and listeners.
 * Editing each of the two inputs clears a different error value.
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
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseBindingFragment
import unnamed.FragmentResetPasswordVerificationBinding
import unnamed.PasswordBackListener
import unnamed.PasswordErrorHandler
import unnamed.PasswordLoadHandler
import unnamed.PasswordMatchHandler
import unnamed.PasswordResultHandler
import unnamed.ResendClickListener
import unnamed.ResetPasswordArgs
import unnamed.ResetPasswordViewModel as VerificationViewModel

class VerificationWithPwdFragment : BaseBindingFragment<FragmentResetPasswordVerificationBinding>(FragmentResetPasswordVerificationBinding::inflate) {
    val navArgs by navArgs<ResetPasswordArgs>()
    val viewModel: VerificationViewModel by viewModel()

    override fun onResume() {
        super.onResume()
        Clarity.resume()
        // Each resume restarts Clarity recording under this screen's name.
        Clarity.setCurrentScreenName("重設密碼")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val otpCode = navArgs.smsCode
        val phoneNumber = navArgs.countryNumber
        val countDownTime = navArgs.countDownTime

        viewModel.countryCode.value = otpCode
        viewModel.phoneNumber.value = phoneNumber
        // Unlike the phone verification screen, this one also passes entryType and invitationCode
        // to the view model.
        viewModel.entryType.value = navArgs.entryType
        viewModel.invitationCode.value = navArgs.invitationCode

        // The argument becomes milliseconds as a Long, so a value of 60 becomes 60000L.
        viewModel.startCountdown(countDownTime * 1000L)

        viewModel.passwordValid.observe(viewLifecycleOwner, Observer(PasswordMatchHandler(this)))
        viewModel.resetResult.observe(viewLifecycleOwner, Observer(PasswordResultHandler(this, 2)))
        viewModel.passwordReset.observe(viewLifecycleOwner, Observer(PasswordErrorHandler(this, 1)))
        viewModel.phoneUpdate.observe(viewLifecycleOwner, Observer(PasswordLoadHandler(viewModel)))

        binding!!.apply {

            vm = viewModel
            lifecycleOwner = viewLifecycleOwner
            // lifecycleOwner lets the layout's LiveData bindings follow the view lifecycle, and
            // the toolbar gets up navigation from the NavController.
            toolbar.setupWithNavController(findNavController())

            //repeat
            resendButton.setOnClickListener(ResendClickListener(this@VerificationWithPwdFragment, otpCode, 1))

            //back
            backButton.setOnClickListener(PasswordBackListener(this@VerificationWithPwdFragment))

            // Masking keeps the password, the phone input and the error text out of Clarity
            // session recordings.
            Clarity.maskView(passwordInput)
            Clarity.maskView(phoneInput)
            Clarity.maskView(errorText)


            passwordInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Editing the password clears the error set through setErrorMessage, so an old
                    // error disappears as soon as the user types.
                    viewModel.setErrorMessage(null)
                }
            })

            phoneInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Editing the phone input sets passwordErrorMessage to null directly instead
                    // of going through setErrorMessage.
                    viewModel.passwordErrorMessage.value = null
                }
            })

        }
    }

}
