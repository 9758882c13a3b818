/*
 * Function2 callback that draws a bottom action bar whose three actions each call into the
 * captured fragment. Each action is kept in the composer's remembered values, so repeated runs
 * reuse the stored callbacks until the fragment reference changes.
 */
package unnamed;

import com.ralverex.popchillapp.ui.coupon.views.CreateCouponFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CreateCouponContent implements Function2 {
    public final CreateCouponFragment fragment;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int changedFlags = (Integer) obj2;
        // Bit 0 and the low two bits of the changed flags decide whether work runs. For example,
        // flags 2 gives (2 & 3) == 2, so the second argument is false, while flags 3 passes true.
        // When shouldRun says no, skipGroup is called instead.
        if (composer.shouldRun(changedFlags & 1, (changedFlags & 3) != 2)) {
            CreateCouponFragment createCouponFragment = this.fragment;
            boolean changed = composer.changed(createCouponFragment);
            Object nextSlot = composer.rememberedValue();
            UiComposer.Slots.Empty empty = UiComposer.Slots.EMPTY;
            // A new callback is created and stored only when the fragment changed or nothing was
            // remembered yet, that is, when the slot holds EMPTY.
            if (changed || nextSlot == empty) {
                nextSlot = new CouponActionLambda1(createCouponFragment, 0);
                composer.updateRememberedValue(nextSlot);
            }
            Function0 function0 = (Function0) nextSlot;
            boolean changed2 = composer.changed(createCouponFragment);
            Object nextSlot2 = composer.rememberedValue();
            if (changed2 || nextSlot2 == empty) {
                nextSlot2 = new CouponActionLambda2(createCouponFragment, 0);
                composer.updateRememberedValue(nextSlot2);
            }
            Function0 function02 = (Function0) nextSlot2;
            boolean changed3 = composer.changed(createCouponFragment);
            Object nextSlot3 = composer.rememberedValue();
            if (changed3 || nextSlot3 == empty) {
                nextSlot3 = new CouponActionLambda3(createCouponFragment, 0);
                composer.updateRememberedValue(nextSlot3);
            }
            ActionsKt.BottomActionBar(function0, function02, (Function0) nextSlot3, composer, 0);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }

    public CreateCouponContent(CreateCouponFragment createCouponFragment) {
        this.fragment = createCouponFragment;
    }
}
