/*
 * Binds the defect photo step to a DefectViewModel through two explicit setters, setLifecycleOwner
 * and bindItem, and either may come first. Each calls bind, which returns early until both are
 * present. Then it observes the view model's photos into the recycler's PhotoListAdapter and its
 * loading flag into the progress bar. The toolbar, container and next button are only exposed for
 * the caller to wire.
 */
package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.ralverex.popchillapp.R
import unnamed.DefectViewModel
import unnamed.PhotoListAdapter

/**
 * Binding of fragment_listing_list_defect_photo, the defect photo step: toolbar, a link back to the
 * photos, the blocks with their photos (the view model's, in the recycler's PhotoListAdapter), a
 * progress bar shown while loading, and the next button.
 */
class FragmentListingListDefectPhotoBinding private constructor(private val rootView: View) : ViewBinding {
    val toolbar: MaterialToolbar = rootView.findViewById(R.id.toolbar)
    val progressIndicator: LinearProgressIndicator = rootView.findViewById(R.id.progress_indicator)
    val container: View = rootView.findViewById(R.id.container)
    val recyclerView: RecyclerView = rootView.findViewById(R.id.recycler_view)
    val button: Button = rootView.findViewById(R.id.button)

    /**
     * Private, so only setLifecycleOwner can change it.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    private var item: DefectViewModel? = null

    fun setLifecycleOwner(owner: LifecycleOwner?) {
        lifecycleOwner = owner
        bind()
    }

    fun bindItem(viewModel: DefectViewModel?) {
        item = viewModel
        bind()
    }

    private fun bind() {
        val owner = lifecycleOwner ?: return
        val viewModel = item ?: return
        // Because of the as? cast, photos are dropped while the recycler's adapter is missing or
        // is not a PhotoListAdapter.
        viewModel.photos.observe(owner) { (recyclerView.adapter as? PhotoListAdapter)?.submitList(it) }
        // A null loading value counts as not loading and hides the bar.
        viewModel.loading.observe(owner) { progressIndicator.isVisible = it == true }
    }

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentListingListDefectPhotoBinding(inflater.inflate(R.layout.fragment_listing_list_defect_photo, parent, attachToParent))
    }
}
