/*
 * Builds a list block. It drops products whose number repeats an earlier one, then registers the
 * remaining count with the scope through fsa.f. The items are keyed by DistinctProductKey and
 * drawn by a DistinctProductItem that carries the selection callback and content builder.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.UserProduct;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DistinctProductsAction implements Function1 {
    public final List products;
    public final Function1 onItemSelected;
    public final Function2 contentBuilder;

    public DistinctProductsAction(List products, Function1 onItemSelected, Function2 contentBuilder) {
        this.products = products;
        this.onItemSelected = onItemSelected;
        this.contentBuilder = contentBuilder;
    }

    @Override
    public final Object invoke(Object obj) {
        fsa scope = (fsa) obj;
        // getClass throws NullPointerException here if the scope is null, before any work is done.
        scope.getClass();
        // Keeps only the first product for each product number
        HashSet seen = new HashSet();
        List distinctItems = new ArrayList();
        for (Object item : products) {
            // HashSet.add returns false for a number already seen. For products numbered [7, 3,
            // 7], only the first two are kept and size is 2.
            if (seen.add(((UserProduct) item).getNo())) {
                distinctItems.add(item);
            }
        }
        int size = distinctItems.size();
        DistinctProductKey key = new DistinctProductKey(distinctItems);
        di3 content = new di3(-446277168, true, new DistinctProductItem(distinctItems, onItemSelected, contentBuilder));
        // size, key and content all come from the same filtered list, so the item count and the
        // drawn items stay in step.
        fsa.f(scope, size, key, content, 4);
        return Unit.INSTANCE;
    }
}
