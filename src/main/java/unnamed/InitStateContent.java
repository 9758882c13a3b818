/*
 * Compose button content for a ButtonScope that draws a 28-sized PrimaryButton with 12 of padding,
 * labelled by InitStateButtonLabel in compact or normal form. The click action is remembered and
 * rebuilt only when initState, sessionHolder or onDismiss changes, or when nothing is stored yet.
 * When the composer's check fails, the body is skipped through D().
 */
package unnamed;

import com.ralverex.popchillapp.data.models.sendbird.InitState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InitStateContent implements TriFunction {
    public final InitState initState;
    public final TabIndicator sessionHolder;
    public final Function1 onDismiss;
    public final boolean compact;

    public InitStateContent(InitState initState, TabIndicator sessionHolder, Function1 onDismiss, boolean compact) {
        this.initState = initState;
        this.sessionHolder = sessionHolder;
        this.onDismiss = onDismiss;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ButtonScope buttonScope = (ButtonScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Null check on the scope; it throws NullPointerException if the scope is null and is not
        // used after that.
        buttonScope.getClass();

        // The mask tests bits 0 and 4: changed = 16 gives false, while 17 or 0 gives true.
        if (composer.o(changed & 1, (changed & 0x11) != 16)) {
            InitState errorType = this.initState;
            // A null initState is keyed as -1, which keeps it apart from ordinal 0.
            boolean stateChanged = composer.d(errorType == null ? -1 : errorType.ordinal());
            TabIndicator sessionHolder = this.sessionHolder;
            // The bitwise | makes all three change checks run every time, where || would stop at
            // the first true.
            boolean anyChanged = stateChanged | composer.J(sessionHolder);
            Function1 onDismiss = this.onDismiss;
            boolean needsUpdate = anyChanged | composer.J(onDismiss);
            Object remembered = composer.w();
            // A changed input or the empty sentinel makes a new InitStateClickAction, which is
            // then stored; otherwise the stored action is reused.
            if (needsUpdate || remembered == Composer.Companion.a) {
                remembered = new InitStateClickAction(errorType, sessionHolder, onDismiss);
                composer.p(remembered);
            }

            Function0 safeOnClick = (Function0) remembered;
            // Passes 12 as the first padding value to the padding helper, then sizes the result to
            // 28.
            Modifier2 buttonModifier = SizeModifiers.size(MessageUtilsKt.paddingValuesModifierOpt(Modifier2.Companion.INSTANCE, 12.0F, 0.0F, 0.0F, 0.0F, 14), 28.0F);
            PrimaryButtonKt.PrimaryButton(safeOnClick, buttonModifier, false, null, null, ComposableLambdaFactory.remember(-675106631, new InitStateButtonLabel(this.compact), composer), composer, 196656, 28);
        } else {
            composer.D();
        }

        return Unit.INSTANCE;
    }
}
