package com.ralverex.popchillapp.ui.bargain.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import unnamed.ArgumentsLazy
import unnamed.BargainScreenContent
import unnamed.BargainsViewModel
import unnamed.BaseScreenFragment
import unnamed.BuyerBargainsFragmentArgs
import unnamed.ComposeScaffold
import unnamed.ErrorLogger2
import unnamed.ScopeResolver
import unnamed.ViewModelFactoryKt

class BuyerBargainsFragment: BaseScreenFragment("BuyerBargains") {
    private val navArgs: BuyerBargainsFragmentArgs by ArgumentsLazy(BuyerBargainsFragmentArgs::class) {
        arguments ?: run {
            ErrorLogger2.report("Fragment ", this@BuyerBargainsFragment, " has null arguments")
            null
        }
    }
    private val viewModel: BargainsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelFactoryKt.resolveViewModel(
            BargainsViewModel::class,
            viewModelStore,
            defaultViewModelCreationExtras,
            ScopeResolver.scopeOf(this),
            null
        )
    }

    @Composable
    override fun Content() {
        ComposeScaffold(false) {
            BargainScreenContent(this@BuyerBargainsFragment) {
                // use the bargains handed over in the arguments, else load them
                LaunchedEffect(Unit) {
                    navArgs.run {
                        if (refresh) preLoadedBargainData?.let {
                            val list = it.toList()
                            viewModel.bargainList.updateState(null, list)
                            viewModel.emptyState.updateState(null, list.isEmpty())
                            viewModel.loadingState.updateState(null, false)
                        } else {
                            viewModel.fetchBargains()
                        }
                    }
                }
            }
        }
    }
}
