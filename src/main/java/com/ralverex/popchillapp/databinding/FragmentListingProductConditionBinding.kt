/*
 * Wraps the condition list screen, whose toolbar is a nested ProgressToolbar found inside the
 * toolbar view. Two plain properties push straight into views when set: category becomes the
 * toolbar title, and isOverview hides the confirm button when true and shows it when false.
 * Nothing observes a view model here, and lifecycleOwner is only stored.
 */
package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/**
 * Binding of fragment_listing_product_condition, the condition list: a toolbar titled with the
 * category, the conditions and a confirm button, which an overview does not show.
 */
class FragmentListingProductConditionBinding private constructor(private val rootView: View) : ViewBinding {
    val toolbar = ProgressToolbar(rootView.findViewById(R.id.toolbar))
    val conditionList: RecyclerView = rootView.findViewById(R.id.condition_list)
    val conditionConfirmBtn: Button = rootView.findViewById(R.id.condition_confirm_btn)

    var lifecycleOwner: LifecycleOwner? = null
    /**
     * Only this setter changes the button's visibility. Until isOverview is first set, the button
     * keeps whatever the layout gives it, even though the field starts out false.
     */
    var isOverview: Boolean = false
        set(value) { field = value; conditionConfirmBtn.isVisible = !value }
    /**
     * Setting null clears the toolbar title.
     */
    var category: String? = null
        set(value) { field = value; toolbar.title.text = value }

    override fun getRoot(): View = rootView

    /** The screen's toolbar: back button, title and progress. */
    class ProgressToolbar(private val rootView: View) : ViewBinding {
        val btnNavigation: ImageButton = rootView.findViewById(R.id.btn_navigation)
        val title: TextView = rootView.findViewById(R.id.toolbar_title)
        val progress: ProgressBar = rootView.findViewById(R.id.progress)

        override fun getRoot(): View = rootView
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentListingProductConditionBinding(inflater.inflate(R.layout.fragment_listing_product_condition, parent, attachToParent))
    }
}
