/*
 * Composable content for two product-section pieces, chosen by the constructor used. The
 * SectionEvent constructor sets variant 0, which renders an event header. The callback and
 * MyProductDisplay constructor sets variant 1, which renders a button. Both forms share payload
 * and callback, so each branch casts payload to the type its constructor stored.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.home.SectionEvent;
import com.ralverex.popchillapp.data.models.product.MyProductDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductSectionLambda implements Function2 {
    public final int variant;
    public final Object payload;
    public final Function1 callback;

    public ProductSectionLambda(SectionEvent sectionEvent, Function1 function1, int i) {
        this.variant = 0;
        this.payload = sectionEvent;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any variant other than 0 takes the default branch, which requires payload to be a
        // MyProductDisplay.
        switch (this.variant) {
            case 0:
                SectionEvent sectionEvent = (SectionEvent) this.payload;
                Function1 function1 = this.callback;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // The header branch reads the incoming changed value but passes
                // BitFlagsKt.flags(1) in its place.
                int changedFlags = BitFlagsKt.flags(1);
                HomeSectionsKt.EventHeader(sectionEvent, function1, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                MyProductDisplay myProductDisplay = (MyProductDisplay) this.payload;
                Function1 function12 = this.callback;
                UiComposer composer2 = (UiComposer) obj;
                int flags = ((Integer) obj2).intValue();
                // Runs the body unless the low two bits of flags equal 2.
                if (composer2.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    boolean changed = composer2.changed(function12) | composer2.changedInstance(myProductDisplay);
                    Object remembered = composer2.rememberedValue();
                    // The click action is rebuilt only when the callback or the display instance
                    // changed, or when nothing was stored yet.
                    if (changed || remembered == UiComposer.COMPANION.EMPTY) {
                        remembered = new DisplayClickAction(function12, myProductDisplay);
                        composer2.updateRememberedValue(remembered);
                    }
                    // The button content comes from the shared DescriptorRegistry.buttonContent,
                    // so only the click action differs from one display to another.
                    Button2.render((Function0) remembered, null, false, null, null, null, DescriptorRegistry.buttonContent, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public ProductSectionLambda(Function1 function1, MyProductDisplay myProductDisplay) {
        this.variant = 1;
        this.callback = function1;
        this.payload = myProductDisplay;
    }
}
