/*
 * Composable body for one row of a paged product list. It reads the product at the given index
 * from LazyPagingItems and renders ProductDisplayItem with six remembered callbacks. Each callback
 * sits in a composer slot and is rebuilt only when the values it captures change, so recomposing
 * an unchanged row reuses the same instances. When the composer reports no work, the group is
 * skipped.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import androidx.paging.compose.LazyPagingItems;
import com.ralverex.popchillapp.data.models.product.MyProductDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductDisplayRenderer implements Function4 {
    public final LazyPagingItems displayLookup;
    public final ScreenNavigator onEditClick;
    public final MyProductsViewModel onDeleteClick;
    public final MutableState3 stateA;
    public final String productKey;
    public final MutableState3 stateB;

    public ProductDisplayRenderer(LazyPagingItems displayLookup, ScreenNavigator onEditClick, MyProductsViewModel onDeleteClick, MutableState3 stateA, String productKey, MutableState3 stateB) {
        this.displayLookup = displayLookup;
        this.onEditClick = onEditClick;
        this.onDeleteClick = onDeleteClick;
        this.stateA = stateA;
        this.productKey = productKey;
        this.stateB = stateB;
    }

    @Override
    public Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        BadgeBinding binding = (BadgeBinding) scopeArg;
        int index = (Integer) indexArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        binding.getClass();
        // If the caller set neither bit of the 48 mask, this records 32 when index changed and 16
        // when it did not.
        if ((flags & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // The mask 145 keeps bits 1, 16 and 128. The second argument is false only when the result
        // is 144: index unchanged (16), bit 128 set and bit 1 clear. For example, flags 144 gives
        // false and flags 32 gives true.
        if (composer.shouldExecute(flags & 1, (flags & 145) != 144)) {
            MyProductDisplay item = (MyProductDisplay) this.displayLookup.get(index);
            // A null item, such as a page not yet loaded, renders nothing.
            if (item == null) {
                return Unit.INSTANCE;
            }
            // Each callback is remembered and only recreated when the values it captures change
            ScreenNavigator navigator = this.onEditClick;
            boolean navigatorChanged = composer.changedValue(navigator);
            // rememberedValue reads slots in call order, so the six remember blocks below must
            // keep their order, and none may become conditional.
            Object menuUpdate = composer.rememberedValue();
            Composer.Companion.EmptyMarker empty = Composer.Companion.EMPTY;
            if (navigatorChanged || menuUpdate == empty) {
                menuUpdate = new MenuUpdateOperation(navigator);
                composer.updateRememberedValue(menuUpdate);
            }
            MyProductsViewModel delegatingLambda = this.onDeleteClick;
            boolean viewModelChanged = composer.changedInstance(delegatingLambda);
            Object delegatingLambda2 = composer.rememberedValue();
            if (viewModelChanged || delegatingLambda2 == empty) {
                delegatingLambda2 = new ProductDisplayCallback(delegatingLambda);
                composer.updateRememberedValue(delegatingLambda2);
            }
            Object delegatingLambda3 = composer.rememberedValue();
            if (delegatingLambda3 == empty) {
                // Built only on first composition with no keys, so a later change to stateB does
                // not replace it.
                delegatingLambda3 = new PendingTagValidation(this.stateB, 0);
                composer.updateRememberedValue(delegatingLambda3);
            }
            boolean navigatorChangedForLink = composer.changedValue(navigator);
            Object navLinkClickHandler = composer.rememberedValue();
            if (navigatorChangedForLink || navLinkClickHandler == empty) {
                navLinkClickHandler = new LinkClickHandler2(navigator, 1);
                composer.updateRememberedValue(navLinkClickHandler);
            }
            MutableState3 mutableState3 = this.stateA;
            boolean stateChanged = composer.changedValue(mutableState3);
            final String str = this.productKey;
            // The non-short-circuit | makes both changedValue calls run every time, so each one
            // records its value whatever the first returns.
            boolean termsInputsChanged = stateChanged | composer.changedValue(str);
            Object termsNavigateHandler = composer.rememberedValue();
            if (termsInputsChanged || termsNavigateHandler == empty) {
                termsNavigateHandler = new InsertTermsCallable(0, str, mutableState3);
                composer.updateRememberedValue(termsNavigateHandler);
            }
            boolean navigatorChangedForKey = composer.changedValue(navigator);
            Object navigateKeySelector = composer.rememberedValue();
            if (navigatorChangedForKey || navigateKeySelector == empty) {
                navigateKeySelector = new KeySelector(navigator, 1);
                composer.updateRememberedValue(navigateKeySelector);
            }
            ProductDisplayItemKt.ProductDisplayItem(item, (Function1) menuUpdate, (Function1) delegatingLambda2, (Function1) delegatingLambda3,
                    (Function1) navLinkClickHandler, (Function1) termsNavigateHandler, (Function1) navigateKeySelector, null,
                    composer, 3072);
        } else {
            // Skipping keeps this group's earlier output as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
