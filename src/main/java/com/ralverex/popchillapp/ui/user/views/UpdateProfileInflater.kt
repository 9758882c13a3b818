/*
 * Wraps FragmentUpdateProfileInfoBinding.inflate as a function object so it can be passed as the
 * inflater of the profile fragment's base class. Its arguments pass through unchanged.
 */
package com.ralverex.popchillapp.ui.user.views

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.FragmentUpdateProfileInfoBinding

object UpdateProfileInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentUpdateProfileInfoBinding {
    override fun invoke(
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ): FragmentUpdateProfileInfoBinding {
        return FragmentUpdateProfileInfoBinding.inflate(
            inflater, container, attachToParent
        )
    }
}
