/*
 * Shows the quick-sale setting list as a Compose screen inside a bottom sheet, passing the
 * fragment itself to the screen.
 */
package com.ralverex.popchillapp.ui.user.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.microsoft.clarity.Clarity

class QuickSaleSettingListFragment : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { QuickSaleSettingListScreen(this@QuickSaleSettingListFragment) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clarity is resumed before the screen name is set, and this happens on every resume, so
        // the sheet is reported again each time it returns.
        Clarity.resume()
        Clarity.setCurrentScreenName("快速出售設定清單")
    }
}
