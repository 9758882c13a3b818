/*
 * Bottom sheet that shows payment-detail content through SelectPaymentDetailContent and passes the
 * fragment itself, from which the content can read args. Key events on the dialog go to
 * PaymentDetailKeyListener, and Clarity is tagged with this screen's name on each resume.
 */
package com.ralverex.popchillapp.ui.checkout.views

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.microsoft.clarity.Clarity
import unnamed.PaymentDetailKeyListener
import unnamed.SelectPaymentDetailContent
import unnamed.SelectPaymentDetailFragmentArgs

class SelectPaymentDetailFragment : BottomSheetDialogFragment() {
    // region payment
    val args: SelectPaymentDetailFragmentArgs by navArgs()
    // endregion

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // BottomSheetDialogFragment's super returns a BottomSheetDialog, so the cast holds; the
        // listener receives both this fragment and the dialog.
        dialog.setOnKeyListener(PaymentDetailKeyListener(this, dialog as BottomSheetDialog))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SelectPaymentDetailContent(fragment = this@SelectPaymentDetailFragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Clarity.resume()
        Clarity.setCurrentScreenName("選擇付款細項")
    }
}
