package com.ralverex.popchillapp.ui.bargain.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.microsoft.clarity.Clarity

import unnamed.ArgumentsLazy
import unnamed.BargainSettingListFragmentArgs
import unnamed.BargainSettingListScreen
import unnamed.BargainSettingViewModel
import unnamed.ComposeHostView
import unnamed.CompositionStrategy
import unnamed.ErrorLogger2
import unnamed.ScopeResolver
import unnamed.ViewModelFactoryKt

class BargainSettingListFragment: Fragment() {

    private val navArgs: BargainSettingListFragmentArgs by ArgumentsLazy(BargainSettingListFragmentArgs::class) {
        arguments ?: run {
            ErrorLogger2.report("Fragment ", this@BargainSettingListFragment, " has null arguments")
            null
        }
    }
    private val viewModel: BargainSettingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelFactoryKt.resolveViewModel(
            BargainSettingViewModel::class,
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
            setViewCompositionStrategy(
                CompositionStrategy.Default
            )
            setContent {
                BargainSettingListScreen(this@BargainSettingListFragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Clarity.resume()
        Clarity.setCurrentScreenName("議價設定選項")
    }
}
