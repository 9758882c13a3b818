/*
 * Three-argument callback that packs a clicked scored product, its list and a section index into a
 * HomeEvent.ScoredProductClicked and forwards it to onScoredProductClick.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.list.ScoredProduct;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScoredProductClickHandler implements TriFunction {

    public final Function1 onScoredProductClick;

    public ScoredProductClickHandler(Function1 onScoredProductClick) {
        this.onScoredProductClick = onScoredProductClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ScoredProduct scoredProduct = (ScoredProduct) obj;
        List list = (List) obj2;
        // The cast to Integer lets a null section index pass through into the event unchanged.
        Integer sectionIndex = (Integer) obj3;
        this.onScoredProductClick.invoke(new HomeEvent.ScoredProductClicked(scoredProduct, list, sectionIndex));
        return Unit.INSTANCE;
    }
}
