/*
 * Shows the member tier screen in Compose: Content wraps MyTierContent in ComposeScaffold and
 * hands it this fragment, through which the content reaches viewModel. onResume and onPause work
 * as a pair, so both system bars are dark primary while this screen is resumed and turn
 * transparent when it pauses.
 */
package com.ralverex.popchillapp.ui.main.my

import androidx.compose.runtime.Composable
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseScreenFragment
import unnamed.ComposeScaffold
import unnamed.MyTierContent
import unnamed.ScopedStateHolder

class MyTierFragment : BaseScreenFragment("我的等級") {

    /**
     * Koin creates it lazily on first access, scoped to this fragment.
     */
    val viewModel by viewModel<ScopedStateHolder>()

    @Composable
    override fun Content() {
        ComposeScaffold(false) {
            MyTierContent(fragment = this)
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
        Clarity.setCurrentScreenName("會員等級")
        setStatusBarColor(R.color.colorPrimaryDark)
        setNavigationBarColor(R.color.colorPrimaryDark)
    }
}
