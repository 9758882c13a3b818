/*
 * Shows the sales progress screen the same way: ComposeScaffold hosts SalesProgressContent with
 * this fragment as its handle to viewModel. Each resume restarts Clarity recording under this
 * screen's name and tints both system bars dark, and each pause makes them transparent again.
 */
package com.ralverex.popchillapp.ui.main.my

import androidx.compose.runtime.Composable
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseScreenFragment
import unnamed.ComposeScaffold
import unnamed.SalesProgressViewModel
import unnamed.SalesProgressContent

class SalesProgressFragment : BaseScreenFragment("業績進度") {

    /**
     * Resolved lazily by Koin, scoped to this fragment.
     */
    val viewModel by viewModel<SalesProgressViewModel>()

    @Composable
    override fun Content() {
        ComposeScaffold(false) {
            SalesProgressContent(fragment = this)
        }
    }

    override fun onPause() {
        super.onPause()
        setStatusBarColor(android.R.color.transparent)
        setNavigationBarColor(android.R.color.transparent)
    }

    override fun onResume() {
        super.onResume()
        Clarity.resume()
        Clarity.setCurrentScreenName("銷售業績／等級")
        setStatusBarColor(R.color.colorPrimaryDark)
        setNavigationBarColor(R.color.colorPrimaryDark)
    }
}
