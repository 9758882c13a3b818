/*
 * Forgot-password screen that collects a country code and phone number, sends the request through
 * ForgotPasswordViewModel and, on success, moves to the confirm-code screen. Phone input flows
 * from the shared EntryViewModel into forgotViewModel. The country code starts from the cached
 * locale and is overwritten by the result the country picker leaves in this back stack entry's
 * savedStateHandle. Every observer is bound to viewLifecycleOwner, and the binding is cleared in
 * onDestroyView.
 */
package com.ralverex.popchillapp.ui.entry.account.views

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.microsoft.clarity.Clarity
import unnamed.ConfigCache
import unnamed.EntryViewModel
import unnamed.ForgotPasswordViewModel
import unnamed.FragmentForgotPasswordBinding
import unnamed.doSuccess
import unnamed.safeNavigate

class ForgotPasswordFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the non-null assertions in
     * onViewCreated depend on that window.
     */
    private var binding: FragmentForgotPasswordBinding? = null

    private val forgotViewModel: ForgotPasswordViewModel by viewModels<ForgotPasswordViewModel>()

    private val sharedViewModel: EntryViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        Clarity.resume()
        // Labels this screen in Clarity session analytics each time it becomes visible.
        Clarity.setCurrentScreenName("忘記密碼")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 國碼
        val defaultCountryCode =
            ConfigCache(requireContext()).getCurrentLocale()?.countryCode ?: "+886"

        // Falls back to "+886" when no locale is cached. It resets on every view creation, but the
        // picker result observer registered later re-delivers the last chosen code and overrides
        // it.
        sharedViewModel.phoneNumberInput.value = defaultCountryCode
        // Clears the stored phone number in the shared view model's saved state.
        sharedViewModel.savedStateHandle["KEY_PHONE_NO"] = ""

        // 監聽輸入手機號碼有變更
        sharedViewModel.phoneNumberFlow.observe(viewLifecycleOwner) {
            // Copies each phone number change into forgotViewModel so that sendForgotPassword uses
            // the latest input.
            forgotViewModel.setPhoneNo(it)
        }

        // 監聽國碼有無變更
        sharedViewModel.phoneNumberInput.observe(viewLifecycleOwner) { countryNumber ->
            binding?.selfLoginCountryCodeText?.text = countryNumber
        }

        // 取得認證碼
        forgotViewModel.clickGetConfirmCode.observe(viewLifecycleOwner) {
            // The success value is integer-divided by 1000 before being passed on, for example
            // 60000 becomes 60 and 59999 becomes 59.
            it.doSuccess {
                // 傳送成功
                this.safeNavigate(ForgotPasswordFragmentDirections.actionForgotPasswordToCheckConfirmCode(it / 1000, forgotViewModel.countryCode, forgotViewModel.phoneNo))
            }
        }

        // 錯誤提示
        forgotViewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            if (!errorMessage.isNullOrEmpty()) {
                // Null or empty messages are skipped, so the null set by afterTextChanged clears
                // the state without showing anything.
                binding?.errorView?.show(errorMessage)
            }
        }

        // Setting lifecycleOwner lets the LiveData used in the layout expressions update the
        // views.
        binding!!.apply {

            // 將數據綁定到佈局
            lifecycleOwner = viewLifecycleOwner
            entryViewModel = sharedViewModel
            forgotPasswordViewModel = forgotViewModel

            // Hides the phone field's content from Clarity recordings.
            Clarity.maskView(selfLoginAccountText)

            // 設定editText文字變更時
            selfLoginAccountText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                    Unit

                override fun afterTextChanged(s: Editable?) {
                    // 將錯誤提示訊息，設定為null
                    forgotViewModel.mutableErrorMessage.value = null
                }
            })

            // 解決 hint 消失問題
            selfLoginAccountText.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
                // 取得hint
                val hint = selfLoginAccountText.hint ?: ""

                // 判斷 EditText 是否獲得焦點
                if (hasFocus) {
                    // 儲存 hint
                    selfLoginAccountText.text?.insert(0, "")
                    // Registers a listener that puts back the hint captured at focus time after
                    // each later text change; every focus gain adds another one.
                    selfLoginAccountText.doAfterTextChanged {
                        selfLoginAccountText.hint = hint
                    }
                }
            }

            // The outcome of the request arrives through the clickGetConfirmCode observer
            // registered above.
            selfLoginGetConfirmCode.setOnClickListener {
                // 呼叫忘記密碼
                forgotViewModel.sendForgotPassword()
            }

            selfLoginCountryCodeText.setOnClickListener {
                // 轉換畫面到_選擇國碼
                this@ForgotPasswordFragment.safeNavigate(ForgotPasswordFragmentDirections.actionForgotPasswordToSelectLoginCountry())
            }

            // 監聽從國碼選擇頁，返回資料
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("select country number")
                ?.observe(viewLifecycleOwner) {
                    // The key must match the one the country picker writes into this entry's
                    // savedStateHandle, otherwise no selection reaches the shared view model.
                    sharedViewModel.setCurrentCountryCodeValue(it)
                }
        }


    }
}
