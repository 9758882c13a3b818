/*
 * Composes a padded box holding a date picker for a coupon's start date. The field's label depends
 * on giftType and its value is item.startDate. It receives three callbacks kept in remember slots:
 * one built from onSelect, one from item, and one from giftType and context. Each callback is
 * rebuilt only when its key changes or its slot is still empty, so the picker keeps the same
 * instances while its inputs stay equal.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.node.LayoutNode$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GiftDateRangeContent implements TriFunction {
    public final CouponType giftType;
    public final CouponUiState item;
    public final Function1 onSelect;
    public final Context context;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BadgeBinding scope = (BadgeBinding) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // Bit 0 and whether changed & 0x11 equals 16 decide whether the body runs or skips to the
        // group end. For example, changed 16 makes the second argument false.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            float padding = ComposeUtils.dimensionToDp(2131165965, composer);
            Modifier2 then = MessageUtilsKt.padding(Modifier2.ModifierCompanion.instance, padding);
            IntrinsicMeasurePolicy3 intrinsicMeasurePolicy3 = BoxKt2.getMeasurePolicy(Alignments.Defaults.topStart, false);
            int materializerOf = Long.hashCode(composer.currentCompositeKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 modifierMaterialized = ComposedModifier.materialize(composer, then);
            LayoutNodeApplier.setters.getClass();
            LayoutNode$a layoutNodeFactory = LayoutNodeApplier.LayoutNodeSetters.layoutNodeFactory;
            // If invalidApplier returns, throw null stops here, so no box node is built without an
            // applier.
            if (composer.getApplier() == null) {
                DescriptorUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // The first composition creates the box node; later ones reuse it.
            if (composer.getInserting()) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            SnapshotStateHelper.keyedEffect(composer, intrinsicMeasurePolicy3, LayoutNodeApplier.LayoutNodeSetters.setMeasurePolicyLambda);
            SnapshotStateHelper.keyedEffect(composer, currentCompositionLocalMap, LayoutNodeApplier.LayoutNodeSetters.setDensityLambda);
            SnapshotStateHelper.ifDirty(composer, materializerOf, LayoutNodeApplier.LayoutNodeSetters.noopLambda);
            SnapshotStateHelper.sideEffect(composer, LayoutNodeApplier.LayoutNodeSetters.applyCheckLambda);
            SnapshotStateHelper.keyedEffect(composer, modifierMaterialized, LayoutNodeApplier.LayoutNodeSetters.setModifierLambda);
            CouponUiState item = this.item;
            String str = item.startDate;
            Function1 function1 = onSelect;
            // The remembered slots are read in a fixed order on every pass, so reordering these
            // blocks would pair callbacks with the wrong slots.
            boolean z = composer.changed(function1);
            Object rememberedValue = composer.rememberedValue();
            if (z || rememberedValue == Composer.ComposerCompanion.empty) {
                rememberedValue = new NavigationCallback(function1, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function2 = (Function1) rememberedValue;
            boolean z2 = composer.changed(item);
            Object rememberedValue2 = composer.rememberedValue();
            if (z2 || rememberedValue2 == Composer.ComposerCompanion.empty) {
                rememberedValue2 = new ActionLambda3(item, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 function12 = (Function1) rememberedValue2;
            // The non-short-circuit | makes both changed calls run every time, which keeps the
            // composer's comparisons in step even when the ordinal already changed.
            boolean z3 = composer.changed(giftType.ordinal());
            Context context = this.context;
            boolean z4 = z3 | composer.changedInstance(context);
            Object rememberedValue3 = composer.rememberedValue();
            if (z4 || rememberedValue3 == Composer.ComposerCompanion.empty) {
                // The handler is keyed on the enum ordinal rather than on the enum object.
                rememberedValue3 = new DateRangeToastHandler(0, giftType, context);
                composer.updateRememberedValue(rememberedValue3);
            }
            // FANS_GIFT gets its own label text; every other type shares the second one.
            String startLabel = giftType == CouponType.FANS_GIFT ? "開始領取日期" : "開始日期";
            FormFieldsKt.DatePickerField(startLabel, str, function2, function12, (Function1) rememberedValue3, composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public GiftDateRangeContent(CouponType giftType, CouponUiState item, Function1 onSelect, Context context) {
        this.giftType = giftType;
        this.item = item;
        this.onSelect = onSelect;
        this.context = context;
    }
}
