/*
 * A Compose-based screen fragment for the bargain record, built on BaseScreenFragment. It reads
 * its navigation arguments and resolves its Koin view model lazily, on first access. In onCreate
 * it stores the current locale from ConfigCache for the screen to read. BargainRecordScreen gets
 * the fragment itself, so it reaches the args, view model and locale through it. Each resume
 * reports the screen to Clarity.
 */
package com.ralverex.popchillapp.ui.bargain.view

import android.os.Bundle

import androidx.compose.runtime.Composable

import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.data.models.Locale

import androidx.navigation.NavArgsLazy
import unnamed.BargainRecordComposeViewModel
import unnamed.BargainRecordFragmentArgs
import unnamed.BargainRecordScreen
import unnamed.BaseScreenFragment
import unnamed.ComposeScaffold
import unnamed.ConfigCache
import unnamed.ErrorLogger2
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

class BargainRecordFragment: BaseScreenFragment("BargainRecord") {

    /**
     * Stays null until onCreate runs, so code that reads it before then must handle null.
     */
    var locale: Locale? = null

    val navArgs: BargainRecordFragmentArgs by NavArgsLazy(BargainRecordFragmentArgs::class) {
        // Null arguments are routed to ErrorLogger2.fail instead of throwing here directly.
        arguments ?: run {
            ErrorLogger2.fail("Fragment ", this@BargainRecordFragment, " has null arguments")
        }
    }
    @OptIn(KoinInternalApi::class)
    val viewModel: BargainRecordComposeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            BargainRecordComposeViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = getKoinScope(),
            parameters = null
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
        // requireContext is usable here because the fragment is attached by the time onCreate
        // runs.
        locale = ConfigCache(requireContext()).getCurrentLocale()
    }

    override fun onResume() {
        super.onResume()
        Clarity.resume()
        Clarity.setCurrentScreenName("議價")
    }
}
