/*
 * Acts as one two-argument function whose behaviour is picked by switchId, with captured holding
 * the data that branch needs. Branch 0 treats the arguments as a composer and a changed-flags
 * integer, and either emits a full-width row node holding a caption text and a small icon or skips
 * the group. Every other id treats captured as an observer and records, forwards or releases the
 * second argument according to its runtime type. Both branches return Unit.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaDispatcher implements Function2 {
    /**
     * Selects the branch in invoke: 0 for the row content, any other value for the observer
     * handling.
     */
    public final int switchId;
    public final Object captured;

    public ComposeLambdaDispatcher(Object obj, int i) {
        this.switchId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchId;
        Object obj3 = this.captured;
        switch (i) {
            case 0:
                {
                    String value = (String) obj3;
                    UiComposer composer = (UiComposer) obj;
                    int intValue = (Integer) obj2;
                    // Example: with intValue 2, (2 & 3) == 2, so the second argument is false; the
                    // composer's answer decides between emitting the row and skipToGroupEnd.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        Modifier2 rowModifier = Extensions.paddingSymmetricOpt(SizeModifiers.fillMaxWidth, 12.0F, 0.0F, 2);
                        Alignment2.Vertical alignment = AlignmentDefaults.INSTANCE.centerVertically;
                        RowPolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.horizontal, alignment, composer, 54);
                        int keyHash = Long.hashCode(composer.currentKey());
                        LocalsMap locals = composer.currentLocals();
                        Modifier2 materialized = ComposedModifiers.materialize(composer, rowModifier);
                        UiNodeFactory.COMPANION.getClass();
                        LayoutNode$a nodeConstructor = UiNodeFactory.Setters.constructor;
                        // A missing applier ends here with an error, since the node calls below
                        // need one.
                        if (composer.getApplier() == null) {
                            ComposerErrors.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        // While inserting, a new node is built from the constructor; otherwise the
                        // node already at this position is reused.
                        if (composer.isInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, locals, key hash and modifier are written onto the
                        // current node before any child is emitted.
                        NodeUpdater.set(composer, measurePolicy, UiNodeFactory.Setters.setMeasurePolicy);
                        NodeUpdater.set(composer, locals, UiNodeFactory.Setters.setLocals);
                        NodeUpdater.setKeyHash(composer, keyHash, UiNodeFactory.Setters.setKeyHash);
                        NodeUpdater.apply(composer, UiNodeFactory.Setters.updateNode);
                        NodeUpdater.set(composer, materialized, UiNodeFactory.Setters.setModifier);
                        TypeStyle style = TypeScale.caption;
                        // The text and icon are emitted before endNode, so they fall inside this
                        // row node's group.
                        TextComposables.text(value, null, ColorResources.colorResource(2131100441, composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 1572864,
                                65530);
                        PainterRef painter = PainterResources.painterResource(2131231094, 0, composer);
                        long tint = ColorValue.defaultTint;
                        IconComposables.icon(painter, null, SizeModifiers.size(Modifier2.Companion.INSTANCE, 14.0F), tint, composer, 3512, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposeError observer = (ComposeError) obj3;
                    ((Integer) obj).getClass();
                    if (obj2 instanceof ComposeText) {
                        ComposeText stateObject = (ComposeText) obj2;
                        IdentityList<ComposeText> identityList = observer.observedStates;
                        // The observed list is created on first use and stored back, so later
                        // calls append to the same list.
                        if (identityList == null) {
                            identityList = EmptyStates.create();
                            observer.observedStates = identityList;
                        }
                        identityList.add(stateObject);
                        observer.tracker.track(stateObject);
                    }
                    if (obj2 instanceof TextStyleSpec) {
                        observer.handle((TextStyleSpec) obj2);
                    }
                    if (obj2 instanceof ScopeUpdateRecord) {
                        ((ScopeUpdateRecord) obj2).release();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
