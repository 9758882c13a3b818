/*
 * Ties the style step's apply button to StylePickerViewModel's loadState once both lifecycleOwner
 * and viewModel are set, whichever comes first. styleRecycler and emptyText are only found and
 * handed out; no code here fills the list or shows the empty text.
 */
package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R
import unnamed.ButtonState
import unnamed.StylePickerViewModel

/**
 * Binding of the style step (fragment_profile_select_styles). With a lifecycle owner and a view
 * model its button is enabled only in DEFAULT.
 */
class FragmentProfileSelectStylesBinding private constructor(
    private val rootView: View,
    val styleRecycler: RecyclerView,
    val applyButton: Button,
    val emptyText: TextView,
) : ViewBinding {

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            bindViewModel()
        }

    var viewModel: StylePickerViewModel? = null
        set(value) {
            field = value
            bindViewModel()
        }

    override fun getRoot(): View = rootView

    /**
     * Returns early until both values are set; each later call with both set registers one more
     * loadState observer.
     */
    private fun bindViewModel() {
        val owner = lifecycleOwner ?: return
        val model = viewModel ?: return
        // Only DEFAULT enables the button; every other state disables it.
        model.loadState.observe(owner) { state -> applyButton.isEnabled = state == ButtonState.DEFAULT }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentProfileSelectStylesBinding {
            val root = inflater.inflate(R.layout.fragment_profile_select_styles, parent, false)
            // Added to parent by hand after inflating unattached, so rootView is always the
            // inflated layout root.
            if (attachToParent) parent?.addView(root)
            return FragmentProfileSelectStylesBinding(
                root,
                root.findViewById(R.id.styleRecycler),
                root.findViewById(R.id.applyButton),
                root.findViewById(R.id.emptyText),
            )
        }
    }
}
