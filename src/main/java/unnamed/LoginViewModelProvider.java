package unnamed;

import com.ralverex.popchillapp.ui.entry.account.views.LoginFragment;
import com.ralverex.popchillapp.ui.entry.account.views.LoginFragment$AuthSessionInitializer;

import kotlin.jvm.functions.Function0;

public final class LoginViewModelProvider implements Function0 {
    public final LoginFragment fragment;

    public LoginViewModelProvider(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // A new lazy is built and read on every call, so the initializer runs on each invocation.
        Lazy lazyCreateLazy = LazyFactory.createLazy(LazyMode.SYNCHRONIZED, new LoginFragment$AuthSessionInitializer(fragment));
        return new SellerListingViewModel.ViewModelFactory((AuthSessionManager) lazyCreateLazy.getValue());
    }
}
