/*
 * Composable body that forwards the captured profile state, enabled flag, paging settings, three
 * actions and five change callbacks to UserClosetComposables.ProfileHeader with the default
 * modifier. The changed bits it passes are built from a fixed constant rather than from the
 * caller's value.
 */
package unnamed;

import androidx.paging.compose.LazyPagingItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final ProfileUiState state;
    public final boolean enabled;
    public final LazyPagingItems settings;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    public final Function1 onThirdChange;
    public final Function1 onFourthChange;
    public final Function1 onFifthChange;

    /**
     * Each captured value is kept in a final field and passed unchanged on every invocation.
     */
    public ScreenContentLambda(ProfileUiState state, boolean enabled, LazyPagingItems settings, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, Function1 onFirstChange, Function1 onSecondChange, Function1 onThirdChange, Function1 onFourthChange, Function1 onFifthChange, int flags) {
        this.state = state;
        this.enabled = enabled;
        this.settings = settings;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.onThirdChange = onThirdChange;
        this.onFourthChange = onFourthChange;
        this.onFifthChange = onFifthChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        rx3 composer = (rx3) composerArg;
        ((Integer) changedArg).getClass();
        // Whatever changed value the caller passes, ProfileHeader receives the same bits from this
        // fixed constant.
        int changed = BitFlagsKt.bitFlags(513);
        UserClosetComposables.ProfileHeader(state, enabled, settings, onFirstAction, onSecondAction, onThirdAction, onFirstChange, onSecondChange, onThirdChange, onFourthChange, onFifthChange, Modifier2.companion.defaultModifier, composer, changed);
        return Unit.INSTANCE;
    }
}
