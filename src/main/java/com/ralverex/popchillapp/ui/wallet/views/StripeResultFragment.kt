/*
 * Displays the message passed from the web page screen and closes the whole activity when its
 * action button is tapped. From onCreate it registers a back callback that ignores back presses,
 * so this screen cannot be popped with the back button.
 */
package com.ralverex.popchillapp.ui.wallet.views

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.databinding.FragmentStripeResultBinding
import unnamed.BaseBindingFragment
import unnamed.StripeResultFragmentArgs

class StripeResultFragment : BaseBindingFragment<FragmentStripeResultBinding>(
    bindingInflater = FragmentStripeResultBinding::inflate
){
    private val navArgs : StripeResultFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val callback = StripeResultBackCallback(true)
        // Because the callback is tied to this fragment's lifecycle, it is removed when the
        // fragment is destroyed and back works normally again.
        requireActivity().onBackPressedDispatcher.addCallback(owner = this,onBackPressedCallback = callback)
    }

    override fun onResume() {
        super.onResume()
        Clarity.pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            titleText.text = navArgs.message
            actionButton.setOnClickListener {
                // finish ends the activity instead of popping just this screen; activity is null
                // once the fragment is detached, and then a tap does nothing.
                activity?.finish()
            }
        }
    }

}
