/*
 * Holds every argument of one SuggestionsContent call and replays that call when invoked with a
 * Composer, returning Unit. The second argument to invoke is ignored. The stored changedFlags are
 * reused with their lowest bit set and passed through BitFlagsKt.updateChangedFlags, so each
 * replay gets the same inputs as the first call.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer5 implements Function2 {
    public final List firstList;
    public final List secondList;
    public final List thirdList;
    public final boolean flag;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function0 action;
    public final Function1 thirdCallback;
    public final Modifier2 modifier;
    /**
     * Changed-flags bitmask from the original call; it is only read in invoke.
     */
    public final int changedFlags;

    public ContentRenderer5(List list, List list2, List list3, boolean z, Function1 function1, Function1 function12, Function0 function0, Function1 function13, Modifier2 modifier, int i) {
        this.firstList = list;
        this.secondList = list2;
        this.thirdList = list3;
        this.flag = z;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.action = function0;
        this.thirdCallback = function13;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORing 1 sets bit zero before the conversion, so a stored 6 becomes 7 ahead of
        // updateChangedFlags.
        SearchComponentsKt.SuggestionsContent(this.firstList, this.secondList, this.thirdList, this.flag, this.firstCallback, this.secondCallback, this.action, this.thirdCallback, this.modifier, composer, BitFlagsKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
