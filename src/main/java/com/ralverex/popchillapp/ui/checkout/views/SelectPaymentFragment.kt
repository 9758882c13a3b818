/*
 * Bottom sheet that renders PaymentScreenContent in a ComposeView and hands over the fragment, so
 * the content can reach args; Clarity gets this screen's name each time the sheet resumes.
 */
package com.ralverex.popchillapp.ui.checkout.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.microsoft.clarity.Clarity
import unnamed.PaymentScreenContent
import unnamed.SelectPaymentArgs

class SelectPaymentFragment : BottomSheetDialogFragment() {
    val args: SelectPaymentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view lifecycle, so it survives a detach while the
            // fragment view lives.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PaymentScreenContent(fragment = this@SelectPaymentFragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Recording is resumed before the screen name is set, in the same order as the other
        // checkout screens.
        Clarity.resume()
        Clarity.setCurrentScreenName("選擇付款方式")
    }
}
