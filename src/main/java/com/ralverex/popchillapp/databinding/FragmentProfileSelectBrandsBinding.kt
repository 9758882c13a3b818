/*
 * Links the brand step's list and button to ProductBrandViewModel once both a lifecycle owner and
 * the view model are set, in either order. Each brands emission replaces the items of the list's
 * BrandListAdapter and redraws the whole list. loadingState turns the action button on only in
 * DEFAULT. progressBar and emptyText are only handed out; nothing here drives them.
 */
package com.ralverex.popchillapp.databinding

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R
import unnamed.BrandListAdapter
import unnamed.ButtonState
import unnamed.ProductBrandViewModel

/**
 * Binding of the brand step (fragment_profile_select_brands). With a lifecycle owner and a view
 * model it shows the view model's brands in the list and enables the button only in DEFAULT.
 */
class FragmentProfileSelectBrandsBinding private constructor(
    private val rootView: View,
    val recyclerView: RecyclerView,
    val actionButton: Button,
    val progressBar: ProgressBar,
    val emptyText: TextView,
) : ViewBinding {

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            bindViewModel()
        }

    var viewModel: ProductBrandViewModel? = null
        set(value) {
            field = value
            bindViewModel()
        }

    override fun getRoot(): View = rootView

    /**
     * Suppresses the lint warning raised by the full-list redraw below.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun bindViewModel() {
        // Returns until both values are set; each later call with both set adds one more pair of
        // observers.
        val owner = lifecycleOwner ?: return
        val model = viewModel ?: return
        // With no adapter yet, or one of another type, the emission is dropped, and only a later
        // emission reaches an adapter attached afterwards.
        model.brands.observe(owner) { list ->
            (recyclerView.adapter as? BrandListAdapter)?.let { adapter ->
                adapter.setItems(list)
                // A full redraw, because setItems reports no positions of what changed.
                adapter.notifyDataSetChanged()
            }
        }
        // DEFAULT enables the button; LOADING, DISABLED and any other state disable it.
        model.loadingState.observe(owner) { state -> actionButton.isEnabled = state == ButtonState.DEFAULT }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentProfileSelectBrandsBinding {
            val root = inflater.inflate(R.layout.fragment_profile_select_brands, parent, false)
            // Inflated unattached and added by hand, so root stays the layout's own root whatever
            // attachToParent is.
            if (attachToParent) parent?.addView(root)
            return FragmentProfileSelectBrandsBinding(
                root,
                root.findViewById(R.id.recyclerView),
                root.findViewById(R.id.actionButton),
                root.findViewById(R.id.progressBar),
                root.findViewById(R.id.emptyText),
            )
        }
    }
}
