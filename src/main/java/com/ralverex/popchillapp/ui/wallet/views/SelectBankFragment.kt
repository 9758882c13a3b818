/*
 * Shows a bottom sheet that lists banks when navType is 0 and branches otherwise. Both lists are
 * fed into one adapter from a BankViewModel scoped to the bank-account nav graph, so selections
 * outlive this sheet. Tapping a bank requests its branches, navigates, and records the bank.
 * Tapping a branch only records it.
 */
package com.ralverex.popchillapp.ui.wallet.views

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import unnamed.ViewBindingBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralverex.popchillapp.R
import databinding.FragmentWalletSelectBankBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import walletadapter.BankListAdapter
import unnamed.SelectBankFragmentArgs
import walletviewmodel.BankViewModel

/**
 * 選擇銀行或分行的底部彈窗
 */
class SelectBankFragment : ViewBindingBottomSheetFragment<FragmentWalletSelectBankBinding>(
    SelectBankInflater
) {
    private val navArgs: SelectBankFragmentArgs by navArgs()

    /**
     * Built lazily, so navArgs and bankViewModel are first read after the fragment is attached.
     */
    private val bankAdapter by lazy {
        BankListAdapter(BankListAdapter.OnClickListener {
            // A navType of 0 means the sheet lists banks; any other value means it lists
            // branches.
            when (navArgs.navType == defaultIndex) {
                true -> {
                    // The branches are requested before navigating, and the bank is recorded after
                    // the navigate call returns.
                    bankViewModel.showBranch(it)
                    findNavController().navigate(SelectBankFragmentDirections.actionFragmentPlusToThisFragment(navArgs.navType))
                    bankViewModel.setSelectedBank(it)
                }
                // In branch mode the sheet stays open after recording the choice.
                false -> bankViewModel.setSelectedBranch(it)
            }
        })
    }

    // 以 nav graph 為範圍創建 view model，供同一 nav graph 內的 fragments 共享使用
    private val bankViewModel: BankViewModel by viewModel(ownerProducer = { findNavController().getBackStackEntry(R.id.nav_graph_bank_account) })

    companion object {
        // Value of navType that selects bank mode.
        private const val defaultIndex = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skipped entirely when the base class has no binding.
        binding?.apply {
            lifecycleOwner = viewLifecycleOwner
            when (navArgs.navType == defaultIndex) {
                true -> {
                    title = getString(R.string.tv_wallet_select_bank_title)
                }
                false -> {
                    title = getString(R.string.tv_wallet_select_branch_title)
                }
            }

            // 關閉底部彈窗

                btnClose.setOnClickListener {
                    dismiss()
                }
            rvBankList.apply {
                // The list's own size does not depend on its items, so content changes skip a
                // relayout of the RecyclerView.
                setHasFixedSize(true)
                adapter = bankAdapter
            }
            // Banks and branches share one adapter, so whichever LiveData emits last decides what
            // is shown.
            bankViewModel.bank.observe(viewLifecycleOwner) {
                bankAdapter.submitList(it)
            }
            bankViewModel.branch.observe(viewLifecycleOwner) {
                bankAdapter.submitList(it)
            }
        }
    }



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // Make the bottom sheet background transparent
        dialog.setOnShowListener { it ->
            val d = it as BottomSheetDialog
            val bottomSheet =
                d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            bottomSheet.setBackgroundResource(android.R.color.transparent)
        }
        return dialog
    }

}
