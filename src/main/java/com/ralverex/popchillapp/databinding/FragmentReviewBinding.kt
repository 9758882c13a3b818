package com.ralverex.popchillapp.databinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R
import unnamed.BottomsheetHeaderBinding

/**
 * Binding of the review sheet's views: its header (toolbar) over the child nav host that shows
 * ReviewRequestFragment and ReviewActionFragment.
 */
class FragmentReviewBinding(private val rootView: View) : ViewBinding {
    val toolbar: BottomsheetHeaderBinding = BottomsheetHeaderBinding(rootView.findViewById(R.id.toolbar))

    override fun getRoot(): View = rootView
}
