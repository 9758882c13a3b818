/*
 * Shows one wallet activity's details by observing the view model's LiveData and writing each
 * update into four text views. Observation starts only in the viewModel setter and only when a
 * lifecycle owner is already set, so lifecycleOwner must be assigned first.
 */
package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.ralverex.popchillapp.R
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.WalletViewModel

/**
 * Binding of fragment_wallet_activity_details: the view model's activity details (title, amount,
 * description and date) shown while the lifecycle owner is alive.
 */
class FragmentWalletActivityDetailsBinding private constructor(private val rootView: View) : ViewBinding {
    val toolbar: MaterialToolbar = rootView.findViewById(R.id.toolbar)
    val titleView: TextView = rootView.findViewById(R.id.titleView)
    val moneyView: TextView = rootView.findViewById(R.id.moneyView)
    val descriptionView: TextView = rootView.findViewById(R.id.descriptionView)
    val dateView: TextView = rootView.findViewById(R.id.dateView)

    var lifecycleOwner: LifecycleOwner? = null

    var viewModel: WalletViewModel? = null
        set(value) {
            field = value
            // Without an owner the view model is stored but never observed, and setting the owner
            // afterwards does not start observing. Each assignment of a non-null model adds
            // another observer, and assigning null removes none.
            val owner = lifecycleOwner ?: return
            value?.activityDetails?.observe(owner) { details ->
                titleView.text = details?.title
                // Formats with the default locale; a missing amount shows as 0, and an amount of
                // 1234567 shows as 1,234,567 under a US English locale.
                moneyView.text = NumberFormat.getInstance().format(details?.amount ?: 0)
                descriptionView.text = details?.description
                // Without a date the previous text stays.
                details?.createdAt?.let { dateView.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(it) }
            }
        }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentWalletActivityDetailsBinding(inflater.inflate(R.layout.fragment_wallet_activity_details, parent, attachToParent))
    }
}
