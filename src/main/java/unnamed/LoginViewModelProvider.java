/*
 * Builds the view-model factory for a login fragment. A synchronized lazy wraps the fragment's
 * service lookup, and its value is read immediately and cast to the session manager. Because of
 * this, each invoke runs a fresh lookup rather than reusing an earlier one.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.ralverex.popchillapp.ui.entry.account.views.LoginFragment;
import com.ralverex.popchillapp.ui.entry.account.views.LoginFragmentServiceLookup;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class LoginViewModelProvider implements Function0<ViewModelProvider.Factory> {
    public final LoginFragment fragment;

    public LoginViewModelProvider(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        Lazy<Object> lazyCreateLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LoginFragmentServiceLookup(fragment));
        return new SellerListingViewModel.Factory((AuthSessionManager) lazyCreateLazy.getValue());
    }
}
