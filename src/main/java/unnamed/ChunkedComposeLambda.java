/*
 * Builds LazyColumn content: the items are grouped through CollectionsKt.B0 with arguments 2 and
 * 2, and fsa.f registers one entry per resulting group, each built from a CampaignPairRow wrapped
 * in di3.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ChunkedComposeLambda implements Function1 {
    public final List items;
    public final float minWidth;
    public final float maxWidth;
    public final MutableState style;

    public ChunkedComposeLambda(List list, float f, float f2, MutableState mutableState3) {
        this.items = list;
        this.minWidth = f;
        this.maxWidth = f2;
        this.style = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        fsa LazyColumn = (fsa) obj;
        // The grouped list, not the raw items, sets the entry count, and that same list is handed
        // to every row together with the width bounds and the style state.
        ArrayList chunks = CollectionsKt.B0(this.items, 2, 2);
        int size = chunks.size();
        fsa.f(LazyColumn, size, null, new di3(1660485056, true, new CampaignPairRow(chunks, this.minWidth, this.maxWidth, this.style)), 6);
        return Unit.INSTANCE;
    }
}
