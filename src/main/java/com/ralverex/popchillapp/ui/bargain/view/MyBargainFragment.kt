/*
 * A fragment that hosts MyBargainScreen in a ComposeView. It exposes two view models for the
 * screen: the activity's MainViewModel, shared with anything else using the activity store, and a
 * BargainsViewModel from Koin scoped to this fragment.
 */
package com.ralverex.popchillapp.ui.bargain.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.BargainsViewModel
import unnamed.MainViewModel
import unnamed.MyBargainScreen

class MyBargainFragment: Fragment() {

    /**
     * The store, factory and extras all come from the activity, so this instance outlives the
     * fragment. requireActivity means first access needs an attached fragment.
     */
    val bargainViewModel: MainViewModel by ViewModelLazy(
        MainViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras },
    )

    val buyerViewModel: BargainsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.Default)
            setContent {
                MyBargainScreen(this@MyBargainFragment)
            }
        }
    }

}
