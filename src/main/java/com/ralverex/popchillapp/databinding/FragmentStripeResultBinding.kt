/*
 * Gives the result page typed access to its message text and button, each found once in the
 * inflated layout; the caller fills the text and handles the click.
 */
package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/** Binding of fragment_stripe_result: the onboarding page's message and the close button. */
class FragmentStripeResultBinding private constructor(private val rootView: View) : ViewBinding {
    val titleText: TextView = rootView.findViewById(R.id.titleText)
    /**
     * Typed as Button, so callers can set its label and enabled state without a cast.
     */
    val actionButton: Button = rootView.findViewById(R.id.actionButton)

    var lifecycleOwner: LifecycleOwner? = null

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentStripeResultBinding(inflater.inflate(R.layout.fragment_stripe_result, parent, attachToParent))
    }
}
