/*
 * Shows the tier benefits plan screen, with TierBenefitsPlanContent hosted in ComposeScaffold and
 * given this fragment. It holds no view model, and its input comes in as navigation arguments
 * through args. System bar colors follow the same resume and pause pairing as the other tier
 * screens.
 */
package com.ralverex.popchillapp.ui.main.my

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import unnamed.BaseScreenFragment
import unnamed.ComposeScaffold
import unnamed.TierBenefitsPlanContent
import unnamed.TierBenefitsPlanFragmentArgs

class TierBenefitsPlanFragment : BaseScreenFragment("等級權益方案") {

    /**
     * Read lazily from the fragment's arguments bundle on first access.
     */
    val args by navArgs<TierBenefitsPlanFragmentArgs>()

    @Composable
    override fun Content() {
        ComposeScaffold(false) {
            TierBenefitsPlanContent(fragment = this)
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
        Clarity.setCurrentScreenName("等級權益方案")
        setStatusBarColor(R.color.colorPrimaryDark)
        setNavigationBarColor(R.color.colorPrimaryDark)
    }
}
