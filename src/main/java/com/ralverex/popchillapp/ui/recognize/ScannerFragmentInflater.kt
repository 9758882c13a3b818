package com.ralverex.popchillapp.ui.recognize

import android.view.LayoutInflater
import android.view.ViewGroup
import unnamed.FragmentScannerCameraBinding

/** Inflates [FragmentScannerCameraBinding] for the fragment. */
internal object ScannerFragmentInflater
  : (LayoutInflater, ViewGroup?, Boolean) -> FragmentScannerCameraBinding { override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
):FragmentScannerCameraBinding =
    FragmentScannerCameraBinding.inflate(inflater,parent,attachToParent)
}
