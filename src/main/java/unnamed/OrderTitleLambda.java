/*
 * Two unrelated callbacks share this class and are chosen by kind. Kind 0 draws a fixed headline
 * text, and any other value acts as a factory that resolves WalletRepository from the scope and
 * wraps it in a ComposeResultWrapper.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderTitleLambda implements Function2 {
    public final int kind;

    public OrderTitleLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        switch (i) {
            case 0:
                rx3 composer = (rx3) obj;
                int intValue = ((Integer) obj2).intValue();
                int i2 = intValue & 1;
                // (intValue & 3) != 2 is false only for flags ending in binary 10, such as 2. In
                // that case composer.o can reject the call and composer.D() runs.
                if (!composer.o(i2, (intValue & 3) != 2)) {
                    composer.D();
                    break;
                } else {
                    // The literal title is passed as-is with the headlineMedium style, and every
                    // optional slot is left at its zero or null default.
                    TextComposable.b(
                            "訂單撥款",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            TypographyStyles.headlineMedium,
                            composer,
                            6,
                            1572864,
                            65534);
                    break;
                }
            default:
                // This branch returns the wrapper directly rather than Unit, so callers using a
                // kind other than 0 get a ComposeResultWrapper back. The parameters argument is
                // only null-checked.
                m6i scope = (m6i) obj;
                b7f parameters = (b7f) obj2;
                scope.getClass();
                parameters.getClass();
                WalletRepository walletRepo = (WalletRepository) scope.a(ClassDescriptors.provider.b(WalletRepository.class), null);
                return new ComposeResultWrapper(walletRepo);
        }
        return Unit.INSTANCE;
    }
}
