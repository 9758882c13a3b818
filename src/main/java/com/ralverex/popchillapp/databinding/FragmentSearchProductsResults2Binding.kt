package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.tabs.TabLayout
import com.ralverex.popchillapp.R

/**
 * Binding of fragment_search_products_results2: the toolbar with the search box, the sort tabs and
 * filter button, the quick-filter row ([brandSeries]) and the results grid with its states
 * ([resultsContent]); [messageContainer] holds the snackbars.
 */
class FragmentSearchProductsResults2Binding private constructor(private val rootView: View) : ViewBinding {
    val messageContainer: View = rootView.findViewById(R.id.message_container)
    val toolbar: MaterialToolbar = rootView.findViewById(R.id.toolbar)
    val searchEditText: EditText = rootView.findViewById(R.id.search_edit_text)
    val sortTabs: TabLayout = rootView.findViewById(R.id.sort_tabs)
    val filterButton: View = rootView.findViewById(R.id.filter_button)
    val brandSeries = BrandSeries(rootView.findViewById(R.id.brand_series))
    val resultsContent = ResultsContent(rootView.findViewById(R.id.results_content))

    var lifecycleOwner: LifecycleOwner? = null

    /** The quick-filter row: its options and the button that opens the whole filter. */
    class BrandSeries(val root: View) {
        val brandList: RecyclerView = root.findViewById(R.id.brand_list)
        val brandSeeAllButton: View = root.findViewById(R.id.brand_see_all_button)
    }

    /** The results grid with its empty, loading and no-results views. */
    class ResultsContent(val root: View) {
        val productList: RecyclerView = root.findViewById(R.id.product_list)
        val emptyView: View = root.findViewById(R.id.empty_view)
        val noResultsView: View = root.findViewById(R.id.no_results_view)
        val loadingView: View = root.findViewById(R.id.loading_view)
        val progressIndicator: LinearProgressIndicator = root.findViewById(R.id.progress_indicator)
    }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentSearchProductsResults2Binding(inflater.inflate(R.layout.fragment_search_products_results2, parent, attachToParent))
    }
}
