/*
 * Builds the list sheet's binding by inflating fragment_info_dialog, grouping its title, milestone
 * and close views into a shared Header, and handing over the description recycler. The title
 * property is the only piece of state, and setting it writes straight into the header's title
 * text.
 */
package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/** Binding of the list sheets (fragment_info_dialog): the header and the rows. */
class FragmentInfoDialogBinding private constructor(
    private val rootView: View,
    val topIncludedHeader: FragmentSelectItemDialogBinding.Header,
    val recyclerviewDescription: RecyclerView,
) : ViewBinding {

    var lifecycleOwner: LifecycleOwner? = null

    var title: String? = null
        set(value) {
            field = value
            topIncludedHeader.titleText.text = value
        }

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentInfoDialogBinding {
            // The root is inflated unattached and then added by hand. It is attached only when
            // attachToParent is true and parent is non-null, so a null parent with true leaves it
            // detached.
            val root = inflater.inflate(R.layout.fragment_info_dialog, parent, false)
            if (attachToParent) parent?.addView(root)
            return FragmentInfoDialogBinding(
                root,
                FragmentSelectItemDialogBinding.Header(root.findViewById(R.id.titleText), root.findViewById(R.id.milestone), root.findViewById(R.id.dialogClose)),
                root.findViewById(R.id.recyclerview_description),
            )
        }
    }
}
