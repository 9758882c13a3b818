/*
 * Collects the search results screen's views, found once by id in the inflated layout, for the
 * fragment to drive. The binding only stores them; pairing the tabs with the pager's pages is left
 * to the caller.
 */
package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.ralverex.popchillapp.R

/**
 * Binding of fragment_search_results: the toolbar (with the sort item), the search field, the
 * tabs and the pager of result pages.
 */
class FragmentSearchResultsBinding private constructor(private val rootView: View) : ViewBinding {
    val toolbar: MaterialToolbar = rootView.findViewById(R.id.toolbar)
    val searchInput: EditText = rootView.findViewById(R.id.search_input)
    val tabLayout: TabLayout = rootView.findViewById(R.id.tab_layout)
    /**
     * ViewPager2 shows no page until the caller gives it an adapter, so the pager stays empty
     * until then.
     */
    val viewPager: ViewPager2 = rootView.findViewById(R.id.view_pager)

    var lifecycleOwner: LifecycleOwner? = null

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentSearchResultsBinding(inflater.inflate(R.layout.fragment_search_results, parent, attachToParent))
    }
}
