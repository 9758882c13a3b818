/*
 * Holds the saved-items screen's app bar, toolbar, list, progress indicator and empty-state text,
 * each found by id once when the private constructor receives the root from inflate. No state is
 * bound here, so whoever holds the binding drives what these views show.
 */
package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import android.widget.TextView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.ralverex.popchillapp.R

/** Binding of fragment_home_saved: the app bar with its toolbar, and the list. */
class FragmentHomeSavedBinding private constructor(private val rootView: View) : ViewBinding {
    val appBar: AppBarLayout = rootView.findViewById(R.id.app_bar)
    val toolbar: MaterialToolbar = rootView.findViewById(R.id.toolbar)
    val recyclerView: RecyclerView = rootView.findViewById(R.id.recycler_view)
    val progressIndicator: CircularProgressIndicator = rootView.findViewById(R.id.progress_indicator)
    val emptyText: TextView = rootView.findViewById(R.id.empty_text)

    /**
     * Only stored; nothing in this class observes through it.
     */
    var lifecycleOwner: LifecycleOwner? = null

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Inflates fragment_home_saved and wraps the resulting root. attachToParent goes straight
         * to the inflater.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentHomeSavedBinding(inflater.inflate(R.layout.fragment_home_saved, parent, attachToParent))
    }
}
