/*
 * Binds the size step onto the fragment_listing_select_size_type layout and reuses the size type
 * step's BottomBar. Once both lifecycleOwner and viewModel are set, a change to either sizes or
 * selectedSize rebuilds the shown list. The groups of the current size type go, together with the
 * selected size, to addHeaderAndSubmitList on the adapter's uiScope.
 */
package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R
import kotlinx.coroutines.launch
import unnamed.ListProductViewModel
import unnamed.MixedItemAdapter2
import unnamed.addHeaderAndSubmitList

/**
 * Binding of the size step (on the size type step's layout): the header title, the sizes of the
 * listing's size type in the recycler's MixedItemAdapter2 (shown anew, as copies, with the chosen
 * size marked whenever it changes) and the bottom bar.
 */
class FragmentListingSelectSizeBinding private constructor(private val rootView: View) : ViewBinding {
    private val titleView: TextView = rootView.findViewById(R.id.header_title)
    val recyclerView: RecyclerView = rootView.findViewById(R.id.recyclerView)
    val bottomBar = FragmentListingSelectSizeTypeBinding.BottomBar(rootView.findViewById(R.id.bottomBar))

    var lifecycleOwner: LifecycleOwner? = null
        set(value) { field = value; bind() }
    var viewModel: ListProductViewModel? = null
        set(value) { field = value; bind() }
    var headerTitle: String? = null
        set(value) { field = value; titleView.text = value }

    private fun bind() {
        val owner = lifecycleOwner ?: return
        val model = viewModel ?: return
        // Runs on each change of sizes or selectedSize. sizeType is only read, so changing it
        // alone does not refresh the list, and a group matches only when its type equals
        // sizeType's value. Groups and their sizes are copied, so the adapter never holds the view
        // model's group or size objects. With no MixedItemAdapter2, nothing is launched.
        val show = { _: Any? ->
            val adapter = recyclerView.adapter as? MixedItemAdapter2
            val groups = model.sizes.value.orEmpty().filter { it.type == model.sizeType.value }
                .map { it.copy(sizes = it.sizes.map { size -> size.copy() }) }
            adapter?.uiScope?.launch { addHeaderAndSubmitList(groups, model.selectedSize.value, adapter) }
            Unit
        }
        model.sizes.observe(owner, show)
        model.selectedSize.observe(owner, show)
    }

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentListingSelectSizeBinding(inflater.inflate(R.layout.fragment_listing_select_size_type, parent, attachToParent))
    }
}
