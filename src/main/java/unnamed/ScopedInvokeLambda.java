/*
 * Kotlin two-argument function that re-invokes the MyProductsRoute composable with the captured
 * view model, index and navigator.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopedInvokeLambda implements Function2 {
    public final MyProductsViewModel scope;
    public final int index;
    public final SellerNavigator callback;

    /**
     * The changed argument is accepted but not stored.
     */
    public ScopedInvokeLambda(MyProductsViewModel myProductsViewModel, int index, SellerNavigator sellerNavigator, int changed) {
        this.scope = myProductsViewModel;
        this.index = index;
        this.callback = sellerNavigator;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The incoming changed value is only cast and null-checked; the flags passed on always
        // come from updateChangedFlags(1).
        int updateChangedFlags = BitFlagsKt.updateChangedFlags(1);
        MyProductsComposables.MyProductsRoute(this.scope, this.index, this.callback, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
