/*
 * Packs five lambdas into one Function2, choosing the body by the type code given at construction
 * and casting the captured object to what that body needs. Types 0 and 1 emit a column layout node
 * by hand: they start a reusable node, create it only while inserting, push the node's properties
 * through the applier setters, emit the children, then end the node. Type 2 forwards a layout
 * result to a captured measuring function. Type 3 draws an icon button, and any other type hosts a
 * fragment's content.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$a;

import com.ralverex.popchillapp.ui.user.views.SelectDomainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda2 implements Function2 {
    /**
     * Picks the branch in invoke: 0 is a surface column with a divider and a button, 1 is an app
     * bar column, 2 is a measure call, 3 is an icon button, and anything else is fragment content.
     * The captured object must match the type, or the cast in that branch throws.
     */
    public final int type;
    public final Object captured;

    public ComposeContentLambda2(Object obj, int i) {
        this.type = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        Alignment.Horizontal horizontalAlignment = Alignment3.AlignmentCompanion.top;
        Arrangement.VerticalArrangement verticalArrangement = Arrangement.ArrangementCenter;
        Modifier2.Companion companion = Modifier2.Companion.INSTANCE;
        Object obj3 = this.captured;
        switch (i) {
            case 0:
                MutableValue state = (MutableValue) obj3;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The composer decides from bit 0 and from whether the low two bits differ from 2.
                // When it declines, skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Modifier2 rootModifier = ModifierUtils.applyInsets(Background.background(companion, ColorValue.surface, Shapes.rectangle));
                    MeasurePolicy measurePolicy = SizeKt2.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                    // The compound key is folded to an int, which is later stored on the node as
                    // its composite key hash.
                    int hashCode = Long.hashCode(composer.currentCompoundKey());
                    CompositionLocalMap locals = composer.currentLocals();
                    Modifier2 materialized = ComposedModifier.materialize(composer, rootModifier);
                    LayoutNodeApplier.SETTERS.getClass();
                    LayoutNode$a constructor = LayoutNodeApplier.Setters.constructor;
                    // a node can only be emitted into a composition that has an applier
                    if (composer.getApplier() == null) {
                        ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    // Must be paired with the endNode at the end of this branch; anything emitted
                    // between the two becomes this node's children.
                    composer.startReusableNode();
                    // On first composition a node is built from the constructor. On recomposition
                    // the existing node is reused and only the setters below run.
                    if (composer.isInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Pushes the measure policy, locals, key hash, attach hook and modifier into
                    // the current node before any child is emitted under it.
                    ComposeSetters.set(composer, measurePolicy, LayoutNodeApplier.Setters.setMeasurePolicy);
                    ComposeSetters.set(composer, locals, LayoutNodeApplier.Setters.setLocals);
                    ComposeSetters.setHash(composer, hashCode, LayoutNodeApplier.Setters.setCompositeKeyHash);
                    ComposeSetters.apply(composer, LayoutNodeApplier.Setters.onAttach);
                    ComposeSetters.set(composer, materialized, LayoutNodeApplier.Setters.setModifier);
                    ThemedDividerKt.themedDivider(0, 0L, composer, 0, 3);
                    Modifier2 buttonModifier = PaddingKt.padding(PaddingKt.padding(SizeModifiers.fillMaxWidth(companion, 1.0f), ComposeUtils.dimension(2131165965, composer), 0.0f, 2), 0.0f, ComposeUtils.dimension(2131166888, composer), 1);
                    PaddingValuesImpl contentPadding = ButtonDefaults.ContentPadding;
                    FourColorSet colors = ButtonDefaults.buttonColors(ColorResources.color(2131100541, composer), 0L, 0L, 0L, composer, 14);
                    Dp shape = DpKt.dp(4.0f);
                    // The click handler is remembered across recompositions. It is built from the
                    // captured state only while the slot still holds the EMPTY marker, so later
                    // passes reuse the same instance.
                    Object onClick = composer.rememberedValue();
                    if (onClick == Composer.Companion.EMPTY) {
                        onClick = new ConditionalInvokeFunction(state, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    Button2.button((Function0) onClick, buttonModifier, false, shape, colors, null, null, null, ButtonContents.label, composer, 805306374, 484);
                    // Closes the node opened by startReusableNode; the divider and the button
                    // above are its children.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Function0 function0 = (Function0) obj3;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    MeasurePolicy measurePolicy2 = SizeKt2.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer2, 0);
                    int hashCode2 = Long.hashCode(composer2.currentCompoundKey());
                    CompositionLocalMap locals2 = composer2.currentLocals();
                    Modifier2 materialized2 = ComposedModifier.materialize(composer2, companion);
                    LayoutNodeApplier.SETTERS.getClass();
                    LayoutNode$a constructor2 = LayoutNodeApplier.Setters.constructor;
                    if (composer2.getApplier() == null) {
                        ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    composer2.startReusableNode();
                    if (composer2.isInserting()) {
                        composer2.createNode(constructor2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeSetters.set(composer2, measurePolicy2, LayoutNodeApplier.Setters.setMeasurePolicy);
                    ComposeSetters.set(composer2, locals2, LayoutNodeApplier.Setters.setLocals);
                    ComposeSetters.setHash(composer2, hashCode2, LayoutNodeApplier.Setters.setCompositeKeyHash);
                    ComposeSetters.apply(composer2, LayoutNodeApplier.Setters.onAttach);
                    ComposeSetters.set(composer2, materialized2, LayoutNodeApplier.Setters.setModifier);
                    // App bar with a fixed title, navigation content built around the captured
                    // callback, and colors derived from a color resource. A divider follows inside
                    // the same column.
                    AppBarComposable.appBar(AppBarContents.title, null, ComposableLambdaKt.composableLambda(-986812942, new ComposeContentLambda(function0, 1), composer2), null, 0.0f, null, ColorSchemeCache.colors(ColorResources.color(2131100646, composer2), composer2), composer2, 390, 186);
                    ThemedDividerKt.themedDivider(0, 0L, composer2, 0, 3);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Function1 function1 = (Function1) obj3;
                // Non-composable branch: the captured function turns the layout result into a
                // measure result, which is returned directly. The second argument is ignored.
                return (MeasureResult) function1.invoke((LayoutResult) obj);
            case 3:
                ClickHandler clickHandler = (ClickHandler) obj3;
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    ButtonComposable.iconButton(clickHandler, null, false, null, null, ParserChecks.icon, composer3, 196608, 30);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Fallback for every type outside 0 to 3: the captured fragment goes into a nested
                // keyed lambda, which ScopedCoroutineHolder.content hosts.
                SelectDomainFragment selectDomainFragment = (SelectDomainFragment) obj3;
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    ScopedCoroutineHolder.content(false, ComposableLambdaKt.composableLambda(1691022729, new SwitchLambda2(selectDomainFragment, 3), composer4), composer4, 48);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
