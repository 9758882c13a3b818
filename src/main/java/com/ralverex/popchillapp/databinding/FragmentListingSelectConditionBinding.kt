/*
 * Binds the condition sheet: a SheetHeader with handle, title and close, the conditions list and
 * the apply button. headerTitle is written straight to the header title. The conditions LiveData
 * of a ListProductViewModel is observed into the recycler's ConditionAdapter2 once a lifecycle
 * owner is set, whichever of owner and view model comes first. SheetHeader is also used by the
 * category sheet's binding.
 */
package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R
import unnamed.ConditionAdapter2
import unnamed.ListProductViewModel

/**
 * Binding of fragment_listing_select_condition, the condition sheet: its header, the conditions
 * (the listing view model's choices, shown through the recycler's ConditionAdapter2) and the apply
 * button.
 */
class FragmentListingSelectConditionBinding private constructor(private val rootView: View) : ViewBinding {
    val header = SheetHeader(rootView.findViewById(R.id.header))
    val conditionsRecycler: RecyclerView = rootView.findViewById(R.id.conditionsRecycler)
    val applyButton: Button = rootView.findViewById(R.id.applyButton)

    var lifecycleOwner: LifecycleOwner? = null
        set(value) { field = value; bind() }
    var listingViewModel: ListProductViewModel? = null
        set(value) { field = value; bind() }
    var headerTitle: String? = null
        set(value) { field = value; header.title.text = value }

    private fun bind() {
        val owner = lifecycleOwner ?: return
        // Lists are dropped while the recycler has no ConditionAdapter2, and nothing is observed
        // while listingViewModel is null.
        listingViewModel?.conditions?.observe(owner) { (conditionsRecycler.adapter as? ConditionAdapter2)?.submitList(it) }
    }

    override fun getRoot(): View = rootView

    /** A sheet's header: drag handle, title and close button. */
    class SheetHeader(private val rootView: View) : ViewBinding {
        /**
         * handle and closeButton are plain View fields, and this class attaches no listeners to
         * them.
         */
        val handle: View = rootView.findViewById(R.id.handle)
        val title: TextView = rootView.findViewById(R.id.header_title)
        val closeButton: View = rootView.findViewById(R.id.close_button)

        override fun getRoot(): View = rootView
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentListingSelectConditionBinding(inflater.inflate(R.layout.fragment_listing_select_condition, parent, attachToParent))
    }
}
