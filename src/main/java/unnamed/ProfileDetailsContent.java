/*
 * Composable body for one profile detail inside a column scope: a vertically scrolling column
 * holds a row with a fixed-width title and a text field, then a themed divider and an optional
 * subtitle. The field's text comes from textState, and value changes, focus changes and the
 * keyboard done action go to callbacks built around the view model; the done action also uses the
 * navigator and the detail type. Each callback is kept as the composer's remembered value and is
 * rebuilt only when an object it captures has changed. Node starts and ends must pair: the column
 * opens first and closes last, and the row closes right after the text field.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.profile.edit.ProfileDetailsType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileDetailsContent implements TriFunction {
    public final String title;
    public final FocusRequester modifier;
    public final UpdateProfileComposeViewModel onAction;
    public final ProfileNavigator viewModel;
    public final ProfileDetailsType detailsType;
    /**
     * Current text of the field; it is also passed to the trailing icon content.
     */
    public final State2 textState;
    public final State2 iconState;
    /**
     * Subtitle text; when it is non-null it wins over subtitleResId.
     */
    public final State2 subtitleState;
    /**
     * String resource id used for the subtitle when subtitleState holds null.
     */
    public final State2 subtitleResId;

    public ProfileDetailsContent(String str, FocusRequester focusRequester, UpdateProfileComposeViewModel profileComposeViewModel, ProfileNavigator profileNavigator, ProfileDetailsType profileDetailsType, MutableState3 mutableState3, MutableState3 mutableState32, MutableState3 mutableState33, MutableState3 mutableState34) {
        this.title = str;
        this.modifier = focusRequester;
        this.onAction = profileComposeViewModel;
        this.viewModel = profileNavigator;
        this.detailsType = profileDetailsType;
        this.textState = mutableState3;
        this.iconState = mutableState32;
        this.subtitleState = mutableState33;
        this.subtitleResId = mutableState34;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3) {
        FloatBounds columnScope = (FloatBounds) obj1;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        // When bits 1 and 2 say nothing about columnScope, the composer is asked: 4 is added if
        // columnScope changed, 2 if it did not.
        if ((i & 6) == 0) {
            i |= composer.changed(columnScope) ? 4 : 2;
        }
        // (i & 19) != 18 is false only when bits 4 and 1 are set and bit 0 is clear: i=18 gives
        // false, while i=20, where columnScope changed, gives true.
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            // Scrollable column filling the padded content area.
            Modifier2 scrollModifier = SerializationExceptions.verticalScroll(MessageUtilsKt.applyPadding(SizeModifiers.fillMax, columnScope), SerializationExceptions.rememberScrollState(composer), true);
            // Column measure policy with center arrangement and top alignment; it is read, like
            // the key hash, the locals and the modifier, before the node is emitted.
            Object columnPolicy = RowPairs.rememberPair(Arrangement.center, IntOffsetAlignment.Alignments.top, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHash());
            Object columnLocalMap = composer.currentCompositionLocalMap();
            Modifier2 columnModifier = ComposedModifier.materialize(composer, scrollModifier);
            var layoutNodeFactory = LayoutNodeApplier.LayoutNodeSetters.layoutNodeFactory;
            // Emitting a node needs an applier; without one, invalidApplier is called and throw
            // null ends the call with a NullPointerException.
            if (composer.getApplier() == null) {
                Composables.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new layout node is created while the composer is inserting; otherwise the existing
            // node is reused.
            if (composer.getInserting()) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            var setMeasurePolicy = LayoutNodeApplier.LayoutNodeSetters.setMeasurePolicyLambda;
            // The setters run in a fixed order: measure policy, locals, key hash, check, then
            // modifier. The row below follows the same order.
            SnapshotStateHelper.keyedEffect(composer, columnPolicy, setMeasurePolicy);
            var setDensity = LayoutNodeApplier.LayoutNodeSetters.setDensityLambda;
            SnapshotStateHelper.keyedEffect(composer, columnLocalMap, setDensity);
            Integer columnKeyHashValue = columnKeyHash;
            var noop = LayoutNodeApplier.LayoutNodeSetters.noopLambda;
            SnapshotStateHelper.keyedSet(composer, columnKeyHashValue, noop);
            var applyCheck = LayoutNodeApplier.LayoutNodeSetters.applyCheckLambda;
            SnapshotStateHelper.reconcile(composer, applyCheck);
            var setModifier = LayoutNodeApplier.LayoutNodeSetters.setModifierLambda;
            SnapshotStateHelper.keyedEffect(composer, columnModifier, setModifier);

            // Row holding the title and the text field.
            Modifier2.Companion companion = Modifier2.Companion.INSTANCE;
            // The row spans the full width with padding values 12 and 0, and its measure policy
            // centers children vertically.
            Modifier2 rowModifier = MessageUtilsKt.paddingWithDefaults(SizeModifiers.fillMaxWidth(companion, 1.0F), 12.0F, 0.0F, 2);
            Object rowPolicy = RowMeasure.rowMeasurePolicy(Arrangement.start, IntOffsetAlignment.Alignments.centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHash());
            Object rowLocalMap = composer.currentCompositionLocalMap();
            Modifier2 materializedRow = ComposedModifier.materialize(composer, rowModifier);
            if (composer.getApplier() == null) {
                Composables.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            SnapshotStateHelper.keyedEffect(composer, rowPolicy, setMeasurePolicy);
            SnapshotStateHelper.keyedEffect(composer, rowLocalMap, setDensity);
            // The key hash and the applier check go through one helper here, instead of the two
            // calls the column makes.
            CompositeKeyUpdater.updateCompositeKey(rowKeyHash, composer, noop, composer, applyCheck);
            SnapshotStateHelper.keyedEffect(composer, materializedRow, setModifier);
            TextStyle2 style = TypographyStyles.bodyLarge;
            // The title takes a fixed width of 84 and uses the same bodyLarge style as the field.
            Modifier2 titleModifier = SizeModifiers.width(companion, 84.0F);
            TextComposable.Text(title, titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 1572864, 65532);

            State2 state = this.textState;
            String text = (String) state.getValue();
            // Weight 1 gives the field whatever row width the title leaves, and the shared focus
            // requester is chained onto it.
            Modifier2 focusModifier = FocusModifiers.focusRequester(new WeightModifier(1.0F, true), modifier);
            UpdateProfileComposeViewModel action = onAction;
            boolean actionChanged = composer.changedInstance(action);
            Object focusCallback = composer.rememberedValue();
            Object empty = Composer.Companion.EMPTY;
            // The focus callback is rebuilt only when the action object changed or the slot is
            // still empty; otherwise the remembered instance is reused and the modifier keeps the
            // same function.
            if (actionChanged || focusCallback == empty) {
                focusCallback = new FocusChangeCallback(action, 1);
                composer.updateRememberedValue(focusCallback);
            }
            Modifier2 fieldModifier = FocusChangedModifiers.onFocusChanged(focusModifier, (Function1) focusCallback);
            KeyboardSettings keyboardOptions = new KeyboardSettings(1, 7, 115);
            ProfileNavigator navigator = viewModel;
            // The non-short-circuit | makes every changed check run on each pass; a new navigator,
            // a new action or a new type ordinal each rebuild the done handler.
            boolean navigatorChanged = composer.changedInstance(navigator) | composer.changedInstance(action);
            ProfileDetailsType type = detailsType;
            boolean doneChanged = navigatorChanged | composer.changedInt(type.ordinal());
            Object doneCallback = composer.rememberedValue();
            if (doneChanged || doneCallback == empty) {
                doneCallback = new DoneActionHandler(navigator, action, type);
                composer.updateRememberedValue(doneCallback);
            }
            Function1 onDone = (Function1) doneCallback;
            KeyboardActionSettings keyboardActions = new KeyboardActionSettings(onDone, null, 62);
            // The focused, unfocused and disabled colors resolve the same resource, and the other
            // three color slots are transparent.
            long focusedColor = ColorResources.resolveColor(2131100646, composer);
            long unfocusedColor = ColorResources.resolveColor(2131100646, composer);
            long disabledColor = ColorResources.resolveColor(2131100646, composer);
            long transparent = ColorValues.transparent;
            var colors = TextFieldDefaults2.colors(focusedColor, unfocusedColor, disabledColor, transparent, transparent, transparent, composer);
            boolean valueChanged = composer.changedInstance(action);
            Object valueCallback = composer.rememberedValue();
            // Same remembered-value rule as the focus callback: it is rebuilt only when the action
            // changed or the slot is empty.
            if (valueChanged || valueCallback == empty) {
                valueCallback = new ValueChangeHandler(action);
                composer.updateRememberedValue(valueCallback);
            }
            // The trailing icon content is remembered under a fixed key and captures the action,
            // iconState and textState.
            TextFieldComposable.TextField(text, (Function1) valueCallback, fieldModifier, false, style, ComposableLambdas.rememberLambda(851231744, new TrailingIconContent(action, this.iconState, state), composer), null, keyboardOptions,
                    keyboardActions, true, 0, 0, null, colors, composer, 805502976, 12779520);
            // Closes the row, so the divider below belongs to the column.
            composer.endNode();
            ThemedDividerKt.ThemedDivider(12, ColorResources.resolveColor(2131100634, composer), composer, 6, 0);

            // Optional subtitle: a text, or else a string resource.
            State2 subtitle = this.subtitleState;
            String subtitleText = (String) subtitle.getValue();
            State2 resIdState = this.subtitleResId;
            // Skipped only when both the subtitle text and the resource id are null; the separate
            // replace-group keys keep the two branches apart in the composer.
            if (subtitleText == null && (Integer) resIdState.getValue() == null) {
                composer.startReplaceGroup(550542655);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(550150133);
                String message = (String) subtitle.getValue();
                // Text wins over the resource. With text null and resource id 7, stringResource(7)
                // is shown; a null id falls back to 0.
                if (message == null) {
                    composer.startReplaceGroup(-1506272466);
                    Integer resId = (Integer) resIdState.getValue();
                    message = TextResources.stringResource(resId != null ? resId.intValue() : 0, composer);
                } else {
                    composer.startReplaceGroup(-1506273148);
                }
                composer.endReplaceGroup();
                TextStyle2 subtitleStyle = TypographyStyles.bodyMedium;
                long subtitleColor = ColorResources.resolveColor(2131100545, composer);
                TextComposable.Text(message, MessageUtilsKt.symmetricPadding(SizeModifiers.fillMaxWidth(companion, 1.0F), 12.0F, 8.0F), subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer,
                        48, 1572864, 65528);
                composer.endReplaceGroup();
            }
            // Closes the column opened at the top.
            composer.endNode();
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
