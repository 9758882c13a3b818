package com.ralverex.popchillapp.ui.recognize

import android.view.LayoutInflater
import android.view.ViewGroup
import unnamed.FragmentScannerCameraBinding

/** Inflates [FragmentScannerCameraBinding] for the fragment. */
internal object ScannerFragmentInflater
  : (LayoutInflater, ViewGroup?, Boolean) -> FragmentScannerCameraBinding { override fun invoke(
    p1: LayoutInflater,
    p2: ViewGroup?,
    p3: Boolean
):FragmentScannerCameraBinding =
    FragmentScannerCameraBinding.inflate(p1,p2,p3)
}
