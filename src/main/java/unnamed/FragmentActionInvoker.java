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
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            default:
                ProviderDetailFragment providerDetailFragment = (ProviderDetailFragment) obj;
                BrowserLauncher.openUrl(providerDetailFragment, "https://short-link.example/gc8z/f5hqfgco");
                return Unit.INSTANCE;
        }
    }
}
