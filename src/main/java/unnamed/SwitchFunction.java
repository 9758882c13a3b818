/*
 * Function whose behaviour depends on kind. Kind 0 reads a Long and returns Unit, kind 1 maps a
 * style list to the ids of its selected styles, and any other kind returns its ThemeDefaults2
 * argument unchanged.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.Style;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction implements Function1 {
    public final int kind;

    public SwitchFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 1:
                List list = (List) obj;
                // Filtering keeps list order. For example, styles with ids 3, 5 and 7, where only
                // 3 and 7 are selected, yield [3, 7].
                ArrayList selectedStyles = ExceptionThrower5.newListFor(list);
                for (Object obj2 : list) {
                    if (((Style) obj2).isSelected()) {
                        selectedStyles.add(obj2);
                    }
                }
                ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(selectedStyles, 10));
                Iterator it = selectedStyles.iterator();
                while (it.hasNext()) {
                    arrayList.add(Integer.valueOf(((Style) it.next()).getId()));
                }
                return arrayList;
            default:
                ThemeDefaults2 themeDefaults2 = (ThemeDefaults2) obj;
                // A null argument fails here with NullPointerException before anything is
                // returned.
                themeDefaults2.getClass();
                return themeDefaults2;
        }
    }
}
