/*
 * Holds the views of the style list screen, found by id when inflate builds the binding, and keeps
 * a lifecycle owner and a view model that the caller sets. bind only stores the model: it
 * registers no observers and sets no views. Here, then, it does not matter whether lifecycleOwner
 * is set before or after bind is called.
 */
package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.ralverex.popchillapp.R
import unnamed.ExploreStyleListViewModel

/** Binding of fragment_explore_style_list: the app bar with its toolbar, and the list. */
class FragmentExploreStyleListBinding private constructor(private val rootView: View) : ViewBinding {
    val appBar: AppBarLayout = rootView.findViewById(R.id.app_bar)
    val toolbar: MaterialToolbar = rootView.findViewById(R.id.toolbar)
    val recyclerView: RecyclerView = rootView.findViewById(R.id.recycler_view)

    var lifecycleOwner: LifecycleOwner? = null
    var viewModel: ExploreStyleListViewModel? = null

    /**
     * Has the same effect as assigning viewModel directly.
     */
    fun bind(viewModel: ExploreStyleListViewModel?) {
        this.viewModel = viewModel
    }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentExploreStyleListBinding(inflater.inflate(R.layout.fragment_explore_style_list, parent, attachToParent))
    }
}
