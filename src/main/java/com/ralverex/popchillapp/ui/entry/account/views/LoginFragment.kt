/*
 * Runs the phone log-in screen. It seeds the view model's country code from the cached locale and
 * observes view-model LiveData to route error messages to fields or snackbars. The country-code
 * picker is opened with the current code, and its choice comes back through the back-stack
 * savedStateHandle. When the view model sets a departure type, completeLogin shows a success
 * message. It then either returns a result to the calling activity or navigates onward, depending
 * on the shared view model's phone flag.
 */
package com.ralverex.popchillapp.ui.entry.account.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.RalveRexApp
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.entry.DepartureType
import com.ralverex.popchillapp.data.models.entry.LoginEntryType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.ActionClickHandler
import unnamed.ActionLoginToMainArgs
import unnamed.Analytics
import unnamed.ClickDispatcher
import unnamed.ConfigCache
import unnamed.EntryViewModel
import unnamed.FragmentLoginBinding
import unnamed.LoginSubmitClickListener
import unnamed.LoginViewModelProvider
import unnamed.MessageEvent2
import unnamed.MessageEventType
import unnamed.NavigationDispatcher
import unnamed.PhoneFocusChangeListener
import unnamed.ProfileNavAction
import unnamed.SellerListingViewModel
import unnamed.SnackbarHelper
import unnamed.combineList
import unnamed.set

class LoginFragment : Fragment() {
    private var _binding: FragmentLoginBinding? = null
    /**
     * Nullable getter; every use here applies !!, so it is valid only while the view exists.
     */
    private val binding get() = _binding
    /**
     * The view model is built by the factory that LoginViewModelProvider returns, and is scoped to
     * this fragment rather than the activity.
     */
    val viewModel: SellerListingViewModel by viewModels { LoginViewModelProvider(this@LoginFragment).invoke() }
    private val sharedViewModel: EntryViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        Clarity.resume()
        Clarity.setCurrentScreenName("\u767b\u5165")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            // Falls back to "+886" when there is no cached locale or it has no country code.
            countryCode.set(
                ConfigCache(requireContext()).getCurrentLocale()?.countryCode ?: "+886"
            )

            // Null and blank messages are ignored. A message containing the first marker text goes
            // on the country-code field, one containing the second goes on the phone field, and
            // anything else becomes a snackbar.
            combinedErrors.observe(viewLifecycleOwner) { errorMessage ->
                errorMessage?.let {
                    if (it.isBlank().not())
                        binding!!.apply {
                            if (it.contains("國")) tvCountryCode.error = it
                            else if (it.contains("格式")) etPhoneNumber.error = it
                            else updateToastEvent(SnackbarDesign(root, it))
                        }
                }
            }

            phoneError.observe(viewLifecycleOwner) { message ->
                message?.let {
                    if (it.isBlank().not()) updateToastEvent(SnackbarDesign(binding!!.root, it))
                }
            }

            // Launched in the view lifecycle scope, so leaving the view during completeLogin's
            // delay cancels it.
            departureType.observe(viewLifecycleOwner) {
                it?.let { type ->
                    viewLifecycleOwner.lifecycleScope.launch { completeLogin(type) }
                }
            }

            // Once the phone number and password are typed, ActionClickHandler's kind 2 takes the
            // shown country code and enables the log-in button.
            listOf(phoneNumber, password).combineList().observe(viewLifecycleOwner) { filled ->
                if (filled) ActionClickHandler(this@LoginFragment, 2).invoke(binding!!.tvCountryCode.text.toString())
            }
        }

        viewModel.countryCode.observe(viewLifecycleOwner) {
            // Only values containing "+" are shown: "+886" updates the field, while "886" is
            // ignored.
            if (it.contains("+")) {
                binding!!.apply {
                        tvCountryCode.text = it
                        Clarity.maskView(tvCountryCode)
                }
            }
        }

        binding!!.apply {
            tvCountryCode.also { tv ->
                this.setLifecycleOwner(viewLifecycleOwner)
                this.setViewModel(this@LoginFragment.viewModel)
                Clarity.maskView(etPhoneNumber)
                Clarity.maskView(tv)
            }
            btnPie.setOnClickListener {
                ExplainationDialog((activity)).show { title, message ->
                    ActionCell3Dialog(requireActivity(), title, message)
                        .show(childFragmentManager, ActionCell3Dialog.TAG)
                }
            }
            btnFacebook.setOnClickListener { viewModel.requestFacebookLoginEvent.set(Unit) }
            btnBack.setOnClickListener { findNavController().popBackStack() }
            etPhoneNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Any edit to the phone number clears the pending navigation event.
                    viewModel.navigationEvent.set(null)
                }
            })

            etPhoneNumber.setOnFocusChangeListener(PhoneFocusChangeListener(this@LoginFragment))

            tvCountryCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Changing the shown country code clears the pending toast event.
                    viewModel.toastEvent.set(null)
                }
            })
            btnSubmit.setOnClickListener(LoginSubmitClickListener(this@LoginFragment))
            btnForgotPassword.setOnClickListener(ClickDispatcher(this@LoginFragment, 0))
            // The country code opens the picker on the code chosen now; the pick comes back below.
            tvCountryCode.setOnClickListener {
                findNavController().navigate(R.id.action_login_to_selectLoginCountry, bundleOf("selectNumber" to viewModel.countryCode.value))
            }
        }

        // Reads the picker's result under "select country number". Only the text field is updated,
        // not viewModel.countryCode, and the filled-fields handler above reads that text.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("select country number")
            ?.observe(viewLifecycleOwner) {
            binding!!.tvCountryCode.apply {
                this.text = it
                Clarity.maskView(this)
            }
        }
    }

    private suspend fun completeLogin(departureType: DepartureType) {
        // The 500 ms delay that follows keeps this success snackbar visible before the activity is
        // finished.
        SnackbarHelper.show(binding!!.root, getString(R.string.login_success), 12)
        delay(500)
        RalveRexApp.remoteConfigReady = true
        Analytics.logLoginOrSignUp(true)

        // Only an explicit false takes this branch; a null value falls through to the navigation
        // branch.
        if (sharedViewModel.isPhoneEnabled.value == false) {
            // Posts a RefreshData event with its bool flag set, so subscribers can reload before
            // this activity closes.
            val eventBus = EventBus.getDefault()
            val event = MessageEvent2(MessageEventType.RefreshData)
            event.setBoolFlag()
            eventBus.post(event)
            val intent = Intent().apply {
                // loginSuccess is always true; navigateToListing carries showDialog's current
                // value, which may be null.
                putExtra("loginSuccess", true)
                putExtra("navigateToListing", sharedViewModel.showDialog.value)
            }
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        } else {
            activity?.finish()
            NavigationDispatcher.navigate(
                findNavController(),
                when (departureType) {
                    // MAIN maps to the home entry; every other departure type goes to the profile
                    // action with that type.
                    DepartureType.MAIN -> ActionLoginToMainArgs(LoginEntryType.HOME)
                    else -> ProfileNavAction(departureType)
                }
            )
            // Cleared so that LiveData does not replay the old type and rerun completeLogin when
            // the observer is attached again.
            viewModel.departureType.set(null)
            activity?.finish()
        }
    }
}
