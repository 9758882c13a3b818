/*
 * Shows a bank list in a bottom sheet that opens fully expanded, with a title picked from the
 * navigation argument. Row taps go to the shared view model. When that view model's state reaches
 * TargetSelected, the chosen account is posted as a fragment result and the sheet closes. Rows
 * come from the view model's bankDisplay LiveData.
 */
package com.ralverex.popchillapp.ui.recognize

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralverex.popchillapp.R
import databinding.FragmentWalletSelectBankBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BankAccountViewModel
import unnamed.BankInputState
import walletadapter.BankListAdapter
import unnamed.ViewBindingBottomSheetFragment
import unnamed.SelectBankFragmentArgs

class SelectBankFragment : ViewBindingBottomSheetFragment<FragmentWalletSelectBankBinding>(
    FragmentWalletSelectBankBinding::inflate
) {
    private val args: SelectBankFragmentArgs by navArgs()
    // Scoped to a navigation back stack entry rather than to this fragment
    val viewModel: BankAccountViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.nav_graph_recognize_bank) }
    )
    /**
     * The adapter is built on first use in onViewCreated, and each row selection is passed to
     * viewModel.bankSelected.
     */
    private val adapter: BankListAdapter by lazy {
        BankListAdapter(viewModel::bankSelected)
    }
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // The sheet view is looked up in the show listener, when the dialog content is in
            // place; if it is not found, the behavior keeps its default peek and state.
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                BottomSheetBehavior.from(it).apply {
                    // A peek height of 0 together with STATE_EXPANDED makes the sheet open at full
                    // height instead of stopping at a partial peek.
                    peekHeight = 0
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        return dialog
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        val binding = binding!!
        val recyclerView = binding.rvBankList
        
        binding.lifecycleOwner = viewLifecycleOwner
        // A navType of 0 gives the withdraw title; any other value gives the remit title.
        binding.title = when (args.navType) {
            0 -> getString(com.ralverex.popchillapp.R.string.wallet_withdraw_bank_title)
            else -> getString(com.ralverex.popchillapp.R.string.wallet_remit_bank_title)
        }
        binding.btnClose.setOnClickListener { dismiss() }
        
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
        
        viewModel.stateJob.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is BankInputState.TargetSelected -> {
                    // The request key "requestBankAccount" and bundle key "bankAccount" must match
                    // what the receiving fragment's result listener reads. The sheet dismisses
                    // only after the result is set.
                    setFragmentResult("requestBankAccount", bundleOf("bankAccount" to state.account))
                    dismiss()
                }
                else -> {}
            }
        })
        
        // submitList replaces the adapter's rows with each new list emitted while the view is
        // alive.
        viewModel.bankDisplay.observe(viewLifecycleOwner, Observer { displayList ->
            adapter.submitList(displayList)
        })
    }
}
