/*
 * Recomposition callback for the shared user profile screen. It captures the UI state, an enabled
 * flag, the paged items, three actions, five handlers and a modifier, and passes them in that
 * order to userProfileScreen with the Composer given at invoke.
 */
package unnamed;

import androidx.paging.compose.LazyPagingItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenRecomposeBlock implements Function2 {
    public final ProfileUiState uiState;
    public final boolean enabled;
    public final LazyPagingItems pagingDataHolder;
    /**
     * These actions and handlers are passed by position, so their order must match the parameter
     * order of userProfileScreen.
     */
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;
    public final Function1 fifthHandler;
    public final Modifier2 modifier;

    public ScreenRecomposeBlock(ProfileUiState profileUiState, boolean z, LazyPagingItems pagingDataHolder, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Modifier2 modifier2, int changed) {
        this.uiState = profileUiState;
        this.enabled = z;
        this.pagingDataHolder = pagingDataHolder;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.firstHandler = function1;
        this.secondHandler = function12;
        this.thirdHandler = function13;
        this.fourthHandler = function14;
        this.fifthHandler = function15;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // 513 has bits 512 and 1 set, and it is converted through updateChangedFlags on every
        // call.
        int a = BitFlagsKt.updateChangedFlags(513);
        SharedUserProfileScreens.userProfileScreen(this.uiState, this.enabled, this.pagingDataHolder, this.firstAction, this.secondAction, this.thirdAction, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, this.fifthHandler, this.modifier, composer, a);
        return Unit.INSTANCE;
    }
}
