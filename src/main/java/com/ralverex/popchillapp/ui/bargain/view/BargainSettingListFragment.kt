/*
 * A fragment that shows the bargain setting list through a ComposeView. BargainSettingListScreen
 * gets the fragment, so it reaches the navigation args and the fragment-scoped Koin
 * BargainSettingViewModel through it. On each resume Clarity is resumed and given this screen's
 * name.
 */
package com.ralverex.popchillapp.ui.bargain.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy

import com.microsoft.clarity.Clarity

import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BargainSettingListFragmentArgs
import unnamed.BargainSettingListScreen
import unnamed.BargainSettingViewModel

class BargainSettingListFragment: Fragment() {

    val navArgs: BargainSettingListFragmentArgs by NavArgsLazy(BargainSettingListFragmentArgs::class) {
        // Evaluated only on first access of navArgs, so a missing bundle fails at that point, not
        // at creation.
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    val viewModel: BargainSettingViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.Default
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
