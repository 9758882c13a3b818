/*
 * Lazy-list item body that draws the scored product at the given index as a card of fixed width.
 * The card is marked selected only when selection is on and the index equals the current selected
 * value. The click action is kept in the composer and rebuilt only when the handler, product or
 * list changes.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.list.ScoredProduct;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScoredProductItemLambda implements zz7 {
    public final List products;
    public final float cardWidth;
    public final boolean selectionEnabled;
    public final nvc clickHandler;
    public final qvj selectedIndex;

    public ScoredProductItemLambda(List products, float cardWidth, boolean selectionEnabled, nvc clickHandler, qvj selectedIndex) {
        this.products = products;
        this.cardWidth = cardWidth;
        this.selectionEnabled = selectionEnabled;
        this.clickHandler = clickHandler;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        wma itemScope = (wma) scopeArg;
        int intValue = ((Number) indexArg).intValue();
        rx3 composer = (rx3) composerArg;
        int changed = ((Number) flagsArg).intValue();
        itemScope.getClass();
        // When bits 4 and 5 of the flags are both clear, one is filled in: 32 when
        // composer.d(index) is true, otherwise 16.
        if ((changed & 0x30) == 0) {
            changed |= composer.d(intValue) ? 32 : 16;
        }
        // 145 covers bits 0, 4 and 7, so the second argument is false only when bits 4 and 7 are
        // set and bit 0 is clear.
        if (composer.o(changed & 1, (changed & 145) != 144)) {
            List list = this.products;
            ScoredProduct scoredProduct = (ScoredProduct) list.get(intValue);
            // Example: with selection enabled and selectedIndex holding 2, only item 2 is marked;
            // with selection disabled, no item is.
            boolean z = this.selectionEnabled && intValue == ((Number) this.selectedIndex.getValue()).intValue();
            nvc handler = this.clickHandler;
            // All three change checks run before the condition, with no short-circuit, so the
            // composer sees each check on every pass.
            boolean changedHandler = composer.J(handler);
            boolean changedProduct = composer.y(scoredProduct);
            boolean changedAny = changedHandler | changedProduct;
            boolean changedList = composer.y(list);
            Object remembered = composer.w();
            // A new action is stored when any check reports true or when composer.w() returned the
            // rx3.a.a marker.
            if (changedAny || changedList || remembered == rx3.a.a) {
                remembered = new ScoredProductClickAction(scoredProduct, list, handler);
                composer.p(remembered);
            }
            ProductCardsKt.ScoredProductCard(scoredProduct, this.cardWidth, z, null, (Function0) remembered, composer, 48);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
