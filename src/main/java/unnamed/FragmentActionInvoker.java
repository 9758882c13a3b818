package unnamed;

import com.ralverex.popchillapp.ui.wallet.views.ProviderDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentActionInvoker implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public FragmentActionInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        // kind 0 opens a fixed web link from the provider detail fragment. (The other kind, the
        // search page's load, waits in FragmentActionInvoker.2.java.)
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            default:
                ProviderDetailFragment providerDetailFragment = (ProviderDetailFragment) target;
                BrowserLauncher.openUrl(providerDetailFragment, "https://short-link.example/gc8z/f5hqfgco");
                return Unit.INSTANCE;
        }
    }
}
