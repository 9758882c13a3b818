/*
 * Builds the phone sign-up screen by binding a fragment-scoped register view model and an
 * activity-shared entry view model into the layout, masking the phone field from Clarity recording
 * and turning the terms and form texts into link spans. Input, focus and click handling goes to
 * listener and observer objects that each receive the fragment itself. Both view models are
 * prefilled with the current locale's country code before their observers are attached, so those
 * observers get that value once started. When verifyResult emits, the screen navigates to
 * verification, and a country chosen in the picker arrives through this back stack entry's saved
 * state.
 */
package com.ralverex.popchillapp.ui.entry.account.views

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import unnamed.BaseBindingFragment
import unnamed.CodeTextWatcher
import unnamed.ConfigCache
import unnamed.CountryCodeObserver
import unnamed.FeedbackClickListener
import unnamed.LocaleEventHandler
import unnamed.EntryViewModel
import unnamed.OtpObserver
import unnamed.PhoneCountryCodeObserver
import unnamed.PhoneFocusListener
import unnamed.PhoneTextWatcher
import unnamed.RegisterBinding
import unnamed.RegisterClickListener
import unnamed.RegisterFocusListener
import unnamed.RegisterViewModel
import unnamed.SelectedCountryObserver
import unnamed.UiHelper.createLinkPair
import unnamed.UiHelper.setClickableSpans
import unnamed.ActionRegisterFragmentToVerificationFragment
import com.ralverex.popchillapp.data.models.entry.EntryType
import unnamed.safeNavigate

class RegisterFragment :
    BaseBindingFragment<RegisterBinding>(RegisterBinding::inflate, "註冊頁") {
    /**
     * Scoped to this fragment, so register state is dropped with it; entryViewModel below is
     * scoped to the activity and shared with any other fragment there that requests it.
     */
    val registerViewModel: RegisterViewModel by viewModels()
    val entryViewModel: EntryViewModel by activityViewModels()

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, and the screen name is set after resuming so the
        // recorded session is labelled with this page.
        Clarity.resume()
        Clarity.setCurrentScreenName("註冊")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            this.registerViewModel = this@RegisterFragment.registerViewModel
            this.entryViewModel = this@RegisterFragment.entryViewModel
            // The view lifecycle owner lets LiveData used in the layout's binding expressions
            // update the views, and it stops those updates when the view is destroyed.
            this.lifecycleOwner = getViewLifecycleOwner()
            phoneEditText.apply {
                // 註冊頁面的手機號碼輸入框禁止監測行為
                Clarity.maskView(this)
            }
            // Each createLinkPair takes the context, a string resource text and a URL; termsText
            // receives two such pairs, while formText below receives one.
            setClickableSpans(
                termsText,
                createLinkPair(
                    requireContext(),
                    getString(R.string.term_of_use),
                    "https://short-link.example/gc8z/s6u99izz"
                ),
                createLinkPair(
                    requireContext(),
                    getString(R.string.privacy_policy),
                    "https://short-link.example/gc8z/6m1i3om1"
                )
            )
            setClickableSpans(
                formText,
                createLinkPair(
                    requireContext(),
                    getString(R.string.collect_info),
                    "https://docs.google.com/forms/d/e/FORM_ID/viewform"
                )
            )
            phoneEditText.addTextChangedListener(PhoneTextWatcher(this@RegisterFragment))
            phoneEditText.onFocusChangeListener = PhoneFocusListener(this@RegisterFragment)
            codeEditText.addTextChangedListener(CodeTextWatcher(this@RegisterFragment))
            codeEditText.onFocusChangeListener = RegisterFocusListener(this@RegisterFragment)
            nextButton.setOnClickListener(RegisterClickListener(this@RegisterFragment))
            backButton.setOnClickListener { findNavController().popBackStack() }
            feedbackButton.setOnClickListener(FeedbackClickListener(this@RegisterFragment))

            // Falls back to "+886" when the cache has no current locale or its countryCode is
            // null.
            this@RegisterFragment.entryViewModel.phoneNumberInput.value =
                ConfigCache(requireContext()).getCurrentLocale()?.countryCode ?: "+886"

            // The view model outlives the view, but this observer is tied to the view lifecycle,
            // so it is removed when the view is destroyed and added again on the next
            // onViewCreated.
            this@RegisterFragment.entryViewModel.canSubmit.observe(
                getViewLifecycleOwner(),
                PhoneCountryCodeObserver(this@RegisterFragment, 1)
            )
            this@RegisterFragment.registerViewModel.apply {
                // Set before countryCode is observed below, and LiveData hands its latest value to
                // a new observer once it is started, so CountryCodeObserver also receives this
                // prefill.
                countryCode.value =
                    ConfigCache(requireContext()).getCurrentLocale()?.countryCode ?: "+886"
                errorMessage.observe(getViewLifecycleOwner(), OtpObserver(this@RegisterFragment, 2))
                selectLocaleEvent.observe(
                    getViewLifecycleOwner(),
                    LocaleEventHandler(this@RegisterFragment, 1)
                )
                countryCode.observe(getViewLifecycleOwner(), CountryCodeObserver(this@RegisterFragment, 4))
                // A sent code opens the code check, where the code and a password create the
                // account; the result is cleared so that coming back does not open it again.
                verifyResult.observe(getViewLifecycleOwner()) { millis ->
                    millis ?: return@observe
                    // millis / 1000 turns the result into seconds, so 60000 gives 60; a null
                    // countryCode falls back to "+886", a null phone number becomes an empty
                    // string, and a blank invitation code is passed as null.
                    safeNavigate(ActionRegisterFragmentToVerificationFragment(millis / 1000, EntryType.CREATE_PASSWORD, countryCode.value ?: "+886", phoneNumber.value.orEmpty(), invitationCode.value?.takeIf { it.isNotBlank() }))
                    verifyResult.value = null
                }
            }

            // receive the selected country code through the saved state handle
            val navController = findNavController().currentBackStackEntry
            // If there is no current back stack entry, the safe calls leave the picker result
            // unobserved.
            val savedStateHandle = navController?.savedStateHandle
            // The picker stores the country number as a String under exactly "select country
            // number". Observing with the view lifecycle owner drops the observer when the view is
            // destroyed.
            savedStateHandle?.getLiveData<String>("select country number")?.observe(
                getViewLifecycleOwner(),
                SelectedCountryObserver(this@RegisterFragment, 2)
            )
        }
    }
}
