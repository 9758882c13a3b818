/*
 * Handles a button press in a bank account dialog, choosing the work from the action code fixed at
 * construction, then dismissing the dialog in every case. Action 0 starts an add-account coroutine
 * in the view model's scope and navigates to the add-account screen. Action 1 starts a
 * delete-account coroutine. Action 2 posts -1 as the BANK_ACCOUNT_ACTION fragment result. Any
 * other code only dismisses the dialog.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;
import android.content.DialogInterface;

import com.ralverex.popchillapp.ui.wallet.views.BankAccountFragment;

public final class BankAccountDialogListener implements DialogInterface.OnClickListener {

    // Class fields
    public final int action;
    public final BankAccountFragment fragment;

    // Constructors
    public BankAccountDialogListener(int i, BankAccountFragment fragment) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Access each field
        int iAction = action;
        BankAccountFragment fragment = this.fragment;

        if (iAction != 0) {
            if (iAction != 1) {
                if (iAction == 2) {
                    FragmentResults.setResult(fragment, "BANK_ACCOUNT_ACTION", -1);
                }
            } else {
                BankAccountViewModel viewModel = fragment.getViewModel();
                // getClass() throws NullPointerException here if getViewModel returned null,
                // before any coroutine is launched.
                viewModel.getClass();
                CoroutineBuildersKt.startAsyncWithDefaults(
                        FormatUtils.getViewModelScope(viewModel),
                        DefaultValues2.defaultStyle, null,
                        new DeleteAccountCoroutine(viewModel, null),
                        2
                );
            }
        } else {
            BankAccountViewModel viewModel = fragment.getViewModel();
            viewModel.getClass();
            CoroutineBuildersKt.startAsyncWithDefaults(
                    FormatUtils.getViewModelScope(viewModel),
                    null, null,
                    new AddBankAccountCoroutine(viewModel, null),
                    3
            );

            // Navigation follows the launch call directly, and nothing here waits on the
            // coroutine's outcome.
            FragmentNavigator.navigate(
                    R.id.action_bankAccountFragment_to_addBankAccountFragment,
                    FragmentKt.findNavController(fragment)
            );
        }

        // Dismiss dialog
        dialog.dismiss();
    }
}
