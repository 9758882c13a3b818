/*
 * Wraps FragmentWalletSelectBankBinding.inflate as a function object so it can be passed as the
 * bank sheet's inflater. Its arguments pass through unchanged.
 */
package com.ralverex.popchillapp.ui.wallet.views

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.FragmentWalletSelectBankBinding

object SelectBankInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentWalletSelectBankBinding {
    override fun invoke(
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ): FragmentWalletSelectBankBinding {
        return FragmentWalletSelectBankBinding.inflate(
            inflater, container, attachToParent
        )
    }
}
