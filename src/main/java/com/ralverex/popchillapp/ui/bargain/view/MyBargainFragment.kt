package com.ralverex.popchillapp.ui.bargain.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import unnamed.ActivityViewModelLazy
import unnamed.BargainsViewModel
import unnamed.ComposeHostView
import unnamed.CompositionStrategy
import unnamed.MainViewModel
import unnamed.MyBargainScreen
import unnamed.ScopeResolver
import unnamed.ViewModelFactoryKt

class MyBargainFragment: Fragment() {

    private val bargainViewModel: MainViewModel by ActivityViewModelLazy(
        MainViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras },
    )

    private val buyerViewModel: BargainsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelFactoryKt.resolveViewModel(
            BargainsViewModel::class,
            viewModelStore,
            defaultViewModelCreationExtras,
            ScopeResolver.scopeOf(this),
            null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeHostView(requireContext()).apply {
            setViewCompositionStrategy(CompositionStrategy.Default)
            setContent {
                MyBargainScreen(this@MyBargainFragment)
            }
        }
    }

}
