/*
 * Three-argument Compose content lambda that receives padding, a composer and change flags. When
 * composer.o lets the body run, it builds a modifier from the padding with e2f.s and calls a4f.a
 * with the stored PagerState. It also passes a lambda from ei3.b wrapping a ScreenListContent,
 * which gets the CouponCollectViewModel, the three Function1 callbacks and the MutableLongState.
 * Otherwise composer.D is called.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableLongState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenContentComposable implements TriFunction {

    public final PagerState viewModel;

    public final CouponCollectViewModel navigator;

    public final Function1 onFirstAction;

    public final Function1 onSecondAction;

    public final Function1 onThirdAction;

    public final MutableLongState listState;

    public ScreenContentComposable(PagerState viewModel, CouponCollectViewModel navigator, Function1 onFirstAction, Function1 onSecondAction, Function1 onThirdAction, MutableLongState listState) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object paddingObject, Object composerObject, Object flagsObject) {
        g2f padding = (g2f) paddingObject;
        rx3 composer = (rx3) composerObject;
        int composition_flags = (Integer) flagsObject;
        // A null padding throws NullPointerException here, before anything reaches the composer.
        padding.getClass();
        // When neither bit of mask 6 is set, bit 4 or bit 2 is added from composer.J(padding). For
        // example, flags 0 becomes 4 when J is true and 2 when it is false.
        if((composition_flags & 6) == 0) {
            composition_flags |= composer.J(padding) ? 4 : 2;
        }

        // 18 is bits 2 and 16 with bit 1 clear. Flags 18 gives false; flags 20 gives 20 & 19 = 16,
        // so true.
        if(composer.o(composition_flags & 1, (composition_flags & 19) != 18)) {
            boc modifier = e2f.s(rij.c, padding);
            a4f.a(0, 100663296, 16124, null, ei3.b(368102821, new ScreenListContent(this.navigator, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.listState), composer), composer, modifier, null, null, null, null, this.viewModel, null, null, false);
        }
        else {
            composer.D();
        }

        return Unit.INSTANCE;
    }
}
