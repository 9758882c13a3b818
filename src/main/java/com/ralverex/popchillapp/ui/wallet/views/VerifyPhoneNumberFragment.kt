/*
 * Presents a bottom sheet whose content is the Compose screen WithdrawalDetailsScreen, driven by a
 * BankAccountViewModel2 taken from the navigation graph rather than from this fragment. The sheet
 * closes either when the screen invokes its callback or when the view model's verifySuccess
 * becomes true. onCreateDialog fixes the sheet's peek height once the dialog is shown.
 */
package com.ralverex.popchillapp.ui.wallet.views

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BankAccountViewModel2
import com.ralverex.popchillapp.ui.search.products.views.ralverexAppTheme as AppTheme

/**
 * The view model lookup calls getBackStackEntry, which throws if bankAccountFragment is not on the
 * back stack. This sheet must therefore be opened while that entry is present.
 */
class VerifyPhoneNumberFragment : BottomSheetDialogFragment() {
    // Shared with the bank account form's back stack entry
    private val viewModel : BankAccountViewModel2 by viewModel(ownerProducer = {
        findNavController().getBackStackEntry(R.id.bankAccountFragment)
    })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val frameLayout = bottomSheetDialog
                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // The design_bottom_sheet view is looked up inside the show listener, after the dialog
            // has shown. If the lookup returns null, the cast throws.
            val bottomSheet = BottomSheetBehavior.from(frameLayout as View)
            // Fixed peek height of 650dp
            val desiredHeight = (650 * Resources.getSystem().displayMetrics.density).toInt()
            // Resources.getSystem() gives the device's density, not the context's. For example, a
            // density of 2.75 gives 650 × 2.75 = 1787.5, truncated to 1787 px.
            bottomSheet.peekHeight = desiredHeight
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A ComposeView takes the place of an XML layout. The lambda passed to
        // WithdrawalDetailsScreen lets the screen close the sheet itself.
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    WithdrawalDetailsScreen(viewModel) { dismiss() }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Clarity.pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only true dismisses; null or false leaves the sheet open.
        viewModel.verifySuccess.observe(viewLifecycleOwner){
            if(it == true){
                dismiss()
            }
        }
    }
}
