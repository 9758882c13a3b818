/*
 * Compose item content for a product section list, called with a scope, an index, a composer and
 * change flags. Index 0 draws a header through VideoScreens.VideoPlayer when the header is visible
 * and the title isn't null. Every other index, and index 0 without a header, draws a photo through
 * VideoScreens.PhotoItem using the string from items at that index. Callbacks are remembered in
 * composer slots, so they survive recomposition instead of being rebuilt each pass.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.MutableLongState;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductSectionContent
implements Function4 {
    public final boolean isHeaderVisible;
    public final String title;
    public final String subtitle;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final boolean isExpanded;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final List items;
    public final MutableState3 selectedState;
    public final MutableLongState scrollState;
    public final MutableLongState listState;
    public final MutableLongState pagerState;
    public final PersistentMapHolder modifier;

    public ProductSectionContent(boolean bl, String string, String string2, boolean bl2, boolean bl3, boolean bl4, Function0 function0, Function0 function02, List list, MutableState3 mutableState3, MutableLongState longValueProperty, MutableLongState longValueProperty2, MutableLongState longValueProperty3, PersistentMapHolder persistentMapHolder) {
        this.isHeaderVisible = bl;
        this.title = string;
        this.subtitle = string2;
        this.isEnabled = bl2;
        this.isSelected = bl3;
        this.isExpanded = bl4;
        this.onClick = function0;
        this.onLongClick = function02;
        this.items = list;
        this.selectedState = mutableState3;
        this.scrollState = longValueProperty;
        this.listState = longValueProperty2;
        this.pagerState = longValueProperty3;
        this.modifier = persistentMapHolder;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        n4f scope = (n4f)object;
        int n = (Integer)object2;
        rx3 composer = (rx3)object3;
        int n2 = (Integer)object4;
        scope.getClass();
        // This sentinel marks an empty composer slot; comparing w() results against it decides
        // when to create and store a new lambda with p.
        object2 = rx3.a.a;
        if (n == 0 && this.isHeaderVisible && (object = this.title) != null) {
            // Each branch opens a group with K and closes it with E, and these calls must stay
            // paired, or the composer's group structure breaks.
            composer.K(967569610);
            object3 = this.selectedState;
            // n is reused here to hold the selection as 0 or 1 and is passed below as n != 0; the
            // index isn't needed again in this branch.
            n = ((Boolean)((ValueHolder6)object3).getValue()).booleanValue() ? 1 : 0;
            long l = this.scrollState.getLongValue();
            Object object5 = composer.w();
            // The three header callbacks are created only when their slots are empty and are never
            // keyed on the states, so later passes reuse the first lambdas.
            if (object5 == object2) {
                object5 = new StateLambda((ValueHolder6)object3, 1);
                composer.p(object5);
            }
            object4 = (Function0)object5;
            object5 = composer.w();
            if (object5 == object2) {
                object5 = new MultiActionCallback(0, this.listState, this.pagerState);
                composer.p(object5);
            }
            object5 = (Function2)object5;
            Object object6 = composer.w();
            object3 = object6;
            if (object6 == object2) {
                object3 = new LongPropertyAction(this.scrollState);
                composer.p(object3);
            }
            object3 = (Function0)object3;
            VideoScreens.VideoPlayer((String)object, this.subtitle, this.isEnabled, this.isSelected, this.isExpanded, n != 0, l, (Function0)object4, this.onClick, this.onLongClick, (Function2)object5, (Function0)object3, null, composer, 12582912);
            composer.E();
        } else {
            composer.K(968383918);
            // The index goes directly into items, so with a header shown, index 3 reads items[3]
            // and items[0] is never drawn. A null result becomes an empty string.
            object = (String)CollectionsKt.S(n, this.items);
            if (object == null) {
                object = "";
            }
            // The callback is recreated when the index argument changed.
            int n3 = ((n2 & 0x70 ^ 0x30) <= 32 || !composer.d(n)) && (n2 & 0x30) != 32 ? 0 : 1;
            object3 = composer.w();
            if (n3 != 0 || object3 == object2) {
                object3 = new IndexedItemCallback(this.modifier, n);
                composer.p(object3);
            }
            // The callback passed here is the one from the slot, either reused or just rebuilt for
            // this index.
            VideoScreens.PhotoItem((String)object, null, (Function1)object3, composer, 0);
            composer.E();
        }
        return Unit.INSTANCE;
    }
}
