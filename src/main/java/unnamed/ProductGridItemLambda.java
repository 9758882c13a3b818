/*
 * Item content for a product grid: given an index, it renders the product at that position as a
 * thumbnail card. Its click handlers are built once, stored in the composer's remembered values,
 * and rebuilt only when their inputs change. The card receives the product's thumbnail, its sold
 * and saved state, a colour painter from a resource and the captured image size.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import com.ralverex.popchillapp.data.models.product.UserProduct;
import com.ralverex.popchillapp.data.models.product.UserProductDisplay;
import com.ralverex.popchillapp.data.models.product.UserProductKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductGridItemLambda implements Function4 {
    public final List products;
    public final float adjustedImageSize;
    public final MutableState3 onProductClick;
    public final MutableState3 onDisplayClick;

    public ProductGridItemLambda(List list, float f, MutableState3 mutableState3, MutableState3 mutableState32) {
        this.products = list;
        this.adjustedImageSize = f;
        this.onProductClick = mutableState3;
        this.onDisplayClick = mutableState32;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        BadgeBinding badgeBinding = (BadgeBinding) obj;
        int index = ((Integer) obj2).intValue();
        UiComposer composer = (UiComposer) obj3;
        int flags = ((Integer) obj4).intValue();
        // When neither bit of 48 is set, the caller has not said whether the index changed, so the
        // composer is asked and sets 32 for changed or 16 for unchanged.
        if ((flags & 48) == 0) {
            flags |= composer.changedInt(index) ? 32 : 16;
        }
        // With incoming flags 128 and an unchanged index, flags becomes 144, the masked value
        // equals 144 and the second argument is false; a changed index gives 160, so it is true.
        if (composer.shouldExecute(flags & 1, (flags & 145) != 144)) {
            // get throws if index is outside the captured list, so the grid's item count must
            // match products.size().
            UserProduct userProduct = (UserProduct) this.products.get(index);
            UserProductDisplay userProductDisplay = UserProductKt.toUserProductDisplay(userProduct, userProduct.isSaved());
            String thumbnailUrl = userProduct.getThumbnailUrl();
            boolean sold = userProduct.isSold();
            long colorValue = ColorResources.colorFor(2131099675, composer);
            FillColorPainter colorPainter = new FillColorPainter(colorValue);
            boolean saved = userProduct.isSaved();
            MutableState3 mutableState3 = this.onProductClick;
            boolean changed = composer.changed(mutableState3) | composer.changedInstance(userProduct);
            Object remembered = composer.rememberedValue();
            UiComposer.COMPANION.ComposerEmpty composerEmpty = UiComposer.COMPANION.EMPTY;
            // The action is rebuilt when the click state or the product instance changed since the
            // last pass, or when nothing was stored yet, which the EMPTY sentinel marks.
            if (changed || remembered == composerEmpty) {
                remembered = new ConfirmSwitchAction(0, userProduct, mutableState3);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            MutableState3 mutableState32 = this.onDisplayClick;
            boolean changed2 = composer.changed(mutableState32) | composer.changedInstance(userProductDisplay);
            Object remembered2 = composer.rememberedValue();
            // The same rule applies to the display toggle, keyed on the display click state and
            // the display object.
            if (changed2 || remembered2 == composerEmpty) {
                remembered2 = new DisplayToggleAction(userProductDisplay, mutableState32, 0);
                composer.updateRememberedValue(remembered2);
            }
            ProductCardsKt.ProductThumbnail(thumbnailUrl, sold, null, 150.0f, ImageScale.COMPANION.thumbnailScale, colorPainter, true, false, true, saved, this.adjustedImageSize, function0, (Function1) remembered2, composer, 102263808, 132);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
