package unnamed;

import com.ralverex.popchillapp.ui.wallet.views.ProviderDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentActionInvoker implements Function0 {
    public final int kind;
    public final Object target;

    public FragmentActionInvoker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // kind 0 opens a fixed web link from the provider detail fragment. Any other kind starts
        // SearchMainLoadBlock on IoDispatcher in the view model's scope and returns without
        // waiting.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ProviderDetailFragment providerDetailFragment = (ProviderDetailFragment) obj;
                WebLinks.openLink(providerDetailFragment, "https://short-link.example/gc8z/f5hqfgco");
                return Unit.INSTANCE;
            default:
                SearchMainComposeViewModel searchMainComposeViewModel = (SearchMainComposeViewModel) obj;
                searchMainComposeViewModel.getClass();
                DispatcherBase defaultDispatcher = DispatcherDefaults.dispatcher;
                CoroutineSecurityProcessorKt.startAsyncWithDefaults(FormatUtils.getViewModelScope(searchMainComposeViewModel), IoDispatcher.dispatcher, null, new SearchMainLoadBlock(searchMainComposeViewModel, null), 2);
                return Unit.INSTANCE;
        }
    }
}
