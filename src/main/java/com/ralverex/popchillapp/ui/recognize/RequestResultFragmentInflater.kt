package com.ralverex.popchillapp.ui.recognize

import android.view.LayoutInflater
import android.view.ViewGroup
import unnamed.FragmentServiceRequestBinding

/** Inflates [FragmentServiceRequestBinding] for the fragment. */
internal object RequestResultFragmentInflater
  : (LayoutInflater, ViewGroup?, Boolean) -> FragmentServiceRequestBinding { override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
):FragmentServiceRequestBinding =
    FragmentServiceRequestBinding.inflate(inflater,parent,attachToParent)
}
