/*
 * Holds the views of the category list screen, found by id when inflate builds the binding. It
 * also keeps a lifecycle owner and a view model for the caller to set. The model is private and is
 * written only through setViewModel; this class binds no view to it.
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
import unnamed.ExploreCategoryListViewModel

/** Binding of fragment_explore_category_list: the app bar with its toolbar, and the list. */
class FragmentExploreCategoryListBinding private constructor(private val rootView: View) : ViewBinding {
    val appBar: AppBarLayout = rootView.findViewById(R.id.app_bar)
    val toolbar: MaterialToolbar = rootView.findViewById(R.id.toolbar)
    val recyclerView: RecyclerView = rootView.findViewById(R.id.recycler_view)

    var lifecycleOwner: LifecycleOwner? = null
    /**
     * Reachable only through setViewModel; nothing in this class reads it back.
     */
    private var viewModel: ExploreCategoryListViewModel? = null

    fun setViewModel(viewModel: ExploreCategoryListViewModel?) {
        this.viewModel = viewModel
    }

    override fun getRoot(): View = rootView

    companion object {
        /**
         * attachToParent true adds the root to parent at once; otherwise the caller attaches it.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentExploreCategoryListBinding(inflater.inflate(R.layout.fragment_explore_category_list, parent, attachToParent))
    }
}
