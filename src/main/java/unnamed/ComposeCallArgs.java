/*
 * Holds every argument of one TestAccountListScreen call and replays them when invoked with a
 * Composer and an Integer. invoke passes the stored values through unchanged. The two trailing
 * ints come from BitFlagsKt.changedFlags: the first is computed from flags with bit 0 forced on,
 * and the second from changed. The Integer argument only goes through a null check; nothing
 * derived from it reaches the screen.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeCallArgs implements Function2 {
    public final List items;
    public final Integer count;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function1 selectedAction;
    public final TriFunction content;
    public final Function1 thirdAction;
    public final Function0 fourthAction;
    /**
     * Bit 0 is ORed in before conversion, so flags 0 is passed as changedFlags(1) and flags 4 as
     * changedFlags(5).
     */
    public final int flags;
    /**
     * Passed through changedFlags without any bits added.
     */
    public final int changed;

    public ComposeCallArgs(List list, Integer num, String str, String str2, boolean z, Function0 function0, Function0 function02, Function1 function1, TriFunction content, Function1 function12, Function0 function03, int i, int j) {
        this.items = list;
        this.count = num;
        this.title = str;
        this.subtitle = str2;
        this.enabled = z;
        this.firstAction = function0;
        this.secondAction = function02;
        this.selectedAction = function1;
        this.content = content;
        this.thirdAction = function12;
        this.fourthAction = function03;
        this.flags = i;
        this.changed = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).getClass();
        // The getClass call above throws NullPointerException if the Integer is null. Both ints
        // given to the screen come from stored fields.
        int i = flags;
        int i2 = BitFlagsKt.changedFlags(i | 1);
        TestAccountListViewsKt.TestAccountListScreen(
                items,
                count,
                title,
                subtitle,
                enabled,
                firstAction,
                secondAction,
                selectedAction,
                content,
                thirdAction,
                fourthAction,
                composer,
                i2,
                BitFlagsKt.changedFlags(changed)
        );

        return Unit.INSTANCE;
    }
}
