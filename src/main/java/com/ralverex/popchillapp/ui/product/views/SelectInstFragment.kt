/*
 * Renders a Compose bottom sheet listing installment options taken from the nav args. Both sheet
 * callbacks only dismiss it, so no selection is returned to the caller.
 */
package com.ralverex.popchillapp.ui.product.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.fragment.navArgs
import unnamed.BaseBottomSheetDialog
import unnamed.InstallmentSelectionSheet
import unnamed.SelectInstFragmentArgs

class SelectInstFragment : BaseBottomSheetDialog() {

    private val navArgs: SelectInstFragmentArgs by navArgs()

    @Composable
    override fun renderContent() {
        // Computed once per composition; a null installment or null details list yields an empty
        // list.
        val installments = remember { navArgs.installment?.normalizedInstallmentsDetails.orEmpty() }
        InstallmentSelectionSheet(installments, {
            dismiss()
        }, {
            dismiss()
        })
    }
}
