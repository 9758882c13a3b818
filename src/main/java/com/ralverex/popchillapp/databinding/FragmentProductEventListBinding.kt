/*
 * Finds the event list's toolbar and title text once at construction. It also wraps the content
 * view in ContentProductEventListBinding, so that section's own views are reached through content.
 * lifecycleOwner and viewModel are plain fields that this class never reads.
 */
package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.ralverex.popchillapp.R
import unnamed.ProductList2ViewModel

/** Binding of fragment_product_event_list: the toolbar with its title, and the list's content. */
class FragmentProductEventListBinding private constructor(private val rootView: View) : ViewBinding {
    val toolbar: MaterialToolbar = rootView.findViewById(R.id.toolbar)
    val toolbarTitle: TextView = rootView.findViewById(R.id.toolbar_title)
    /**
     * Built over the content view rather than the whole layout, so its lookups stay inside that
     * section.
     */
    val content = ContentProductEventListBinding(rootView.findViewById(R.id.content))

    var lifecycleOwner: LifecycleOwner? = null
    var viewModel: ProductList2ViewModel? = null

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentProductEventListBinding(inflater.inflate(R.layout.fragment_product_event_list, parent, attachToParent))
    }
}
