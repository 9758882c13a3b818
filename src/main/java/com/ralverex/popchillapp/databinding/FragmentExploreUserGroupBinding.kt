/*
 * Holds the views of a user group screen and ties them to its view model. bind observes the
 * model's loading state to show or hide the progress bar, and collects searchQuery into the
 * toolbar title. Both are tied to lifecycleOwner, so lifecycleOwner must be set before bind is
 * called.
 */
package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.ralverex.popchillapp.R
import kotlinx.coroutines.launch
import unnamed.InputStateViewModel

/**
 * Binding of fragment_explore_user_group: the app bar with its toolbar (titled with the group's
 * name) and progress bar (shown while a load runs), and the list.
 */
class FragmentExploreUserGroupBinding private constructor(private val rootView: View) : ViewBinding {
    val appBar: AppBarLayout = rootView.findViewById(R.id.app_bar)
    val toolbar: MaterialToolbar = rootView.findViewById(R.id.toolbar)
    val progressBar: LinearProgressIndicator = rootView.findViewById(R.id.progress_bar)
    val recyclerView: RecyclerView = rootView.findViewById(R.id.recycler_view)

    var lifecycleOwner: LifecycleOwner? = null
    var viewModel: InputStateViewModel? = null

    /** Binds [viewModel] for the view's life: set [lifecycleOwner] first. */
    fun bind(viewModel: InputStateViewModel?) {
        this.viewModel = viewModel
        // Without an owner, the model is only stored and nothing is observed; setting
        // lifecycleOwner afterwards does not start observation.
        val owner = lifecycleOwner ?: return
        viewModel ?: return
        // true shows the bar; false or null hides it and frees its space, since the visibility is
        // GONE.
        viewModel.loadingState.observe(owner) { progressBar.visibility = if (it == true) View.VISIBLE else View.GONE }
        owner.lifecycleScope.launch {
            // Collection runs only while the owner is at least STARTED: it is cancelled on stop
            // and started again on the next start.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null title is skipped, so the toolbar keeps its last title.
                viewModel.searchQuery.collect { title -> if (title != null) toolbar.title = title }
            }
        }
    }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentExploreUserGroupBinding(inflater.inflate(R.layout.fragment_explore_user_group, parent, attachToParent))
    }
}
