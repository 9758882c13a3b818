/*
 * Holds two composable bodies behind one three-argument function, and kind chooses which runs. For
 * kind 0, the stored value is a title and the first argument is a content function, laid out
 * inside a box within a full-width row; an empty title adds a fixed text before the content. Any
 * other kind stores the content function itself and simply invokes it with changed flags of 0.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KindedContentLambda implements ComposableFunction3 {
    public final int kind;
    public final Object content;

    public KindedContentLambda(Object obj, int i) {
        this.kind = i;
        this.content = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Object obj4 = this.content;
        switch (i) {
            case 0:
                String title = (String) obj4;
                Function2 content = (Function2) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                // When the caller left both of content's changed bits unset, the content instance
                // is compared here: 4 marks it changed and 2 unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(content) ? 4 : 2;
                }
                // Mask 19 includes the content bits just computed. For example, changed = 18
                // (content unchanged) lets the body be skipped, while changed = 20 (content
                // changed) gives 20 & 19 = 16 and forces it to run.
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    Modifier2.ModifierCompanion modifierCompanion = Modifier2.ModifierCompanion.instance;
                    Modifier2 fillModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                    // The row spans the full width with start arrangement, and it and the box
                    // below follow the same create-or-reuse and setter sequence.
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangement.start, IntOffsetAlignment.Alignments.centerHorizontally, composer, 48);
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier2 rowModifier = ComposedModifier.materialize(composer, fillModifier);
                    LayoutNodeApplier.setters.getClass();
                    LayoutNode$a nodeFactory = LayoutNodeApplier.LayoutNodeSetters.layoutNodeFactory;
                    // Emitting a node needs an applier; without one, invalidApplier is called and
                    // nothing is built.
                    if (composer.getApplier() == null) {
                        DescriptorUtils.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // Creates the row node on first composition and reuses it afterwards.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    LayoutNodeApplier.LayoutNodeSetters.SetMeasurePolicyFunction setMeasurePolicyLambda = LayoutNodeApplier.LayoutNodeSetters.setMeasurePolicyLambda;
                    SnapshotStateHelper.set(composer, rowPolicy, setMeasurePolicyLambda);
                    LayoutNodeApplier.LayoutNodeSetters.SetDensityFunction setDensityLambda = LayoutNodeApplier.LayoutNodeSetters.setDensityLambda;
                    SnapshotStateHelper.set(composer, localMap, setDensityLambda);
                    Integer valueOf = Integer.valueOf(hashCode);
                    LayoutNodeApplier.LayoutNodeSetters.NoopFunction noopLambda = LayoutNodeApplier.LayoutNodeSetters.noopLambda;
                    SnapshotStateHelper.setKeyHash(composer, valueOf, noopLambda);
                    LayoutNodeApplier.LayoutNodeSetters.ApplyCheckFunction applyCheckLambda = LayoutNodeApplier.LayoutNodeSetters.applyCheckLambda;
                    SnapshotStateHelper.check(composer, applyCheckLambda);
                    LayoutNodeApplier.LayoutNodeSetters.SetModifierFunction setModifierLambda = LayoutNodeApplier.LayoutNodeSetters.setModifierLambda;
                    SnapshotStateHelper.set(composer, rowModifier, setModifierLambda);
                    // The inner box aligns its children by centerStart and is nested inside the
                    // row node, which stays open until the final endNode.
                    IntrinsicMeasurePolicy3 boxPolicy = BoxKt2.getMeasurePolicy(IntOffsetAlignment.Alignments.centerStart, false);
                    int hashCode2 = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier2 boxModifier = ComposedModifier.materialize(composer, modifierCompanion);
                    if (composer.getApplier() == null) {
                        DescriptorUtils.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    SnapshotStateHelper.set(composer, boxPolicy, setMeasurePolicyLambda);
                    SnapshotStateHelper.set(composer, boxLocalMap, setDensityLambda);
                    // Sets the box's key hash and runs the apply check in one call, where the row
                    // used two separate calls.
                    ComposeNodeUpdates.setKeyHashAndApply(hashCode2, composer, noopLambda, composer, applyCheckLambda);
                    SnapshotStateHelper.set(composer, boxModifier, setModifierLambda);
                    // The two branches use different group keys, so switching between an empty and
                    // a non-empty title replaces the group instead of reusing the text's slots.
                    if (title.length() == 0) {
                        composer.startReplaceGroup(-2079158296);
                        // The text colour comes from a colour resource and its size is 14 sp.
                        TextComposable.text("85", null, ColorResources.colorResource(2131100634, composer), TextUnits.sp(14), null, 0L, null, 0L, 0, false, 1, 0, null, composer, 3072, 3072, 122866);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2078801765);
                        composer.endReplaceGroup();
                    }
                    // Only content's own changed bits (changed & 14) are passed on to the content
                    // function.
                    content.invoke(composer, Integer.valueOf(changed & 14));
                    // The first endNode closes the box and the second closes the row.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Function2 content2 = (Function2) obj4;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Integer) obj3).intValue();
                // Runs the stored content with flags 0 unless shouldExecute says the body can be
                // skipped.
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 17) != 16)) {
                    content2.invoke(composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
