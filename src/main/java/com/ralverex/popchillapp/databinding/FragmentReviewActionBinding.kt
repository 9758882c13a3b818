/*
 * Exposes the close and review buttons. showCloseButton drives the close button's visibility
 * directly, and assigning viewModel installs the review button's click handler. lifecycleOwner is
 * only stored.
 */
package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R
import unnamed.ReviewViewModel

/** Binding of fragment_review_action: the close button and the button that asks for the review page. */
class FragmentReviewActionBinding private constructor(private val rootView: View) : ViewBinding {
    val closeButton: ImageView = rootView.findViewById(R.id.close_button)
    val reviewButton: Button = rootView.findViewById(R.id.review_button)

    var lifecycleOwner: LifecycleOwner? = null

    /**
     * isVisible false means GONE. The false default is never pushed to the view, so the layout's
     * own visibility holds until the property is first assigned.
     */
    var showCloseButton: Boolean = false
        set(value) {
            field = value
            closeButton.isVisible = value
        }

    /** A tap on the review button sets the view model's review action. */
    var viewModel: ReviewViewModel? = null
        set(value) {
            field = value
            // The listener captures the assigned value, so a later assignment replaces it. After
            // an assignment of null, taps do nothing.
            reviewButton.setOnClickListener { value?.reviewAction?.value = Unit }
        }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentReviewActionBinding(inflater.inflate(R.layout.fragment_review_action, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}
