/*
 * Compose content that shows a product's selling status as large body text. The composer's o check
 * decides whether to draw or to skip the group with D. The text resource is picked by
 * isStopSelling and resolved through i0k.a. It is styled from bodyLarge with ColorValue.f as the
 * color.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.MyProductDisplay;

import kotlin.Unit;

public final class ProductStatusContent
implements TriFunction {
    public final MyProductDisplay product;

    public ProductStatusContent(MyProductDisplay myProductDisplay) {
        this.product = myProductDisplay;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        WeightModifiers weightModifiers = (WeightModifiers)object;
        rx3 composer = (rx3)object2;
        int n = (Integer)object3;
        weightModifiers.getClass();
        // Example: flags of 0x10 make the second argument false, so o decides alone whether
        // drawing can be skipped.
        if (composer.o(n & 1, (n & 0x11) != 16)) {
            n = this.product.isStopSelling() ? 2132018752 : 2132018525;
            TextComposable.b(i0k.a(n, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyle2.a(TypographyStyles.bodyLarge, 0L, 0L, ColorValue.f, null, 0L, null, 0, 0L, null, null, 16777211), composer, 0, 0, 65534);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
