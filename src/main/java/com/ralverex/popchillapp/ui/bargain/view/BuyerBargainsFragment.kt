/*
 * A screen fragment that lists a buyer's bargains. The list comes from the navigation args when
 * they carry data; otherwise it is fetched. In both cases BargainsViewModel is the single source
 * the screen content reads.
 */
package com.ralverex.popchillapp.ui.bargain.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavArgsLazy
import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.BargainScreenContent
import unnamed.BargainsViewModel
import unnamed.BaseScreenFragment
import unnamed.BuyerBargainsFragmentArgs
import unnamed.ComposeScaffold

class BuyerBargainsFragment: BaseScreenFragment("BuyerBargains") {
    val navArgs: BuyerBargainsFragmentArgs by NavArgsLazy(BuyerBargainsFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    val viewModel: BargainsViewModel by viewModel()

    @Composable
    override fun Content() {
        ComposeScaffold(false) {
            BargainScreenContent(this@BuyerBargainsFragment) {
                // use the bargains handed over in the arguments, else load them
                LaunchedEffect(Unit) {
                    // LaunchedEffect(Unit) runs this once each time the content enters
                    // composition, not on every recomposition.
                    navArgs.run {
                        if (data != null) data.let {
                            // For example, empty data gives an empty list, so emptyState becomes
                            // true and loadingState becomes false without any fetch.
                            val list = it.toList()
                            viewModel.bargainList.value = list
                            viewModel.emptyState.value = list.isEmpty()
                            viewModel.loadingState.value = false
                        } else {
                            // Null data leaves the loading and list state to fetchBargains.
                            viewModel.fetchBargains()
                        }
                    }
                }
            }
        }
    }
}
