/*
 * Emits one box-style layout node whose modifier carries a callback over the item state, then runs
 * the main content and a state collector inside that node. Both callbacks over itemState are built
 * once and reused: each is read from the composer with w(), and a new one is made and stored with
 * p() only when w() returns the Composer.Companion.a sentinel. The node itself is set up with a
 * measure policy, the local map, a key hash and the materialized modifier before any child content
 * runs. When the composer's check fails, the whole body is skipped through D().
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLayoutContent implements Function2 {
    public final Modifier2 modifier;
    public final MutableState3 itemState;
    public final ComposableLambda content;
    public final StateCollector action;

    public ComposeLayoutContent(Modifier2 modifier, MutableState3 pageNotAvailable, ComposableLambda mainContent, StateCollector contentState) {
        this.modifier = modifier;
        this.itemState = pageNotAvailable;
        this.content = mainContent;
        this.action = contentState;
    }

    @Override
    public final Object invoke(Object content, Object message) {
        Composer composer = (Composer) content;
        int changed = (Integer) message;
        // The second argument is false only when the low two bits of changed equal 2. For example,
        // changed = 2 gives false and changed = 3 gives true; o then decides from that and the low
        // bit whether to run the body.
        if (composer.o(changed & 1, (changed & 3) != 2)) {
            Object value = composer.w();
            MutableState3 itemState = this.itemState;
            Object empty = Composer.Companion.a;
            if (value == empty) {
                value = new ItemStateCallback(itemState, 0);
                composer.p(value);
            }

            Function1 callback = (Function1) value;
            Modifier2 boxModifier = ModifierCallbacks.withCallback(this.modifier, callback);
            BoxMeasurePolicy policy = BoxKt2.getMeasurePolicy(IntOffsetAlignment.Companion.DEFAULT, true);
            // Long.hashCode folds the composer's 64-bit key into an int, which ifDirty uses below.
            int keyHash = Long.hashCode(composer.k());
            CompositionLocalMap localMap = composer.m();
            Modifier2 materialized = ComposedModifier.c(composer, boxModifier);
            LayoutNodeApplier.setters.getClass();
            LayoutNode$a factory = LayoutNodeApplier.Setters.layoutNodeFactory;
            // With no applier the helper is called and then throw null runs, so this path always
            // ends in an exception.
            if (composer.j() == null) {
                DescriptorUtils.invalidApplier();
                throw null;
            }

            composer.A();
            // If f() is true the node is created from the layout-node factory through C; otherwise
            // n() is called instead.
            if (composer.f()) {
                composer.C(factory);
            } else {
                composer.n();
            }

            SnapshotStateHelper.keyedEffect(composer, policy, LayoutNodeApplier.Setters.setMeasurePolicyLambda);
            SnapshotStateHelper.keyedEffect(composer, localMap, LayoutNodeApplier.Setters.setDensityLambda);
            SnapshotStateHelper.ifDirty(composer, keyHash, LayoutNodeApplier.Setters.noopLambda);
            SnapshotStateHelper.sideEffect(composer, LayoutNodeApplier.Setters.applyCheckLambda);
            SnapshotStateHelper.keyedEffect(composer, materialized, LayoutNodeApplier.Setters.setModifierLambda);
            Integer zero = 0;
            // The content lambda gets 0 as its change flags.
            this.content.invoke(composer, zero);
            Object value2 = composer.w();
            if (value2 == empty) {
                value2 = new ItemStateAction(itemState, 0);
                composer.p(value2);
            }

            Function0 onAction = (Function0) value2;
            // The collector receives the remembered action, the composer and the flag value 6.
            this.action.ShowContent(onAction, composer, 6);
            // Called only on the run path, after the content and collector, matching the A() call
            // above.
            composer.q();
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
