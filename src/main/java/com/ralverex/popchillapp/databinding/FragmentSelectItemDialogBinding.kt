/*
 * Builds the list picker's binding by inflating the layout and passing the found views into the
 * constructor, so a binding never exists with only some of its views. The header views are wrapped
 * in Header, and the title property mirrors its value into the header's text view.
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

/** Binding of the list picker (fragment_select_item_dialog): its header, rows and confirm button. */
class FragmentSelectItemDialogBinding private constructor(
    private val rootView: View,
    val topIncludedHeader: Header,
    val recyclerviewSelectItem: RecyclerView,
    val confirmSelection: Button,
) : ViewBinding {

    /** The header: the title, a milestone mark and the close button. */
    class Header(val titleText: TextView, val milestone: View, val dialogClose: View)

    var lifecycleOwner: LifecycleOwner? = null

    var title: String? = null
        set(value) {
            field = value
            topIncludedHeader.titleText.text = value
        }

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Lets Java callers call inflate on the class itself.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSelectItemDialogBinding {
            // Inflating with attach false keeps root as the inflated layout even when a parent is
            // given, while the parent still supplies its layout params; attaching then happens by
            // hand below, and only when a parent exists, so a true flag with a null parent
            // attaches nothing.
            val root = inflater.inflate(R.layout.fragment_select_item_dialog, parent, false)
            if (attachToParent) parent?.addView(root)
            return FragmentSelectItemDialogBinding(
                root,
                Header(root.findViewById(R.id.titleText), root.findViewById(R.id.milestone), root.findViewById(R.id.dialogClose)),
                root.findViewById(R.id.recyclerviewSelectItem),
                root.findViewById(R.id.confirmSelection),
            )
        }
    }
}
