/*
 * Binds the style step to a StyleListViewModel. The title and subtitle setters write straight into
 * the header views. Once both lifecycle owner and view model are set, in either order, the styles
 * list feeds the recycler's StyleListAdapter, and a second source controls the next button of the
 * shared BottomBar.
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
import unnamed.StyleListAdapter
import unnamed.StyleListViewModel

/**
 * Binding of fragment_listing_select_style: back button, title and subtitle, the view model's
 * styles (shown through the recycler's StyleListAdapter) and the bottom bar, whose next button is
 * enabled while a style is picked.
 */
class FragmentListingSelectStyleBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * backButton is a plain View, and this class sets no listener on it.
     */
    val backButton: View = rootView.findViewById(R.id.backButton)
    val titleView: TextView = rootView.findViewById(R.id.header_title)
    val subtitleView: TextView = rootView.findViewById(R.id.header_subtitle)
    val recyclerView: RecyclerView = rootView.findViewById(R.id.recyclerView)
    val bottomBar = FragmentListingSelectSizeTypeBinding.BottomBar(rootView.findViewById(R.id.bottomBar))

    var lifecycleOwner: LifecycleOwner? = null
        set(value) { field = value; bind() }
    var viewModel: StyleListViewModel? = null
        set(value) { field = value; bind() }
    var title: String? = null
        set(value) { field = value; titleView.text = value }
    var subtitle: String? = null
        set(value) { field = value; subtitleView.text = value }

    private fun bind() {
        val owner = lifecycleOwner ?: return
        val model = viewModel ?: return
        // Lists are dropped if the recycler's adapter is not a StyleListAdapter.
        model.stylesLiveData.observe(owner) { (recyclerView.adapter as? StyleListAdapter)?.submitList(it) }
        // Next follows stylesFlow, not the displayed list. An empty list disables it and any
        // non-empty list enables it, whatever stylesLiveData shows.
        model.stylesFlow.observe(owner) { bottomBar.nextButton.isEnabled = it.isNotEmpty() }
    }

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentListingSelectStyleBinding(inflater.inflate(R.layout.fragment_listing_select_style, parent, attachToParent))
    }
}
