/*
 * Holds the views of the billing details screen, found by id when inflate builds the binding. The
 * list gets a vertical LinearLayoutManager at once, so a caller only has to set an adapter.
 * Assigning billingId writes the formatted title into titleView.
 */
package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.ralverex.popchillapp.R
import unnamed.WalletViewModel

/** Binding of fragment_billing_order_details: the bill's number under the toolbar and the bill's rows. */
class FragmentBillingOrderDetailsBinding private constructor(private val rootView: View) : ViewBinding {
    val toolbar: MaterialToolbar = rootView.findViewById(R.id.toolbar)
    /**
     * LinearLayoutManager(context) lays rows out vertically, and RecyclerView lays out no rows
     * until it has a layout manager.
     */
    val recyclerView: RecyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView).apply { layoutManager = LinearLayoutManager(context) }
    private val titleView: TextView = rootView.findViewById(R.id.titleView)

    var lifecycleOwner: LifecycleOwner? = null
    var vm: WalletViewModel? = null

    var billingId: String? = null
        set(value) {
            field = value
            // The title changes only on assignment. For example, billingId = "B123" fills the
            // billing_details_number string with "B123".
            titleView.text = rootView.context.getString(R.string.billing_details_number, value)
        }

    override fun getRoot(): View = rootView

    companion object {
        /**
         * With a non-null parent, the root's layout params come from parent; attachToParent true
         * also adds the root to it.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentBillingOrderDetailsBinding(inflater.inflate(R.layout.fragment_billing_order_details, parent, attachToParent))
    }
}
