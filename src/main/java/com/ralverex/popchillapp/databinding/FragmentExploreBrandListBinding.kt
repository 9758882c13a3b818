/*
 * Holds the views of the brand list screen and connects its search field to the view model.
 * Assigning viewModel installs a query listener that copies every change to the field's text into
 * the model's searchQuery. The model therefore sees each keystroke, not only submitted queries.
 */
package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.appcompat.widget.SearchView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.ralverex.popchillapp.R
import unnamed.ExploreBrandListViewModel

/** Binding of fragment_explore_brand_list: the app bar with its toolbar and search field, and the list. */
class FragmentExploreBrandListBinding private constructor(private val rootView: View) : ViewBinding {
    val appBar: AppBarLayout = rootView.findViewById(R.id.app_bar)
    val toolbar: MaterialToolbar = rootView.findViewById(R.id.toolbar)
    val recyclerView: RecyclerView = rootView.findViewById(R.id.recycler_view)
    val searchView: SearchView = rootView.findViewById(R.id.search_view)

    var lifecycleOwner: LifecycleOwner? = null
    /** The screen's view model: the search field hands it what is typed, as its search query. */
    var viewModel: ExploreBrandListViewModel? = null
        set(value) {
            field = value
            // This listener replaces any earlier one, so the latest assignment decides where the
            // text goes; with a null model the listener still runs but stores nothing.
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves the submit to SearchView's own handling; the query has
                // already reached the model through onQueryTextChange.
                override fun onQueryTextSubmit(query: String?) = false

                override fun onQueryTextChange(newText: String?): Boolean {
                    // A null text is stored as an empty string, so clearing the field sets
                    // searchQuery to "". Typing "ab" stores "a" and then "ab".
                    value?.searchQuery?.value = newText.orEmpty()
                    return true
                }
            })
        }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentExploreBrandListBinding(inflater.inflate(R.layout.fragment_explore_brand_list, parent, attachToParent))
    }
}
