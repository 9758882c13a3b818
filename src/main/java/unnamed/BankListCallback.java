/*
 * Observer callback for a bank list that, in mode 1, hands cp1.c the bank list view model's scope
 * and an UpdateBankListBlock carrying the list, the currently selected bank and that view model.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.wallet.Bank;
import com.ralverex.popchillapp.ui.recognize.SelectBankFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BankListCallback implements Function1 {

    public final SelectBankFragment fragment;
    public final BankAccountViewModel viewModel;

    public BankListCallback(SelectBankFragment selectBankFragment, BankAccountViewModel bankAccountViewModel) {
        this.fragment = selectBankFragment;
        this.viewModel = bankAccountViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        SelectBankFragment selectBankFragment = this.fragment;
        // Any mode other than 1, or a null list, leaves the list alone and just returns Unit.
        if (((SelectBankArgs) selectBankFragment.args.getValue()).mode == 1 && list != null) {
            BankListViewModel bankListViewModel = (BankListViewModel) selectBankFragment.bankListViewModel.getValue();
            // The bank is read when the list arrives, so a selection change made later does not
            // reach this update.
            Bank bank = this.viewModel.selectedBank.d();
            cp1.c(bankListViewModel.scope, null, null, new UpdateBankListBlock(list, bank, bankListViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
