/*
 * Composable content lambda that renders a button whose click action is a ShortLinkOpener built
 * from the fee config callback, the country and the visibility state. The action object is kept
 * across recompositions and rebuilt only when its inputs report a change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FeeConfigButtonContent implements Function2 {
    public final ShowWebViewCallback feeConfig;
    public final String country;
    public final MutableState3 visibleState;

    public FeeConfigButtonContent(ShowWebViewCallback feeConfig, String str, MutableState3 mutableState3) {
        this.feeConfig = feeConfig;
        this.country = str;
        this.visibleState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        rx3 composer = (rx3) obj;
        int changed = (Integer) obj2;
        if (composer.o(changed & 1, (changed & 3) != 2)) {
            ShowWebViewCallback feeConfig = this.feeConfig;
            // The action is rebuilt when composer.J returns true for feeConfig or country, or when
            // composer.w gave back the empty value.
            boolean configChanged = composer.J(feeConfig);
            String str = this.country;
            // The non-short-circuit | makes both J checks run on every pass.
            boolean inputsChanged = configChanged | composer.J(str);
            Object next = composer.w();
            if (inputsChanged || next == rx3.a.a) {
                next = new ShortLinkOpener(feeConfig, str, this.visibleState);
                composer.p(next);
            }
            // visibleState is never checked, so a new state object alone does not rebuild the
            // action.
            Button2.render((Function0) next, null, false, null, null, null, ComposableSingletons.buttonContent, composer, 805306368, 510);
            return Unit.INSTANCE;
        }
        composer.D();
        return Unit.INSTANCE;
    }
}
