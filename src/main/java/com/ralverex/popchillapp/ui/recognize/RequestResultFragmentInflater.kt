package com.ralverex.popchillapp.ui.recognize

import android.view.LayoutInflater
import android.view.ViewGroup
import unnamed.FragmentServiceRequestBinding

/** Inflates [FragmentServiceRequestBinding] for the fragment. */
internal object RequestResultFragmentInflater
  : (LayoutInflater, ViewGroup?, Boolean) -> FragmentServiceRequestBinding { override fun invoke(
    p1: LayoutInflater,
    p2: ViewGroup?,
    p3: Boolean
):FragmentServiceRequestBinding =
    FragmentServiceRequestBinding.inflate(p1,p2,p3)
}
