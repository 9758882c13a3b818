/*
 * Compose lambda that draws one toggle button, sized 42.0F, for each string in items, and selects
 * the one whose index equals the pager's current page. Each button gets a click action that is
 * remembered across recompositions and rebuilt when listState, state or the index changes.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable nội dung để hiển thị danh sách các mục.
 */
public final class ItemListContent implements Function2 {

    public final List items;
    public final PagerState state;
    public final CoroutineContextOwner listState;

    public ItemListContent(List items, PagerState state, CoroutineContextOwner listState) {
        this.items      = items;
        this.state      = state;
        this.listState  = listState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {

        Composer composer   = (Composer)object;
        int flags           = ((Integer)object2).intValue();

        // When the check fails, skipToGroupEnd keeps the earlier output for the whole list.
        if (composer.o((flags & 1), (flags & 3) != 2)) {
            Iterator iterator = items.iterator();
            int i = 0;
            while (iterator.hasNext()) {
                Object object3 = iterator.next();
                int j = i + 1;
                // The index turns negative only after int overflow past Integer.MAX_VALUE items,
                // which aborts through throwIndexOverflow.
                if (i < 0) {
                    ListFactory.throwIndexOverflow();
                    throw null;
                }
                // Each item must be a String; any other type throws ClassCastException.
                String label = (String)object3;
                boolean selected = state.currentPage() == i;

                boolean changed = composer.changed(listState) | composer.changedInstance(state) | composer.changed(i);
                Object rememberedValue = composer.rememberedValue();
                // rememberedValue reads the next slot, so each item uses one slot in list order.
                // An Empty slot on the first composition also triggers creation.
                if (changed || rememberedValue == Composer.Companion.Empty) {
                    rememberedValue = new ItemClickAction(listState, state, i);
                    composer.updateRememberedValue(rememberedValue);
                }

                ToggleIconButton.toggle(
                        selected, (Function0)rememberedValue, SizeModifiers.size(Modifier2.Companion.Default, 42.0F), false,
                        ComposableLambdaFactory.composableLambda(410607599, new ItemContent(state, i, label),
                                composer), 0L, 0L, composer,
                        24960, 488);
                i = j;
            }

        } else composer.skipToGroupEnd();

        return Unit.INSTANCE;
    }
}
