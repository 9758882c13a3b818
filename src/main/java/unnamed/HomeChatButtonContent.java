/*
 * Content for the home chat button. It creates or reuses a remembered click action keyed by the
 * init state and the click callback, then renders an icon button tagged "home_chat_btn" with size
 * 28. Its icon is built from showIndicator and the two state holders through
 * ConnectingIndicatorContent.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.sendbird.InitState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HomeChatButtonContent implements ComposableFunction3 {
    public final boolean showIndicator;
    public final ValueHolder6 primaryState;
    public final ValueHolder6 secondaryState;
    public final InitState initState;
    public final Function1 onClick;

    public HomeChatButtonContent(InitState initState, Function1 function1, boolean z11, ValueHolder6 primaryState, ValueHolder6 secondaryState) {
        this.initState = initState;
        this.onClick = function1;
        this.showIndicator = z11;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function0 function0;
        InitStateScope scope = (InitStateScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        if (!composer.o(changed & 1, (changed & 17) != 16)) {
            composer.D();
        } else {
            InitState initState = this.initState;
            // A null init state is keyed as -1, so it never matches any real ordinal, which starts
            // at 0.
            boolean d11 = composer.d(initState == null ? -1 : initState.ordinal());
            Function1 function1 = this.onClick;
            // The single | runs both change checks on every pass instead of stopping at the first
            // true.
            boolean invalid = d11 | composer.J(function1);
            Object remembered = composer.w();
            // A new HomeChatClickAction is built when either key changed or nothing has been
            // remembered yet. Otherwise the stored one is reused.
            if (invalid || remembered == Composer.a.a) {
                function0 = new HomeChatClickAction(initState, function1);
                // Stores the new action so the next composition can reuse it.
                composer.p(function0);
            } else {
                function0 = (Function0) remembered;
            }
            ButtonComposable.iconButton(function0, ByteArrayUtils.withName(SizeModifiers.size(PaddingKt.x(Modifier2.ModifierCompanion.INSTANCE, 8.0f, 0.0f, 0.0f, 0.0f, 14), 28.0f), "home_chat_btn"), false, null, null, ComposableLambdaFactory.create(-1530441107, new ConnectingIndicatorContent(this.showIndicator, this.primaryState, this.secondaryState), composer), composer, 196656, 28);
        }
        return Unit.INSTANCE;
    }
}
