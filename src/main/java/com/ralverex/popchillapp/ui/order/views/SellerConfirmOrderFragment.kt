/*
 * Handles the seller's confirmation of an order. It starts loading the order through the view
 * model and binds the view model into the layout. Address, phone and city are validated when their
 * fields lose focus, and any edit clears the address or phone error until the next check. A true
 * cover value opens the camera screen with the order id. Logistics choices and hint-text taps are
 * forwarded to view model handlers.
 */
package com.ralverex.popchillapp.ui.order.views

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.microsoft.clarity.Clarity

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.BaseBindingFragment
import unnamed.FragmentOrderSellerConfirmOrderBinding
import unnamed.ConfigCache as PreferenceHelper
import unnamed.SellerConfirmOrderFragmentArgs
import unnamed.SellerConfirmOrderViewModel
import unnamed.UiHelper
import androidx.navigation.ui.setupWithNavController

/**
 * The second argument is a fixed screen name string passed to the base fragment.
 */
class SellerConfirmOrderFragment: BaseBindingFragment<FragmentOrderSellerConfirmOrderBinding>(
    FragmentOrderSellerConfirmOrderBinding::inflate,
    "訂單賣家確認頁"
) {

    private val viewModel: SellerConfirmOrderViewModel by viewModel()
    private val args: SellerConfirmOrderFragmentArgs by navArgs()

    override fun onResume() {
        super.onResume()
        // This screen pauses Clarity, while the bottom sheets resume it.
        Clarity.pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needed so LiveData used in binding expressions updates the layout.
        binding!!.lifecycleOwner = viewLifecycleOwner

        viewModel.apply {
            // Country code of the current locale, falling back to Taiwan
            countryCode.value = PreferenceHelper(requireContext()).getCurrentLocale()?.countryCode ?: "+886"

            // Handlers
            orderId.observe(viewLifecycleOwner) {
                // Forces every binding expression to re-evaluate whenever the order id changes.
                binding?.invalidateAll()
            }

            viewModelScope.launch {
                // Runs in viewModelScope, so the load belongs to the view model's lifetime, not
                // the view's.
                getOrder()
            }

            cover.observe(viewLifecycleOwner) {
                if (it == true) {
                    // A null order id falls back to 0 as the camera screen argument.
                    findNavController().navigate(
                        SellerConfirmOrderFragmentDirections
                            .actionSellerConfirmOrderFragmentToCameraFragment(orderId.value?.toInt() ?: 0)
                    )
                    // Taken: coming back here does not open the camera step again.
                    cover.value = false
                }
            }

            selectLogistics.observe(viewLifecycleOwner) {
                // Null values are skipped, so resetting the selection does not call the handler.
                if (it != null) onLogisticsSelected(it)
            }

            cityFocus.observe(viewLifecycleOwner) {
                // Only false triggers the check; true and null are ignored, so validation happens
                // when focus leaves the city field.
                if (it == false) this@SellerConfirmOrderFragment.viewModel.checkCityError()
            }
        }

        binding!!.apply {
            // Set view model
            viewModel = this@SellerConfirmOrderFragment.viewModel
            // Set toolbar
            toolbar.setupWithNavController(findNavController())

            // Validates the address only when the field loses focus, not on every keystroke.
            etAddress.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) this@SellerConfirmOrderFragment.viewModel.checkAddressError()
            }
            // Set address input change
            etAddress.addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Clear error
                    val viewModel = this@SellerConfirmOrderFragment.viewModel
                    // Both the flag and the message are cleared, so no error shows while typing
                    // until the next focus loss re-checks.
                    viewModel.addressError.value = null
                    viewModel.addressErrorMessage.value = null
                }
            })
            // Phone validation also waits for focus loss, matching the address field.
            etPhone.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) this@SellerConfirmOrderFragment.viewModel.checkPhoneError()
            }
            // Set phone input change
            etPhone.addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Clear error
                    val viewModel = this@SellerConfirmOrderFragment.viewModel
                    // Clearing both values hides the phone error as soon as the text changes.
                    viewModel.phoneError.value = null
                    viewModel.phoneErrorMessage.value = null
                }
            })

            // Set on text view click
            tvChatHint.setOnClickListener { this@SellerConfirmOrderFragment.viewModel.onChatHintClick() }

            // Turns the given phrase inside tvSellerAlertHint into a clickable span that calls
            // onShippingHintClick.
            UiHelper.setClickableSpans(
                tvSellerAlertHint,
                Pair(
                    "超商寄件說明",
                    View.OnClickListener { this@SellerConfirmOrderFragment.viewModel.onShippingHintClick() }
                )
            )
        }
    }
}
