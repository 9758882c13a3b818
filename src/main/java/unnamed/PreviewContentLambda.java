/*
 * Function2 that works either as a Compose content lambda or as a scope factory, depending on
 * kind. Kinds 0 and 2 take a composer and flags: kind 0 draws the back-arrow icon through e69.a,
 * and kind 2 renders ImageComposables with BitFlagsKt.flags(1). Kind 1 builds a SessionViewModel
 * from OrderRepository and AuthSessionManager. Any other kind builds a CouponViewModel from
 * AccountRepository2.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContentLambda implements Function2 {
    public final int kind;

    // This constructor always selects variant 2, whatever is passed.
    public PreviewContentLambda(int i) {
        this.kind = 2;
    }

    /**
     * This is the only constructor that can choose kinds 0, 1 or 3 and up; the byte is ignored.
     */
    public PreviewContentLambda(int i, byte b) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        rx3 composer;
        switch (this.kind) {
            case 0: {
                composer = (rx3) obj;
                int intValue = (Integer) obj2;
                // Kind 0 gates drawing on the flags, as the other content lambdas do; kind 2 below
                // has no such gate and always renders.
                if (composer.o(intValue & 1, (intValue & 3) != 2)) {
                    e69.a(ArrowBackIcons.getArrowBackIcon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                m6i scope = (m6i) obj;
                b7f parameters = (b7f) obj2;
                scope.getClass();
                parameters.getClass();
                qch classes = nch.a;
                return new SessionViewModel((OrderRepository) scope.a(classes.b(OrderRepository.class), null), (AuthSessionManager) scope.a(classes.b(AuthSessionManager.class), null));
            }
            case 2: {
                composer = (rx3) obj;
                ((Integer) obj2).getClass();
                ImageComposables.render(BitFlagsKt.flags(1), composer);
                return Unit.INSTANCE;
            }
            default: {
                m6i scope2 = (m6i) obj;
                b7f parameters2 = (b7f) obj2;
                scope2.getClass();
                parameters2.getClass();
                return new CouponViewModel((AccountRepository2) scope2.a(nch.a.b(AccountRepository2.class), null));
            }
        }
    }
}
