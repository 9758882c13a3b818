/*
 * Shows the conditions from the navigation arguments in a bottom sheet through ConditionHandler,
 * treating a null array as empty; both close and save only dismiss the sheet.
 */
package com.ralverex.popchillapp.ui.product.views

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import unnamed.BaseBottomSheetDialog
import unnamed.ConditionHandler
import unnamed.ConditionsFragmentArgs

class ConditionsFragment : BaseBottomSheetDialog() {
    /**
     * Tapping outside leaves the sheet open, so it closes only through ConditionHandler's close or
     * save.
     */
    override fun isDismissOnTap(): Boolean = false
    
    private val args by navArgs<ConditionsFragmentArgs>()
    @Composable
    override fun renderContent() {
        ConditionHandler(
            title = args.headerTitle,
            isBuyer = args.isBuyer,
            conditions = args.data?.toList() ?: emptyList(),
            onClose = {
                dismiss()
            },
            onSaveClick = {
                dismiss()
            },
            null,
        )
    }
}
