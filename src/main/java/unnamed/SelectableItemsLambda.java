/*
 * A three-argument composable lambda that shows the stored items with the search_selected_tags
 * string through SearchComposablesKt.showSection, passing on the selection callback. It then calls
 * el2.b with rij.f applied to 24.0f. This happens only when composer.o approves bit 0 of changed
 * and whether bits 0 and 4 differ from 16; otherwise it calls composer.D().
 */
package unnamed;

import com.ralverex.popchillapp.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectableItemsLambda implements yz7 {
    public final List $items;
    public final Function1 $onItemSelected;

    public SelectableItemsLambda(List list, Function1 function1) {
        this.$items = list;
        this.$onItemSelected = function1;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        rx3 composer = (rx3) composerObject;
        int changed = (Integer) changedObject;
        if (composer.o(changed & 1, (changed & 17) != 16)) {
            SearchComposablesKt.showSection(i0k.a(R.string.search_selected_tags, composer), this.$items, this.$onItemSelected, null, composer, 0);
            el2.b(composer, rij.f(boc.a.a, 24.0f));
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
