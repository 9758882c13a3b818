/*
 * Finds the order list screen's three views once, when the binding is built from the inflated
 * fragment_order_list, and hands them out as fields. Nothing here sets their contents or
 * visibility, so showing the list or the empty picture and text is left to whoever holds the
 * binding.
 */
package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/** Binding of fragment_order_list: the list and the picture and text shown when it is empty. */
class FragmentOrderListBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * Each view is looked up once in the constructor. Later reads reuse these references instead
     * of searching the layout again.
     */
    val rvOrderList: RecyclerView = rootView.findViewById(R.id.rv_order_list)
    val imgEmptyData: ImageView = rootView.findViewById(R.id.img_empty_data)
    val tvEmptyData: TextView = rootView.findViewById(R.id.tv_empty_data)

    /**
     * Only stored: no code in this class reads it, so setting it starts no observation.
     */
    var lifecycleOwner: LifecycleOwner? = null

    override fun getRoot(): View = rootView

    companion object {
        /**
         * attachToParent goes straight to LayoutInflater.inflate, and parent supplies the layout
         * params for the inflated root.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentOrderListBinding(inflater.inflate(R.layout.fragment_order_list, parent, attachToParent))
    }
}
