/*
 * Finds the review question's confirm and cancel buttons once when the binding is built and hands
 * them out. No listeners are set here, and lifecycleOwner is stored but never read.
 */
package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/** Binding of fragment_review_request: the question with its confirm and cancel buttons. */
class FragmentReviewRequestBinding private constructor(private val rootView: View) : ViewBinding {
    val confirmButton: Button = rootView.findViewById(R.id.confirm_button)
    val cancelButton: Button = rootView.findViewById(R.id.cancel_button)

    var lifecycleOwner: LifecycleOwner? = null

    override fun getRoot(): View = rootView

    companion object {
        /**
         * attachToParent goes straight to LayoutInflater.inflate together with parent.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentReviewRequestBinding(inflater.inflate(R.layout.fragment_review_request, parent, attachToParent))
    }
}
