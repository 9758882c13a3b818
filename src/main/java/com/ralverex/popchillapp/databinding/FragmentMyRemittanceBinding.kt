/*
 * Binds the remittance screen to a RemittanceViewModel through the vm setter, which needs
 * lifecycleOwner to be set first. With no owner, the setter stores the model and returns without
 * observing anything. Each remittance value decides which of the three account links show,
 * hasError toggles the error text, and the list gets its vertical layout manager at construction.
 */
package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.ralverex.popchillapp.R
import unnamed.RemittanceViewModel

/**
 * Binding of fragment_my_remittance: the payout account's links (dashboard, new account, continue
 * the sign-up) as the view model's remittance names them, the empty notice, and the billing list.
 */
class FragmentMyRemittanceBinding private constructor(private val rootView: View) : ViewBinding {
    val toolbar: MaterialToolbar = rootView.findViewById(R.id.toolbar)
    val subtitleView: TextView = rootView.findViewById(R.id.subtitleView)
    val hintView: TextView = rootView.findViewById(R.id.hintView)
    val positiveButton: Button = rootView.findViewById(R.id.positiveButton)
    val negativeButton: Button = rootView.findViewById(R.id.negativeButton)
    val errorView: TextView = rootView.findViewById(R.id.errorView)
    /**
     * The layout manager is set while the binding is built, so the holder has to supply only an
     * adapter.
     */
    val list: RecyclerView = rootView.findViewById<RecyclerView>(R.id.list).apply { layoutManager = LinearLayoutManager(context) }

    var lifecycleOwner: LifecycleOwner? = null

    var vm: RemittanceViewModel? = null
        set(value) {
            field = value
            val owner = lifecycleOwner ?: return
            // Each check compares with true, so a null remittance hides all three views. For
            // example, isShowNew true with the other two false shows only the positive button.
            value?.remittances?.observe(owner) { remittance ->
                subtitleView.isVisible = remittance?.isShowDashboard == true
                positiveButton.isVisible = remittance?.isShowNew == true
                negativeButton.isVisible = remittance?.isShowContinue == true
            }
            // A null hasError hides the error text.
            value?.hasError?.observe(owner) { errorView.isVisible = it == true }
        }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentMyRemittanceBinding(inflater.inflate(R.layout.fragment_my_remittance, parent, attachToParent))
    }
}
