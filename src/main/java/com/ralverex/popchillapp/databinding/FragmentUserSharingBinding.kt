/*
 * Wraps the sharing sheet's views, each found once by id, with its header built as a nested
 * binding over the header view. Building the binding already puts the sheet's title into that
 * header, so callers only fill the list and toggle the progress and empty views.
 */
package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.ralverex.popchillapp.R
import unnamed.BottomsheetHeaderBinding

/** Binding of fragment_user_sharing: the sheet's header, the list, its progress and its empty label. */
class FragmentUserSharingBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * The title is set from a string resource during construction, before any caller runs, so a
     * later setText on title replaces it.
     */
    val awaitStart = BottomsheetHeaderBinding(rootView.findViewById(R.id.sharing_header)).apply { title.setText(R.string.user_sharing_title) }
    val recyclerView: RecyclerView = rootView.findViewById(R.id.recycler_view)
    val progressIndicator: CircularProgressIndicator = rootView.findViewById(R.id.progress_indicator)
    val label: TextView = rootView.findViewById(R.id.empty_text)

    var lifecycleOwner: LifecycleOwner? = null

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentUserSharingBinding(inflater.inflate(R.layout.fragment_user_sharing, parent, attachToParent))
    }
}
