/*
 * Re-invokes CouponScreen.content with the eight values captured at construction and the given
 * composer. The flags passed to it come from the captured changed value, not from the argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final CouponUiState uiState;
    public final CouponType couponType;
    public final boolean enabled;
    public final Function1 onSelect;
    public final CouponEventHandler eventHandler;
    public final CouponInputHandler inputHandler;
    public final FeeConfig feeConfig;
    public final boc modifier;
    /**
     * Captured flags; invoke ORs in 1 before passing them through nr.a, so 6, for example, becomes
     * 7.
     */
    public final int changed;

    public ScreenLambda(CouponUiState couponUiState, CouponType couponType, boolean enabled, Function1 onSelect, CouponEventHandler eventHandler, CouponInputHandler inputHandler, FeeConfig feeConfig, boc modifier, int changed) {
        this.uiState = couponUiState;
        this.couponType = couponType;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.eventHandler = eventHandler;
        this.inputHandler = inputHandler;
        this.feeConfig = feeConfig;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        rx3 composer = (rx3) composerArg;
        ((Number) flagsArg).intValue();
        // The flags argument was only unboxed, so a null throws, but its value plays no part in
        // this call.
        CouponScreen.content(this.uiState, this.couponType, this.enabled, this.onSelect, this.eventHandler, this.inputHandler, this.feeConfig, this.modifier, composer, nr.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
