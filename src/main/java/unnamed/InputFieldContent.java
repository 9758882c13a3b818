/*
 * Compose content that takes the content padding and lays out a scrollable column: an input field,
 * a divider, a status row, a submit button and, for some input types, a hint line. isBoxed chooses
 * between a tall outlined field with a placeholder and a row that pairs a fixed-width label with a
 * filled field carrying keyboard options and a trailing element. The status row shows an error
 * from the form state, taken from a string or from a string resource, and also shows the
 * form-state text when boxed. Handlers built around onValueChange and keyboardActions are
 * remembered in the composition and rebuilt only when those inputs change.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InputFieldContent implements TriFunction {
    /**
     * Selects the outlined layout and also turns on the form-state text in the status row.
     */
    public final boolean isBoxed;
    /**
     * Source of inputValue, errorMessageString, errorMessageResId, formState and isLoading for
     * every pass.
     */
    public final ConnectionFormState state;
    public final FocusRequester focusRequester;
    public final Function1 onValueChange;
    /**
     * Feeds both the keyboard done handler in the row layout and the button's click action.
     */
    public final KeyboardController keyboardActions;
    /**
     * EMAIL picks keyboard type 6 instead of 1, and both EMAIL and BIO hide the hint line under
     * the button.
     */
    public final ProfileDraft inputType;
    /**
     * Shown beside the field in the row layout and inserted into the hint string.
     */
    public final String label;

    public InputFieldContent(boolean isBoxed, ConnectionFormState state, FocusRequester focusRequester, Function1 onValueChange, KeyboardController keyboardActions, ProfileDraft inputType, String label) {
        this.isBoxed = isBoxed;
        this.state = state;
        this.focusRequester = focusRequester;
        this.onValueChange = onValueChange;
        this.keyboardActions = keyboardActions;
        this.inputType = inputType;
        this.label = label;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        FloatBounds contentPadding = (FloatBounds) p1;
        Composer composer = (Composer) p2;
        int dirty = (Integer) p3;
        // When bits 1 and 2 are both clear, the caller has not reported whether contentPadding
        // changed, so it is checked here: 4 marks it changed and 2 marks it unchanged.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(contentPadding) ? 4 : 2;
        }
        // For example, dirty 18 (padding unchanged) gives 18 & 0x13 == 18, so skipping is allowed;
        // dirty 20 (changed) gives 16, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Scrollable column holding the field, the divider, the status row and the button
            Modifier2 columnModifier = ScrollModifiers.scroll(PaddingKt.padding(SizeModifiers.fillSize, contentPadding), ScrollModifiers.rememberState(composer), true);
            // Centered arrangement groups the children in the middle of the column's main axis
            // when they do not fill it.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangement.center, LayoutAlignment.Alignments.top, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash());
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier2 columnMaterialized = ModifierBuilder.materialize(composer, columnModifier);
            LayoutNode.a factory = ModifierCompanion.LayoutNodeSetters.layoutNodeFactory;
            // Creating or reusing a node needs an applier; without one, the helper is called and
            // the path ends with throw null.
            if (composer.applier() == null) {
                DescriptorUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On the first composition a new layout node is built from the factory; on later
            // passes the existing node is reused.
            if (composer.inserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ModifierCompanion.LayoutNodeSetters.MeasurePolicySetter setMeasurePolicy = ModifierCompanion.LayoutNodeSetters.setMeasurePolicyLambda;
            // Measure policy, composition locals, key hash and modifier are written to the node in
            // this order after it is created or reused; the row and status row below repeat the
            // same sequence.
            SnapshotStateHelper.keyedEffect(composer, columnPolicy, setMeasurePolicy);
            ModifierCompanion.LayoutNodeSetters.LocalMapSetter setLocalMap = ModifierCompanion.LayoutNodeSetters.setDensityLambda;
            SnapshotStateHelper.keyedEffect(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            ModifierCompanion.LayoutNodeSetters.KeyHashSetter setKeyHash = ModifierCompanion.LayoutNodeSetters.noopLambda;
            SnapshotStateHelper.updateHash(composer, keyHash, setKeyHash);
            ModifierCompanion.LayoutNodeSetters.ApplyCheck applyCheck = ModifierCompanion.LayoutNodeSetters.applyCheckLambda;
            SnapshotStateHelper.sideEffect(composer, applyCheck);
            ModifierCompanion.LayoutNodeSetters.ModifierSetter setModifier = ModifierCompanion.LayoutNodeSetters.setModifierLambda;
            SnapshotStateHelper.keyedEffect(composer, columnMaterialized, setModifier);
            boolean isBoxed = this.isBoxed;
            ConnectionFormState state = this.state;
            FocusRequester focusRequester = this.focusRequester;
            Function1 onValueChange = this.onValueChange;
            KeyboardController keyboardActions = this.keyboardActions;
            ProfileDraft inputType = this.inputType;
            String label = this.label;
            Composer.ComposerCompanion.Empty empty = Composer.ComposerCompanion.ComposerEmpty;
            Modifier2.Companion companion = Modifier2.Companion.INSTANCE;
            if (isBoxed) {
                // Each branch opens a group with its own key, so switching isBoxed replaces one
                // layout with the other instead of mixing their slots.
                composer.startReplaceableGroup(30841805);
                String inputValue = state.inputValue;
                // The field fills the width, is 200 tall with 12 padding on every side, and is
                // attached to the focus requester.
                Modifier2 focusModifier = FocusRequesterModifiers.focusRequester(PaddingKt.paddingAll(SizeModifiers.height(SizeModifiers.fillWidth(companion, 1.0f), 200.0f), 12.0f), focusRequester);
                boolean focusChanged = composer.changed(onValueChange);
                Object focusHandler = composer.rememberedValue();
                // The handler is rebuilt when onValueChange changes, or when the slot still holds
                // the empty marker on the first composition; otherwise the remembered one is
                // reused.
                if (focusChanged || focusHandler == empty) {
                    focusHandler = new FocusStateHandler(onValueChange, 5);
                    composer.updateRememberedValue(focusHandler);
                }
                Modifier2 fieldModifier = TypeMapperKt.transformWith(focusModifier, (Function1) focusHandler);
                TextStyle2 textStyle = TypographyStyles.bodyLarge;
                TextFieldColors colors = TextFieldDefaults.colors(ColorResources.colorResource(2131100540, composer), ColorResources.colorResource(2131100537, composer), composer);
                boolean valueChanged = composer.changed(onValueChange);
                Object valueHandler = composer.rememberedValue();
                if (valueChanged || valueHandler == empty) {
                    valueHandler = new ValueChangeAdapter2(onValueChange, 2);
                    composer.updateRememberedValue(valueHandler);
                }
                // The placeholder comes from InputFieldSingletons, and the colors use two color
                // resources read through the composer.
                OutlinedTextField.show(inputValue, (Function1) valueHandler, fieldModifier, false, textStyle, null, InputFieldSingletons.placeholder, null, null, null, null, false, 10, 0, null, colors, composer, 12779520, 100663296, 3931992);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(32214702);
                // Row: label followed by the field
                Modifier2 rowModifier = PaddingKt.paddingSymmetricDefault(SizeModifiers.fillWidth(companion, 1.0f), 12.0f, 0.0f, 2);
                RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangement.start, LayoutAlignment.Alignments.centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compositeKeyHash());
                CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                Modifier2 rowMaterialized = ModifierBuilder.materialize(composer, rowModifier);
                if (composer.applier() == null) {
                    DescriptorUtils.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                SnapshotStateHelper.keyedEffect(composer, rowPolicy, setMeasurePolicy);
                SnapshotStateHelper.keyedEffect(composer, rowLocalMap, setLocalMap);
                // Here the key hash and the apply check go through one NodeUpdates call, while the
                // column wrote them in two separate steps.
                NodeUpdates.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, applyCheck);
                SnapshotStateHelper.keyedEffect(composer, rowMaterialized, setModifier);
                TextStyle2 textStyle = TypographyStyles.bodyLarge;
                // The label gets a fixed width of 84, and the field's weight of 1 with fill takes
                // whatever row width is left.
                Modifier2 labelModifier = SizeModifiers.width(companion, 84.0f);
                int defaultKeyboardType = 1;
                TextComposable.text(label, labelModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 1572864, 65532);
                String inputValue = state.inputValue;
                Modifier2 weightedModifier = FocusRequesterModifiers.focusRequester(new WeightModifier(1.0f, true), focusRequester);
                boolean focusChanged = composer.changed(onValueChange);
                Object focusHandler = composer.rememberedValue();
                if (focusChanged || focusHandler == empty) {
                    focusHandler = new ValueChangeAdapter(onValueChange, 1);
                    composer.updateRememberedValue(focusHandler);
                }
                Modifier2 fieldModifier = TypeMapperKt.transformWith(weightedModifier, (Function1) focusHandler);
                // Only the first value depends on the input: EMAIL gives 6 and every other type
                // gives defaultKeyboardType 1, while 7 and 115 are fixed.
                KeyboardOptionsConfig keyboardOptions = new KeyboardOptionsConfig(inputType == ProfileDraft.EMAIL ? 6 : defaultKeyboardType, 7, 115);
                // changedInstance compares by reference, so a new keyboardActions object rebuilds
                // the done handler.
                boolean keyboardChanged = composer.changedInstance(keyboardActions);
                Object doneHandler = composer.rememberedValue();
                if (keyboardChanged || doneHandler == empty) {
                    doneHandler = new FocusHandler(keyboardActions, 4);
                    composer.updateRememberedValue(doneHandler);
                }
                Function1 onDone = (Function1) doneHandler;
                // Only the onDone handler is supplied; the other actions are left unset.
                KeyboardActionsConfig palette = new KeyboardActionsConfig(onDone, null, 62);
                long focusedColor = ColorResources.colorResource(2131100646, composer);
                long unfocusedColor = ColorResources.colorResource(2131100646, composer);
                long cursorColor = ColorResources.colorResource(2131100646, composer);
                long transparent = Color2.transparent;
                // One color resource serves the first three colors, and the last three are
                // transparent.
                TextFieldColors colors = ButtonPalette.textFieldColors(focusedColor, unfocusedColor, cursorColor, transparent, transparent, transparent, composer);
                boolean valueChanged = composer.changed(onValueChange);
                Object valueHandler = composer.rememberedValue();
                if (valueChanged || valueHandler == empty) {
                    valueHandler = new CouponSelectionHandler(onValueChange, 2);
                    composer.updateRememberedValue(valueHandler);
                }
                // The trailing content is a keyed composable lambda built from state and
                // onValueChange, so it can act on the same value the field edits.
                FilledTextField.show(inputValue, (Function1) valueHandler, fieldModifier, false, textStyle, ComposableLambdas.composableLambda(-1277310265, new InputFieldTrailingContent(state, onValueChange), composer), null, keyboardOptions, palette, true, 0, 0, null, colors, composer, 805502976, 12582912);
                // This closes only the row node opened for the label and field; the column node
                // stays open for the rest.
                composer.endNode();
                composer.endReplaceableGroup();
            }
            // The divider follows the field in both layouts.
            ThemedDividerKt.ThemedDivider(12, ColorResources.colorResource(2131100634, composer), composer, 6, 0);
            // Status row: error text (or spacer) and, when boxed, the form state text
            Modifier2 statusModifier = PaddingKt.paddingSymmetric(SizeModifiers.fillWidth(companion, 1.0f), 12.0f, 8.0f);
            RowMeasurePolicy statusPolicy = RowLayout.measurePolicy(Arrangement.spaceBetween, LayoutAlignment.Alignments.bottom, composer, 6);
            int statusKeyHash = Long.hashCode(composer.compositeKeyHash());
            CompositionLocalMap statusLocalMap = composer.currentCompositionLocalMap();
            Modifier2 statusMaterialized = ModifierBuilder.materialize(composer, statusModifier);
            if (composer.applier() == null) {
                DescriptorUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            SnapshotStateHelper.keyedEffect(composer, statusPolicy, setMeasurePolicy);
            SnapshotStateHelper.keyedEffect(composer, statusLocalMap, setLocalMap);
            NodeUpdates.applyKeyHash(statusKeyHash, composer, setKeyHash, composer, applyCheck);
            SnapshotStateHelper.keyedEffect(composer, statusMaterialized, setModifier);
            // Error text precedence: errorMessageString if it is set, else the string for
            // errorMessageResId, else null, which shows a spacer instead.
            String displayText = state.errorMessageString;
            if (displayText == null) {
                composer.startReplaceableGroup(-1977056743);
                Number errorResId = state.errorMessageResId;
                if (errorResId == null) {
                    // The empty groups keep a group in every branch, so the slot structure stays
                    // aligned when the error source changes between passes.
                    composer.startReplaceableGroup(-1977056744);
                    composer.endReplaceableGroup();
                    displayText = null;
                } else {
                    composer.startReplaceableGroup(-1977056743);
                    displayText = StringResourcesKt.stringResource(errorResId.intValue(), composer);
                    composer.endReplaceableGroup();
                }
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1044600866);
                composer.endReplaceableGroup();
            }
            if (displayText != null) {
                composer.startReplaceableGroup(-1976954350);
                TextStyle2 textStyle = TypographyStyles.bodyMedium;
                long errorColor = ColorResources.colorResource(2131100545, composer);
                // A weight of 1 lets the error text take the width left over, with spaceBetween
                // keeping the form-state text at the far end.
                TextComposable.text(displayText, WeightModifiers.weight(1.0f), errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 1572864, 65528);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1976676342);
                // The weighted spacer holds the same space when there is no error, so the
                // form-state text stays right-aligned.
                SpacerComposable.spacer(composer, WeightModifiers.weight(1.0f));
                composer.endReplaceableGroup();
            }
            if (isBoxed) {
                composer.startReplaceableGroup(-1976539973);
                String formState = state.formState;
                TextStyle2 textStyle = TypographyStyles.bodyMedium;
                TextComposable.text(formState, null, ColorResources.colorResource(2131100544, composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 1572864, 65530);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1976309736);
                composer.endReplaceableGroup();
            }
            // Closes the status row node; the button and hint below are added to the column.
            composer.endNode();
            String buttonText = StringResourcesKt.stringResource(2132017281, composer);
            Modifier2 buttonModifier = PaddingKt.paddingSymmetric(SizeModifiers.fillWidth(companion, 1.0f), 12.0f, 12.0f);
            // While loading, the button is disabled and also receives isLoading.
            boolean isLoading = state.isLoading;
            boolean buttonEnabled = !isLoading;
            long backgroundColor = ColorResources.colorResource(2131100441, composer);
            long disabledColor = ColorResources.colorResource(2131100441, composer);
            long contentColor = ColorResources.colorResource(2131100646, composer);
            TextStyle2 buttonStyle = TypographyStyles.bodyLarge;
            // A non-short-circuit | makes both changed calls run on every pass, so the composer
            // records both values; with || the second would be skipped whenever the first returned
            // true.
            boolean clickChanged = composer.changedInstance(keyboardActions) | composer.changed(onValueChange);
            Object clickHandler = composer.rememberedValue();
            if (clickChanged || clickHandler == empty) {
                // The click action captures both keyboardActions and onValueChange, which is why
                // both are checked above.
                clickHandler = new ClearAction(keyboardActions, onValueChange);
                composer.updateRememberedValue(clickHandler);
            }
            // The button fills the width with 12 padding and uses one color resource for both the
            // background and the disabled background.
            TextFieldComposable.show(buttonText, (Function0) clickHandler, buttonModifier, buttonEnabled, isLoading, false, 0L, false, backgroundColor, 0.0f, disabledColor, null, contentColor, buttonStyle, 0L, 0.0f, 48.0f, null, composer, 384, 1575936, 183008);
            if (inputType != ProfileDraft.EMAIL && inputType != ProfileDraft.BIO) {
                composer.startReplaceableGroup(36683631);
                // The hint is a string resource formatted with label as its single argument, shown
                // centered under the button.
                String template = StringResourcesKt.stringResourceWithArgs(2132018834, new Object[]{label}, composer);
                TextStyle2 hintStyle = TypographyStyles.bodyMedium;
                long textColor = ColorResources.colorResource(2131100544, composer);
                TextComposable.text(template, PaddingKt.paddingSymmetricDefault(SizeModifiers.fillWidth(companion, 1.0f), 12.0f, 0.0f, 2), textColor, 0L, null, 0L, new TextAlignmentCenter(3), 0L, 0, false, 0, 0, hintStyle, composer, 48, 1572864, 65016);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(37109788);
                composer.endReplaceableGroup();
            }
            // Closes the column node opened at the start of the body.
            composer.endNode();
        } else {
            // When skipping, the composer keeps the previous output of this whole group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
