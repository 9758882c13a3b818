/*
 * Composable lambda that calls one of two composables with the arguments it captured. The
 * UserProduct constructor sets kind 0 and draws a ProductCard, and the DomainListViewModel
 * constructor sets kind 1 and draws a Badge. extra holds the Modifier2 in the first case and a
 * Function0 in the second.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.UserProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductActionLambda2 implements Function2 {
    public final int kind;
    public final Object subject;
    public final Function1 onAction;
    public final Object extra;

    public ProductActionLambda2(UserProduct userProduct, Function1 function1, Modifier2 modifier2, int i) {
        this.kind = 0;
        this.subject = userProduct;
        this.onAction = function1;
        this.extra = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object subject = this.subject;
        Function1 onAction = this.onAction;
        Object obj3 = this.extra;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        if (this.kind == 1) {
            DomainBadge.Badge((DomainListViewModel) subject, (Function0) obj3, onAction, composer, BitFlagsKt.changed(1));
        } else {
            ProductCardKt.ProductCard((UserProduct) subject, onAction, (Modifier2) obj3, composer, BitFlagsKt.changed(1));
        }
        return Unit.INSTANCE;
    }

    /**
     * The trailing int is ignored here, as it is in the other constructor.
     */
    public ProductActionLambda2(DomainListViewModel domainListViewModel, Function0 function0, Function1 function1, int i) {
        this.kind = 1;
        this.subject = domainListViewModel;
        this.extra = function0;
        this.onAction = function1;
    }
}
