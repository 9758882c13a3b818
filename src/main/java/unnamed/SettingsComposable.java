/*
 * When the composer asks for it, emits a layout node with symmetric padding that holds a
 * DatePickerField bound to the coupon state's end date. The field's label depends on whether the
 * type is FANS_GIFT. Its three callbacks are kept in the composer's remembered slots, and each is
 * rebuilt only when the values it captures change. When the composer says to skip, the earlier
 * output is kept.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.node.LayoutNode$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// End date picker field inside a padded box
public final class SettingsComposable implements TriFunction {
    public final CouponType type;
    public final CouponUiState state;
    public final Function1 onSelect;
    public final Context context;

    public SettingsComposable(CouponType type, CouponUiState state, Function1 onSelect, Context context) {
        this.type = type;
        this.state = state;
        this.onSelect = onSelect;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        Composer c = (Composer) composer;
        int f = (Integer) flags;
        BadgeBinding badge = (BadgeBinding) scope;
        badge.getClass();
        // Skipping keeps the group's earlier content and runs none of the remember logic below.
        if (c.shouldExecute(f & 1, (f & 0x11) != 16)) {
            float pad = ComposeUtils.dimensionToDp(2131165965, c);
            Modifier p = MessageUtilsKt.paddingSymmetricOpt(Modifier.Companion.INSTANCE, pad, 0.0F, 2);

            MeasurementPolicy pol = BoxKt.getMeasurePolicy(IntOffsetAlignment.Alignments.topStart, false);
            int compKey = Long.hashCode(c.getCompoundKeyHash());
            CompositionLocalMap locals = c.currentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(c, p);
            LayoutNodeSetters.instance.getClass();
            LayoutNode$a factory = LayoutNodeSetters.Companion.layoutNodeFactory;

            // Without an applier no node can be created; throw null raises NullPointerException if
            // invalidApplier returns.
            if (c.getApplier() == null) {
                DescriptorUtils.invalidApplier();
                throw null;
            }
            c.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and only the setters below update it.
            if (c.getInserting()) {
                c.createNode(factory);
            } else {
                c.useNode();
            }

            // These setters must run between starting the node and endNode, because each one
            // applies to the node just created or reused.
            SnapshotStateHelper.keyedEffect(c, pol, LayoutNodeSetters.Companion.setMeasurePolicyLambda);
            SnapshotStateHelper.keyedEffect(c, locals, LayoutNodeSetters.Companion.setDensityLambda);
            SnapshotStateHelper.ifDirty(c, compKey, LayoutNodeSetters.Companion.noopLambda);
            SnapshotStateHelper.sideEffect(c, LayoutNodeSetters.Companion.applyCheckLambda);
            SnapshotStateHelper.keyedEffect(c, materialized, LayoutNodeSetters.Companion.setModifierLambda);

            CouponType type = this.type;
            String label = type == CouponType.FANS_GIFT ? "\u7d50\u675f\u9818\u53d6\u65e5\u671f" : "\u7d50\u675f\u65e5\u671f";
            CouponUiState state = this.state;
            String endDate = state.endDate;
            Function1 select = this.onSelect;
            boolean selectChanged = c.changed(select);
            Object rememberedSelect = c.rememberedValue();
            // A new SelectLambda is built only when onSelect changed or the slot is still empty,
            // so an unchanged callback keeps the same instance across recompositions.
            if (selectChanged || rememberedSelect == Composer.ComposerCompanion.ComposerEmpty) {
                rememberedSelect = new SelectLambda(select, 1);
                c.updateRememberedValue(rememberedSelect);
            }
            Function1 selectHandler = (Function1) rememberedSelect;
            boolean stateChanged = c.changed(state);
            Object rememberedState = c.rememberedValue();
            if (stateChanged || rememberedState == Composer.ComposerCompanion.ComposerEmpty) {
                rememberedState = new StateLambda(state, 0);
                c.updateRememberedValue(rememberedState);
            }
            Function1 stateHandler = (Function1) rememberedState;
            // The toast handler depends on both type, compared by ordinal, and the context
            // instance; a change to either one rebuilds it.
            boolean typeChanged = c.changed(type.ordinal());
            Context ctx = this.context;
            boolean inputsChanged = typeChanged | c.changedInstance(ctx);
            Object rememberedToast = c.rememberedValue();
            if (inputsChanged || rememberedToast == Composer.ComposerCompanion.ComposerEmpty) {
                DateRangeErrorToast toast = new DateRangeErrorToast(type, ctx);
                rememberedToast = toast;
                c.updateRememberedValue(toast);
            }
            Function1 toastHandler = (Function1) rememberedToast;

            FormFieldsKt.DatePickerField(label, endDate, selectHandler, stateHandler, toastHandler, c, 0);
            // Closes the node opened by startReusableNode; the date field emitted above becomes
            // its child.
            c.endNode();
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
