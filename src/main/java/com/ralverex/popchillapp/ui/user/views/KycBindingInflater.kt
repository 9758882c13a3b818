/*
 * Stateless singleton passed to BaseBindingFragment that inflates the KYC info layout by
 * forwarding to the generated binding's inflate.
 */
package com.ralverex.popchillapp.ui.user.views

import android.view.LayoutInflater
import android.view.ViewGroup
import unnamed.FragmentKycInfoBinding

object KycBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentKycInfoBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentKycInfoBinding {
        return FragmentKycInfoBinding.inflate(inflater, parent, attachToParent)
    }
}
