/*
 * A fragment that shows MyBargainSettingScreen in a ComposeView. The screen reads the
 * fragment-scoped Koin BargainSettingViewModel through the fragment it is handed. On every resume
 * the fragment resumes Clarity and sets this screen's name.
 */
package com.ralverex.popchillapp.ui.bargain.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import com.microsoft.clarity.Clarity

import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BargainSettingViewModel
import unnamed.MyBargainSettingScreen

class MyBargainSettingFragment: Fragment() {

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
                MyBargainSettingScreen(this@MyBargainSettingFragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Both calls run on every resume, so the screen name is reapplied after returning from
        // another screen.
        Clarity.resume()
        Clarity.setCurrentScreenName("議價設定")
    }

}
