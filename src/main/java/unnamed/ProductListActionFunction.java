/*
 * Performs one of three actions chosen by kind, with target cast to the type that action needs.
 * Kinds 0 and 1 send a search-click event to a Function1. Any other kind builds a
 * UserProductAdapter for a product list fragment.
 */
package unnamed;

import com.ralverex.popchillapp.ui.productlist.views.ProductList2Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductListActionFunction implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0 -> {
                ((Function1) target).invoke(HomeEvent.SearchClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1 -> {
                ((Function1) target).invoke(ScreenEvent.SearchClick.instance);
                return Unit.INSTANCE;
            }
            // A new adapter is returned on each call, and all of its item callbacks close over the
            // same fragment. A target of the wrong type throws ClassCastException.
            default -> {
                ProductList2Fragment fragment = (ProductList2Fragment) target;
                return new UserProductAdapter(new ProductViewHolder.ProductCallbacks(
                        new FragmentActionLambda2(fragment, 2),
                        new ProductLongClickListener(fragment),
                        new ProductSaveListener(fragment)
                ));
            }
        }
    }

    public ProductListActionFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
