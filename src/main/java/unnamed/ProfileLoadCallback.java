/*
 * Writes the account's user id into the fragment's selectedTabIndex. It then sets the view model's
 * loading flag and launches a profile fetch. Next it stores the user id and the "new" sort option
 * in saved state, calls loadSearch and launches a search load.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.Account;
import com.ralverex.popchillapp.data.models.entry.LoginEntryType;
import com.ralverex.popchillapp.ui.main.my.MyProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles the current account.
 *
 * Without an account the fragment starts the login entry; otherwise the profile
 * is loaded and the product search is set up for the account's user id.
 */
public final class ProfileLoadCallback implements Function1 {

    public final MyProfileFragment fragment;
    public final MyProfileViewModel viewModel;

    public ProfileLoadCallback(MyProfileFragment fragment, MyProfileViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        Account account = (Account) o;
        MyProfileFragment fragment = this.fragment;
        if (account == null) {
            fragment.startEntry(true, LoginEntryType.MY_PROFILE);
        } else {
            // The user id is kept in the field named selectedTabIndex and read back below as the
            // search user id.
            fragment.selectedTabIndex = account.getUserId();
            MyProfileViewModel myProfileViewModel = this.viewModel;
            // loading is set to true before the profile fetch is launched.
            myProfileViewModel.loading.setValue(Boolean.TRUE);
            EmailValidator.startAsync(ViewModelScopeKt.getViewModelScope(myProfileViewModel), null, null,
                    new FetchUserProfileContinuation(myProfileViewModel, null), 3);
            int userId = fragment.selectedTabIndex;
            SavedStateHandle savedStateHandle = myProfileViewModel.savedState;
            // Both saved-state keys are written before loadSearch is called and the search
            // continuation starts, so these values are already in place when those run.
            savedStateHandle.set("SEARCH_PRODUCTS_USER_ID", userId);
            savedStateHandle.set("KEY_SEARCH_PRODUCTS_SORT_OPTION", "new");
            myProfileViewModel.loadSearch();
            EmailValidator.startAsync(ViewModelScopeKt.getViewModelScope(myProfileViewModel), null, null,
                    new SearchLoadContinuation(myProfileViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
