/*
 * A two-mode Compose callback: the kind field, fixed by whichever constructor ran, selects what
 * invoke draws. Kind 0 holds a BankListFragment and wraps BankListScreenContent in
 * ComposeScaffold, while kind 1 holds a String and hands it to qv2.b.
 */
package unnamed;

import com.ralverex.popchillapp.ui.checkout.views.BankListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BankListContent implements Function2 {
    public final int kind;
    public final Object target;

    public BankListContent(BankListFragment fragment) {
        this.kind = 0;
        this.target = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                BankListFragment fragment = (BankListFragment) this.target;
                rx3 composer = (rx3) obj;
                int changed = (Integer) obj2;
                // The second argument is true unless the low two bits of changed equal 2; for
                // example changed 2 gives false and changed 3 gives true.
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    ComposeScaffold.a(false, ComposableLambdaFactory.b(-1600208018, new BankListScreenContent(fragment, 0), composer), composer, 48);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) this.target;
                rx3 composer = (rx3) obj;
                ((Integer) obj2).intValue();
                qv2.b(text, composer, BitFlagsKt.a(7));
                return Unit.INSTANCE;
            }
        }
    }

    public BankListContent(String text, int i) {
        this.kind = 1;
        this.target = text;
    }
}
