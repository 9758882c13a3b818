/*
 * One Function1 class whose kind picks both the work and the type of the receiver. Kind 0 fills a
 * document form's city and area from a picked list, kind 1 opens a link from a product screen, and
 * any other kind builds a recent-viewed cache key for a list index.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.checkout.CityAreaDisplay;
import com.ralverex.popchillapp.data.models.product.GetProductsResponse;
import com.ralverex.popchillapp.ui.product.ProductFragment;
import com.ralverex.popchillapp.ui.recognize.DocumentFormFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListItemFunction implements Function1 {
    public final Object receiver;
    public final int kind;

    public ListItemFunction(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DocumentFormFragment documentFormFragment = (DocumentFormFragment) this.receiver;
                List list = (List) obj;
                documentFormFragment.getViewModel().cityAreas.update(list);
                // Needs at least two entries, or list.get(1) throws; the names are joined with no
                // separator, so "A" and "B" give "AB".
                documentFormFragment.getViewModel().cityAreaName.update(((CityAreaDisplay) list.get(0)).getName() + ((CityAreaDisplay) list.get(1)).getName());
                return Unit.INSTANCE;
            case 1:
                ProductFragment productFragment = (ProductFragment) this.receiver;
                String str = (String) obj;
                str.getClass();
                BrowserLauncher.open(productFragment, str);
                return Unit.INSTANCE;
            default:
                List list2 = (List) this.receiver;
                // Unboxing throws on a null index, and an index outside the list throws from get.
                int index = (Integer) obj;
                return CacheKeys.buildKey("recent_viewed", index, ((GetProductsResponse) list2.get(index)).getProductNo());
        }
    }
}
