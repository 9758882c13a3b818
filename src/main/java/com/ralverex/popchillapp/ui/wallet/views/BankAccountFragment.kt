package com.ralverex.popchillapp.ui.wallet.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.Analytics as AnalyticsLogger
import unnamed.BankAccountNavigationCallbacks
import unnamed.BankAccountNextAction
import unnamed.BankAccountScreen
import unnamed.BankAccountViewModel2
import com.ralverex.popchillapp.ui.search.products.views.ralverexAppTheme as AppTheme

class BankAccountFragment : Fragment() {
    /**
     * Scoped to this screen's back stack entry, so the bank sheet and the phone check share this
     * instance, and each visit starts from the stored account.
     */
    val viewModel by viewModel<BankAccountViewModel2>(
        ownerProducer = {
            findNavController().getBackStackEntry(R.id.bankAccountFragment)
        }
    )

    override fun onResume() {
        super.onResume()
        // Clarity recording is paused each time this screen comes to the front.
        Clarity.pause()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    BankAccountScreen(
                        viewModel,
                        BankAccountNavigationCallbacks(
                            { findNavController().popBackStack() },
                            ::navigateToSelectBank,
                            BankAccountNextAction(this@BankAccountFragment),
                            ::showSnackBar
                        )
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged on every view creation, including a return from the back stack.
        AnalyticsLogger.logScreenView(screenName = "設定銀行帳戶頁", screenClass = "BankAccountFragment")

        viewModel.apply {
            // Only true counts; the wallet reloads on the result.
            addSucceeded.observe(viewLifecycleOwner) {
                if (it == true) setResult(101)
            }
            // A checked phone sends the form.
            verifySuccess.observe(viewLifecycleOwner) {
                if (it == true) addBankAccount()
            }
            isAccountCreated.observe(viewLifecycleOwner) {
                if (it == true) showStatusDialog(2)
            }
        }
    }

    /** navType 0 picks the bank, any other value the bank's branch. */
    fun navigateToSelectBank(navType: Int) {
        findNavController().navigate(R.id.selectBankComposeFragment, bundleOf("navType" to navType))
    }

    fun showSnackBar(message: String) {
        Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * 0 sends a code to the phone and opens the code check, 1 asks to delete the stored account,
     * 2 tells it is deleted and hands the wallet the result -1.
     */
    fun showStatusDialog(type: Int) {
        val message = when (type) {
            0 -> R.string.bank_account_send_code
            1 -> R.string.bank_account_delete_ask
            else -> R.string.bank_account_deleted
        }
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                when (type) {
                    0 -> {
                        viewModel.sendVerifyCode()
                        findNavController().navigate(R.id.action_bankAccountFragment_to_addBankAccountFragment)
                    }
                    1 -> viewModel.deleteBankAccount()
                    else -> setResult(-1)
                }
                dialog.dismiss()
            }
            .apply { if (type != 2) setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() } }
            .show()
    }

    /** Hands the wallet [value] under BANK_ACCOUNT_ACTION and goes back to it. */
    private fun setResult(value: Int) {
        findNavController().previousBackStackEntry?.savedStateHandle?.set("BANK_ACCOUNT_ACTION", value)
        findNavController().popBackStack()
    }
}
