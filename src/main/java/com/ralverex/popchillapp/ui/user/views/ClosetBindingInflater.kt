/*
 * Stateless singleton that BaseBindingFragment takes as a constructor argument to inflate the
 * closet layout, forwarding every call to the generated binding's inflate.
 */
package com.ralverex.popchillapp.ui.user.views

import android.view.LayoutInflater
import android.view.ViewGroup
import unnamed.FragmentAboutUserClosetBinding

object ClosetBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentAboutUserClosetBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentAboutUserClosetBinding {
        return FragmentAboutUserClosetBinding.inflate(inflater, parent, attachToParent)
    }
}
