/*
 * Bottom sheet that lists either banks or a bank's branches, chosen by the navType argument, and
 * stores the tapped item in a BankAccountViewModel2 shared with the bank account form. The lists
 * come from the view model's banks and branchesFlow as Compose state, so the sheet redraws when
 * they change. A tap writes the selected bank or branch state and then dismisses the sheet.
 */
package com.ralverex.popchillapp.ui.wallet.views

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import unnamed.BankAccountViewModel2
import unnamed.BottomSheetShowListener2
import com.ralverex.popchillapp.ui.search.products.views.ralverexAppTheme as AppTheme
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectBankComposeFragment: BottomSheetDialogFragment() {

    private val args by navArgs<SelectBankComposeFragmentArgs>()
    /**
     * Scoped to the bank account form's back stack entry so its state is shared with the form.
     * Resolving it throws if the form is not on the back stack.
     */
    private val bankViewModel: BankAccountViewModel2 by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.bankAccountFragment) }
    )

    /**
     * Uses the fragment's theme and attaches BottomSheetShowListener2, which runs when the dialog
     * is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
            .apply { this.setOnShowListener(BottomSheetShowListener2()) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The whole sheet is Compose content inside AppTheme, and no layout is inflated.
        return ComposeView(requireContext())
            .apply {
                setContent { AppTheme { SelectBankContent() } }
            }
    }

    /** The banks, or the chosen bank's branches; a tap picks one and closes the sheet. */
    @Composable
    private fun SelectBankContent() {
        val banks by bankViewModel.banks.collectAsState()
        val branches by bankViewModel.branchesFlow.collectAsState()
        // A navType of 0 lists banks and picks the bank; any other value lists branches and picks
        // the branch.
        val bankMode = args.navType == 0
        LazyColumn(Modifier.fillMaxWidth().padding(16.dp)) {
            item { Text(stringResource(if (bankMode) R.string.tv_wallet_select_bank_title else R.string.tv_wallet_select_branch_title)) }
            // orEmpty turns a null list into no rows, which leaves only the title.
            items((if (bankMode) banks else branches).orEmpty()) { bank ->
                Text(bank.itemString, Modifier.fillMaxWidth().clickable {
                    if (bankMode) bankViewModel._selectedBankState.value = bank else bankViewModel._selectedBranchState.value = bank
                    // Runs after the selection is written, so the value is already set when the
                    // sheet closes.
                    dismiss()
                }.padding(vertical = 12.dp))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clarity is paused every time this sheet resumes.
        Clarity.pause()
    }
}
