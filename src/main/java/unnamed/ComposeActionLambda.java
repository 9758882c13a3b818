/*
 * Runs one of two composable bodies, chosen by the integer type given at construction, with a
 * Composer and an integer change flag, and always returns Unit. Type 0 draws a button whose click
 * callback is built from a stored state once and then remembered. Any other type draws a payment
 * provider's name as body text. Each branch calls skipToGroupEnd instead of emitting content when
 * composer.o returns false.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.payment.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambda implements Function2 {
    public final int type;
    public final Object arg;

    public ComposeActionLambda(Object obj, int i) {
        this.type = i;
        this.arg = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        Object obj3 = this.arg;
        switch (i) {
            case 0:
                MutableState3 mutableState3 = (MutableState3) obj3;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The flag's low bit and whether its two low bits differ from 2 go to composer.o;
                // for example, a flag of 2 makes the second argument false.
                if (!composer.o(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Remember the click callback across recompositions
                    Object callback = composer.rememberedValue();
                    // A remembered value equal to Composer.a.a means nothing is stored yet, so a
                    // new StateCallbackFunction is created only then; later passes reuse that same
                    // object.
                    if (callback == Composer.a.a) {
                        callback = new StateCallbackFunction(mutableState3, 0);
                        composer.updateRememberedValue(callback);
                    }
                    Button2.button((Function0) callback, null, false, null, null, null, ComposableSingletons.buttonContent, composer, 805306374, 510);
                }
                return Unit.INSTANCE;
            // Every type other than 0 lands here, so arg must then be a Provider or the cast
            // throws.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                Provider provider = (Provider) obj3;
                if (composer2.o(intValue2 & 1, (intValue2 & 3) == 2 ? false : true)) {
                    TextComposable.text(provider.getName(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.body, composer2, 0, 1572864, 65534);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
