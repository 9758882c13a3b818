/*
 * Renders a Compose selection sheet with a title and info entries from the nav args. Both
 * callbacks only dismiss it, and the chosen entry is ignored.
 */
package com.ralverex.popchillapp.ui.product.views

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import unnamed.BaseBottomSheetDialog
import unnamed.SelectionSheet
import unnamed.ShipmentPaymentInfoFragmentArgs

class ShipmentPaymentInfoFragment : BaseBottomSheetDialog() {

    private val navArgs: ShipmentPaymentInfoFragmentArgs by navArgs()

    /**
     * Returns false to the base class's tap-dismiss hook for this sheet.
     */
    override fun isDismissOnTap(): Boolean {
        return false
    }

    @Composable
    override fun renderContent() {
        val title = navArgs.title
        // Null infos become an empty list for the sheet.
        val infos = navArgs.infos?.toList().orEmpty()
        SelectionSheet(title, infos, {
            dismiss()
        }, { _ ->
            dismiss()
        })
    }
}
