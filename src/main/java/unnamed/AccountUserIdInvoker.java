/*
 * Zero-argument callback that reads the current profile UI state and, when it holds an account,
 * passes that account's user id to the view model's userIdCallback. With no account it does
 * nothing, and both paths return Unit.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.Account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountUserIdInvoker implements Function0 {
    public final Callback2 $viewModel;
    public final MutableState3 $accountState$delegate;

    public AccountUserIdInvoker(Callback2 myProfileEntryViewModel, MutableState3 mutableState3) {
        this.$viewModel = myProfileEntryViewModel;
        this.$accountState$delegate = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Callback2 myProfileEntryViewModel = this.$viewModel;
        // The holder's value is cast to MyProfileEntryUiState, so a holder carrying any other type
        // makes invoke throw ClassCastException.
        Account account = ((MyProfileEntryUiState) this.$accountState$delegate.getValue()).account;
        if (account != null) {
            myProfileEntryViewModel.userIdCallback.invoke(account.getUserId());
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
