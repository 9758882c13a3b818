/*
 * On invoke, starts the view model's LaunchBlock as a coroutine in that view model's scope and
 * returns Unit without waiting for the block to finish.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoroutineLauncher2 implements Function0 {
    public final SearchMainComposeViewModel holder;

    public CoroutineLauncher2(SearchMainComposeViewModel holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        SearchMainComposeViewModel vm = this.holder;
        // Throws NullPointerException here when no view model was given, before any scope lookup.
        vm.getClass();
        ViewModelCoroutineScope scope = ViewModelScopeKt.getViewModelScope(vm);
        CoroutineDispatcher fallback = DefaultValues2.DEFAULT;

        // Launch the block in the view model's scope on the IO dispatcher
        CoroutineBuildersKt.startAsyncWithDefaults(scope, IoDispatcher.INSTANCE, null, new LaunchBlock(vm, null), 2);
        return Unit.INSTANCE;
    }
}
