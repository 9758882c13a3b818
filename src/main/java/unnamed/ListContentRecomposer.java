/*
 * Re-runs the profile body composable with the values captured at construction, so a Composer can
 * call it again to recompose that body. The two paging item lists, the change callback, modifier
 * and content lambda are passed through unchanged. The caller's changed-flag argument is ignored
 * in favour of the stored changedFlags.
 */
package unnamed;

import androidx.paging.compose.LazyPagingItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentRecomposer implements Function2 {
    public final ProfileUiState state;
    public final boolean enabled;
    public final LazyPagingItems startSlot;
    public final LazyPagingItems endSlot;
    public final Function1 onChange;
    public final Modifier2 modifier;
    /**
     * flags, flags2 and flags3 are forwarded to ProfileBody in this order without being read here.
     */
    public final int flags;
    public final int flags2;
    public final int flags3;
    public final Function2 content;
    public final int changedFlags;

    public ListContentRecomposer(ProfileUiState state, boolean enabled, LazyPagingItems startSlot, LazyPagingItems endSlot, Function1 onChange, Modifier2 modifier, int flags, int flags2, int flags3, Function2 content, int changedFlags) {
        super();
        this.state = state;
        this.enabled = enabled;
        this.startSlot = startSlot;
        this.endSlot = endSlot;
        this.onChange = onChange;
        this.modifier = modifier;
        this.flags = flags;
        this.flags2 = flags2;
        this.flags3 = flags3;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The lowest bit is set on the stored flags before updateChangedFlags adjusts them, and
        // the result is the changed mask handed to ProfileBody.
        int changed = BitFlagsKt.updateChangedFlags(this.changedFlags | 1);
        UserClosetComposables.ProfileBody(this.state, this.enabled, this.startSlot, this.endSlot, this.onChange, this.modifier, this.flags, this.flags2, this.flags3, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
