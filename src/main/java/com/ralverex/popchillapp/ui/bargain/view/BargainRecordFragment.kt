package com.ralverex.popchillapp.ui.bargain.view

import android.os.Bundle

import androidx.compose.runtime.Composable

import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.data.models.Locale

import unnamed.ArgumentsLazy
import unnamed.BargainRecordComposeViewModel
import unnamed.BargainRecordFragmentArgs
import unnamed.BargainRecordScreen
import unnamed.BaseScreenFragment
import unnamed.ComposeScaffold
import unnamed.ConfigCache
import unnamed.ErrorLogger2
import unnamed.ScopeResolver
import unnamed.ViewModelFactoryKt

class BargainRecordFragment: BaseScreenFragment("BargainRecord") {

    lateinit var locale: Locale

    private val navArgs: BargainRecordFragmentArgs by ArgumentsLazy(BargainRecordFragmentArgs::class) {
        arguments ?: run {
            ErrorLogger2.report("Fragment ", this@BargainRecordFragment, " has null arguments")
            null
        }
    }
    private val viewModel: BargainRecordComposeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelFactoryKt.resolveViewModel(
            BargainRecordComposeViewModel::class,
            viewModelStore,
            defaultViewModelCreationExtras,
            ScopeResolver.scopeOf(this),
            null
        )
    }

    @Composable
    override fun Content() {
        ComposeScaffold(false) {
            BargainRecordScreen(this@BargainRecordFragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        locale = ConfigCache(requireContext()).getCurrentLocale()
    }

    override fun onResume() {
        super.onResume()
        Clarity.resume()
        Clarity.setCurrentScreenName("議價")
    }
}
