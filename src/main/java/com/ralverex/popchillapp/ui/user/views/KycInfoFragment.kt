package com.ralverex.popchillapp.ui.user.views

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import unnamed.BaseBindingFragment
import unnamed.FragmentKycInfoBinding
import unnamed.KycInfoClickListener
import unnamed.KycInfoFragmentArgs

class KycInfoFragment :
    BaseBindingFragment<FragmentKycInfoBinding>(KycBindingInflater) {
    private val args: KycInfoFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inside with, this is the binding, which is why the listener takes this@KycInfoFragment.
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            kycInfo = args.kycInfo
            // The toolbar's up button pops this fragment's nav back stack.
            kycToolbar.setupWithNavController(findNavController())
            kycBackLogin.setOnClickListener(KycInfoClickListener(this@KycInfoFragment))
        }
    }
}
