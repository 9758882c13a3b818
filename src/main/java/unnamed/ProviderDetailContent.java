/*
 * Composable content for ProviderDetailFragment. It collects the view model's provider, loading
 * and processing flows with lifecycle awareness, falls back to the provider from the navigation
 * arguments, and passes them to ProviderDetailScreen together with five callbacks bound to the
 * fragment. Each callback is cached in the composer and only rebuilt when its inputs change, so
 * recompositions reuse the same lambda instances.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.payment.Provider;
import com.ralverex.popchillapp.ui.wallet.views.ProviderDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProviderDetailContent implements Function2 {
    public final ProviderDetailFragment fragment;

    public ProviderDetailContent(ProviderDetailFragment providerDetailFragment) {
        this.fragment = providerDetailFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // When shouldExecute, given the low bit and whether the low two bits differ from 2, says
        // no, skipToGroupEnd keeps the earlier output instead of rebuilding it.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            ProviderDetailFragment providerDetailFragment = this.fragment;
            ComposeState providerState = FlowStateComposablesKt.collectAsStateWithLifecycle(providerDetailFragment.getViewModel().provider, composer, 0);
            ComposeState loadingState = FlowStateComposablesKt.collectAsStateWithLifecycle(providerDetailFragment.getViewModel().isLoading, composer, 0);
            ComposeState processingState = FlowStateComposablesKt.collectAsStateWithLifecycle(providerDetailFragment.getViewModel().isProcessing, composer, 0);
            Provider provider = (Provider) providerState.getValue();
            // Until the provider flow emits a non-null value, the screen shows the provider passed
            // in the navigation arguments.
            if (provider == null) {
                provider = ((ProviderDetailFragmentArgs) providerDetailFragment.args.getValue()).provider;
            }
            // Unboxing throws NullPointerException if either the loading or the processing flow
            // holds null.
            boolean isLoading = (Boolean) loadingState.getValue();
            boolean isProcessing = (Boolean) processingState.getValue();
            boolean changed = composer.changedInstance(providerDetailFragment);
            // Remembered values are read back by position in call order, so the five remember
            // steps must keep their order or a slot would hand back another callback.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.Empty;
            // Empty marks a first composition; a different fragment instance also forces a new
            // lambda so none holds a stale fragment.
            if (changed || remembered == empty) {
                remembered = new DeferredFragmentAction(providerDetailFragment, 1);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            // This callback also captures providerState, so it is rebuilt when that state object
            // changes as well.
            boolean changed2 = composer.changedInstance(providerDetailFragment) | composer.changed(providerState);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == empty) {
                remembered2 = new FragmentDeferredAction(1, providerDetailFragment, providerState);
                composer.updateRememberedValue(remembered2);
            }
            Function0 function02 = (Function0) remembered2;
            boolean changed3 = composer.changedInstance(providerDetailFragment);
            Object remembered3 = composer.rememberedValue();
            if (changed3 || remembered3 == empty) {
                remembered3 = new FragmentModeAction(providerDetailFragment, 1);
                composer.updateRememberedValue(remembered3);
            }
            Function0 function03 = (Function0) remembered3;
            boolean changed4 = composer.changedInstance(providerDetailFragment);
            Object remembered4 = composer.rememberedValue();
            if (changed4 || remembered4 == empty) {
                remembered4 = new FragmentActionInvoker(providerDetailFragment, 0);
                composer.updateRememberedValue(remembered4);
            }
            Function0 function04 = (Function0) remembered4;
            boolean changed5 = composer.changedInstance(providerDetailFragment);
            Object remembered5 = composer.rememberedValue();
            if (changed5 || remembered5 == empty) {
                remembered5 = new NavigationCallback(providerDetailFragment, 2);
                composer.updateRememberedValue(remembered5);
            }
            ProviderStatusScreens.ProviderDetailScreen(provider, isLoading, isProcessing, function0, function02, function03, function04, (Function1) remembered5, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
