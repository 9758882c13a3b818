package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/** Binding of fragment_wallet_select_bank for the recognize bank sheet: its title, back button and list of banks. */
class FragmentWalletSelectBankBinding private constructor(private val rootView: View) : ViewBinding {
    val titleView: TextView = rootView.findViewById(R.id.titleView)
    val backButton: View = rootView.findViewById(R.id.btnClose)
    val recyclerView: RecyclerView = rootView.findViewById(R.id.rvBankList)

    var lifecycleOwner: LifecycleOwner? = null

    var title: String?
        get() = titleView.text?.toString()
        set(value) {
            titleView.text = value
        }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentWalletSelectBankBinding(inflater.inflate(R.layout.fragment_wallet_select_bank, parent, attachToParent))
    }
}
