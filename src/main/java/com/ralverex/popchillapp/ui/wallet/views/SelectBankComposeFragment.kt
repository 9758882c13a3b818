package com.ralverex.popchillapp.ui.wallet.views

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import unnamed.BankAccountViewModel2
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectBankComposeFragment: BottomSheetDialogFragment() {

    private val args by navArgs<SelectBankComposeFragmentArgs>()
    /**
     * Scoped to the nav_wallet back stack entry so its state is shared with other screens in that
     * graph. Resolving it throws if nav_wallet is not on the back stack.
     */
    private val bankViewModel: BankAccountViewModel2 by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.nav_wallet) }
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Keeps the fragment's theme on the sheet, and the show listener is attached before the
        // dialog is first shown.
        return BottomSheetDialog(requireContext(), theme)
            .apply { this.setOnShowListener(BottomSheetShowListener2()) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext())
            .apply {
                setContent(FragmentContentLambda3(this@SelectBankComposeFragment, 0))
            }
    }

    override fun onResume() {
        super.onResume()
        // Session recording is paused each time the sheet resumes.
        Clarity.pause()
    }
}
