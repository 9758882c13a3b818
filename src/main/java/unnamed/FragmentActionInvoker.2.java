package unnamed;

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
        // Any kind but 0 (the provider detail's web link, in FragmentActionInvoker.java) starts
        // SearchMainLoadBlock on IoDispatcher in the view model's scope and returns without
        // waiting.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            default:
                SearchMainComposeViewModel searchMainComposeViewModel = (SearchMainComposeViewModel) obj;
                searchMainComposeViewModel.getClass();
                DispatcherBase defaultDispatcher = DispatcherDefaults.dispatcher;
                CoroutineSecurityProcessorKt.startAsyncWithDefaults(FormatUtils.getViewModelScope(searchMainComposeViewModel), IoDispatcher.dispatcher, null, new SearchMainLoadBlock(searchMainComposeViewModel, null), 2);
                return Unit.INSTANCE;
        }
    }
}
