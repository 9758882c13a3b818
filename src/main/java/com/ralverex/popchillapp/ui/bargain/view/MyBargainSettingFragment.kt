package com.ralverex.popchillapp.ui.bargain.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.microsoft.clarity.Clarity

import unnamed.BargainSettingViewModel
import unnamed.ComposeHostView
import unnamed.CompositionStrategy
import unnamed.MyBargainSettingScreen
import unnamed.ScopeResolver
import unnamed.ViewModelFactoryKt

class MyBargainSettingFragment: Fragment() {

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
                MyBargainSettingScreen(this@MyBargainSettingFragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Clarity.resume()
        Clarity.setCurrentScreenName("議價設定")
    }

}
