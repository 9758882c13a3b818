/*
 * Binds the size type step. headerTitle is written straight into the header title, and once a
 * lifecycle owner is set, the listing view model's sizes go to the recycler's ProductSizeAdapter.
 * BottomBar, holding cancel and next, is shared with the size and style steps' bindings, and each
 * of them finds it under its own bottomBar view.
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
import unnamed.ListProductViewModel
import unnamed.ProductSizeAdapter

/**
 * Binding of fragment_listing_select_size_type: the header title, the listing view model's size
 * groups (shown through the recycler's ProductSizeAdapter) and the bottom bar.
 */
class FragmentListingSelectSizeTypeBinding private constructor(private val rootView: View) : ViewBinding {
    val titleView: TextView = rootView.findViewById(R.id.header_title)
    val recyclerView: RecyclerView = rootView.findViewById(R.id.recyclerView)
    val bottomBar = BottomBar(rootView.findViewById(R.id.bottomBar))

    var lifecycleOwner: LifecycleOwner? = null
        set(value) { field = value; bind() }
    var viewModel: ListProductViewModel? = null
        set(value) { field = value; bind() }
    var headerTitle: String? = null
        set(value) { field = value; titleView.text = value }

    private fun bind() {
        val owner = lifecycleOwner ?: return
        // Both setters call this. It returns without an owner, observes nothing without a view
        // model, and drops lists while the adapter is not a ProductSizeAdapter.
        viewModel?.sizes?.observe(owner) { (recyclerView.adapter as? ProductSizeAdapter)?.submitList(it) }
    }

    override fun getRoot(): View = rootView

    /** The listing steps' bottom bar: cancel and next. */
    class BottomBar(private val rootView: View) : ViewBinding {
        /**
         * These buttons are only looked up here; this class gives them no listeners.
         */
        val cancelButton: Button = rootView.findViewById(R.id.cancelButton)
        val nextButton: Button = rootView.findViewById(R.id.nextButton)

        override fun getRoot(): View = rootView
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentListingSelectSizeTypeBinding(inflater.inflate(R.layout.fragment_listing_select_size_type, parent, attachToParent))
    }
}
