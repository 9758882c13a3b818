/*
 * Composable content for a settings screen, laid out in one node whose modifier combines padding
 * from the FloatBounds argument with SerializationExceptions.b. It emits SelectableCard entries,
 * each followed by a ThemedDivider and each routing its click to onItemClick through its own small
 * Function0 class. Some entries appear only when uiState or one of the ValueHolder6 flags allows.
 * After the entries come an action button when uiState.userId is set, a clickable version line and
 * an optional license note.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.ui.node.LayoutNode$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsScreenContent implements TriFunction {
    /**
     * Supplies userId, extraItemVisible and buttonState, read below to pick entries and the
     * button's state.
     */
    public final SettingsUiState uiState;
    /**
     * The single target of every click on this screen; each entry wraps it in its own Function0
     * class.
     */
    public final Function1 onItemClick;
    /**
     * Each of these four values gates one optional entry, checked in order from flagOne to
     * flagFour.
     */
    public final ValueHolder6 flagOne;
    public final ValueHolder6 flagTwo;
    public final ValueHolder6 flagThree;
    public final ValueHolder6 flagFour;
    /**
     * dialogState and dialogAction are passed only to the version line's ClickThrottleAction.
     */
    public final MutableLongState dialogState;
    public final IntStateHolder dialogAction;
    public final ValueHolder6 showLicenseNote;

    public SettingsScreenContent(SettingsUiState uiState, Function1 onItemClick, ValueHolder6 flagOne, ValueHolder6 flagTwo, ValueHolder6 flagThree, ValueHolder6 flagFour, MutableLongState dialogState, IntStateHolder dialogAction, ValueHolder6 showLicenseNote) {
        this.uiState = uiState;
        this.onItemClick = onItemClick;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.flagFour = flagFour;
        this.dialogState = dialogState;
        this.dialogAction = dialogAction;
        this.showLicenseNote = showLicenseNote;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FloatBounds floatBounds = (FloatBounds) obj;
        rx3 composer2 = (rx3) obj2;
        int intValue = (Integer) obj3;
        floatBounds.getClass();
        // When bits 2 and 4 are both clear, one of them is filled in from J(floatBounds): 4 when
        // it returns true, otherwise 2. For example, 0 becomes 4 or 2.
        if ((intValue & 6) == 0) {
            intValue |= composer2.J(floatBounds) ? 4 : 2;
        }
        // The second argument is false only when the masked bits equal 18, that is, 16 and 2 set
        // with bit 1 clear. For example, 18 gives false and 20 gives true. When o returns false,
        // control goes to D() and nothing is emitted.
        if (composer2.o(intValue & 1, (intValue & 19) != 18)) {
            Modifier2 scrollModifier = SerializationExceptions.b(MessageUtilsKt.applyPadding(SizeModifiers.c, floatBounds), SerializationExceptions.a(composer2), true);
            ub3 measurePolicy = RowPairs.a(y50.c, IntOffsetAlignment.a.top, composer2, 0);
            int hashCode = Long.hashCode(composer2.k());
            adf compositionLocals = composer2.m();
            Modifier2 composedModifier = ModifierMaterializer.c(composer2, scrollModifier);
            LayoutNodeApplier.setters.getClass();
            LayoutNode$a layoutNodeFactory = LayoutNodeApplier.a.layoutNodeFactory;
            // With j() null, invalidApplier is called; if it returns, throw null raises a
            // NullPointerException, so nothing below runs.
            if (composer2.j() == null) {
                DescriptorUtils.invalidApplier();
                throw null;
            }
            composer2.A();
            // The node comes from layoutNodeFactory when f() is true; otherwise n() is called.
            // Both paths then run the same five setters.
            if (composer2.f()) {
                composer2.C(layoutNodeFactory);
            } else {
                composer2.n();
            }
            // The setters run in this order: measure policy, composition locals, the hash taken
            // from k(), the check lambda, then the composed modifier.
            SnapshotStateHelper.keyedEffect(composer2, measurePolicy, LayoutNodeApplier.a.setMeasurePolicyLambda);
            SnapshotStateHelper.keyedEffect(composer2, compositionLocals, LayoutNodeApplier.a.setDensityLambda);
            SnapshotStateHelper.ifDirty(composer2, hashCode, LayoutNodeApplier.a.noopLambda);
            SnapshotStateHelper.sideEffect(composer2, LayoutNodeApplier.a.applyCheckLambda);
            SnapshotStateHelper.keyedEffect(composer2, composedModifier, LayoutNodeApplier.a.setModifierLambda);
            Function1 onItemClick = this.onItemClick;
            // rx3.a.a is the sentinel compared with w() below. Each click lambda is rebuilt only
            // when J(onItemClick) is true or w() returns that sentinel, and the rebuilt one is
            // handed to p().
            rx3.a.a composerEmpty = rx3.a.a;
            // Shown only when uiState.userId is non-null. Both branches open a group with K under
            // distinct keys and close it with E, so the shown and hidden paths never share a key.
            if (this.uiState.userId != null) {
                composer2.K(634608984);
                String title = StringResourcesKt.a(2132017452, composer2);
                boolean changed = composer2.J(onItemClick);
                Object cached = composer2.w();
                if (changed || cached == composerEmpty) {
                    cached = new UserEntryClick(onItemClick);
                    composer2.p(cached);
                }
                Function0 function0 = (Function0) cached;
                // Only the title and the click lambda differ between the cards; every other
                // argument is the same in each SelectableCard call here.
                ClickableTextHelper.SelectableCard(title, false, null, null, false, false, null, null, 0, 0, 0L, 0L, function0, composer2, 0, 0, 16382);
                ThemedDividerKt.ThemedDivider(12, ColorResources.a(2131100634, composer2), composer2, 6, 0);
                composer2.E();
            } else {
                composer2.K(634956866);
                composer2.E();
            }
            // Each ValueHolder6 value is unboxed as a Boolean, so it must hold a non-null Boolean.
            if ((Boolean) this.flagOne.getValue()) {
                composer2.K(635009132);
                String title2 = StringResourcesKt.a(2132017599, composer2);
                boolean changed2 = composer2.J(onItemClick);
                Object cached2 = composer2.w();
                if (changed2 || cached2 == composerEmpty) {
                    cached2 = new FlagOneEntryClick(onItemClick, 1);
                    composer2.p(cached2);
                }
                Function0 function02 = (Function0) cached2;
                ClickableTextHelper.SelectableCard(title2, false, null, null, false, false, null, null, 0, 0, 0L, 0L, function02, composer2, 0, 0, 16382);
                ThemedDividerKt.ThemedDivider(12, ColorResources.a(2131100634, composer2), composer2, 6, 0);
                composer2.E();
            } else {
                composer2.K(635368546);
                composer2.E();
            }
            if ((Boolean) this.flagTwo.getValue()) {
                composer2.K(635410272);
                String title3 = StringResourcesKt.a(2132018277, composer2);
                boolean changed3 = composer2.J(onItemClick);
                Object cached3 = composer2.w();
                if (changed3 || cached3 == composerEmpty) {
                    cached3 = new FlagTwoEntryClick(onItemClick);
                    composer2.p(cached3);
                }
                Function0 function03 = (Function0) cached3;
                ClickableTextHelper.SelectableCard(title3, false, null, null, false, false, null, null, 0, 0, 0L, 0L, function03, composer2, 0, 0, 16382);
                ThemedDividerKt.ThemedDivider(12, ColorResources.a(2131100634, composer2), composer2, 6, 0);
                composer2.E();
            } else {
                composer2.K(635750466);
                composer2.E();
            }
            if ((Boolean) this.flagThree.getValue()) {
                composer2.K(635791355);
                String title4 = StringResourcesKt.a(2132017951, composer2);
                boolean changed4 = composer2.J(onItemClick);
                Object cached4 = composer2.w();
                if (changed4 || cached4 == composerEmpty) {
                    cached4 = new ActionCallback4(onItemClick, 1);
                    composer2.p(cached4);
                }
                Function0 function04 = (Function0) cached4;
                ClickableTextHelper.SelectableCard(title4, false, null, null, false, false, null, null, 0, 0, 0L, 0L, function04, composer2, 0, 0, 16382);
                ThemedDividerKt.ThemedDivider(12, ColorResources.a(2131100634, composer2), composer2, 6, 0);
                composer2.E();
            } else {
                composer2.K(636136354);
                composer2.E();
            }
            if ((Boolean) this.flagFour.getValue()) {
                composer2.K(636177181);
                String title5 = StringResourcesKt.a(2132018753, composer2);
                boolean changed5 = composer2.J(onItemClick);
                Object cached5 = composer2.w();
                if (changed5 || cached5 == composerEmpty) {
                    cached5 = new FlagFourEntryClick(onItemClick, 2);
                    composer2.p(cached5);
                }
                Function0 function05 = (Function0) cached5;
                ClickableTextHelper.SelectableCard(title5, false, null, null, false, false, null, null, 0, 0, 0L, 0L, function05, composer2, 0, 0, 16382);
                ThemedDividerKt.ThemedDivider(12, ColorResources.a(2131100634, composer2), composer2, 6, 0);
                composer2.E();
            } else {
                composer2.K(636520258);
                composer2.E();
            }
            // The next three entries have no condition and always appear, so their code opens no
            // K/E group.
            String title6 = StringResourcesKt.a(2132018241, composer2);
            boolean changed6 = composer2.J(onItemClick);
            Object cached6 = composer2.w();
            if (changed6 || cached6 == composerEmpty) {
                cached6 = new FirstFixedEntryClick(onItemClick, 2);
                composer2.p(cached6);
            }
            Function0 function06 = (Function0) cached6;
            ClickableTextHelper.SelectableCard(title6, false, null, null, false, false, null, null, 0, 0, 0L, 0L, function06, composer2, 0, 0, 16382);
            ThemedDividerKt.ThemedDivider(12, ColorResources.a(2131100634, composer2), composer2, 6, 0);
            String title7 = StringResourcesKt.a(2132018240, composer2);
            boolean changed7 = composer2.J(onItemClick);
            Object cached7 = composer2.w();
            if (changed7 || cached7 == composerEmpty) {
                cached7 = new SecondFixedEntryClick(onItemClick);
                composer2.p(cached7);
            }
            Function0 function07 = (Function0) cached7;
            ClickableTextHelper.SelectableCard(title7, false, null, null, false, false, null, null, 0, 0, 0L, 0L, function07, composer2, 0, 0, 16382);
            ThemedDividerKt.ThemedDivider(12, ColorResources.a(2131100634, composer2), composer2, 6, 0);
            String title8 = StringResourcesKt.a(2132018238, composer2);
            boolean changed8 = composer2.J(onItemClick);
            Object cached8 = composer2.w();
            if (changed8 || cached8 == composerEmpty) {
                cached8 = new ThirdFixedEntryClick(onItemClick, 2);
                composer2.p(cached8);
            }
            Function0 function08 = (Function0) cached8;
            ClickableTextHelper.SelectableCard(title8, false, null, null, false, false, null, null, 0, 0, 0L, 0L, function08, composer2, 0, 0, 16382);
            ThemedDividerKt.ThemedDivider(12, ColorResources.a(2131100634, composer2), composer2, 6, 0);
            // This entry is gated on uiState.extraItemVisible instead of on a ValueHolder6 value.
            if (this.uiState.extraItemVisible) {
                composer2.K(637534671);
                String title9 = StringResourcesKt.a(2132018246, composer2);
                boolean changed9 = composer2.J(onItemClick);
                Object cached9 = composer2.w();
                if (changed9 || cached9 == composerEmpty) {
                    cached9 = new MultiActionInvoker(onItemClick, 1);
                    composer2.p(cached9);
                }
                Function0 function09 = (Function0) cached9;
                ClickableTextHelper.SelectableCard(title9, false, null, null, false, false, null, null, 0, 0, 0L, 0L, function09, composer2, 0, 0, 16382);
                ThemedDividerKt.ThemedDivider(12, ColorResources.a(2131100634, composer2), composer2, 6, 0);
                composer2.E();
            } else {
                composer2.K(637891202);
                composer2.E();
            }
            Integer userId = this.uiState.userId;
            Modifier2.ModifierCompanion modifierCompanion = Modifier2.ModifierCompanion.a;
            // The action button uses the same userId condition as the first card.
            if (userId != null) {
                composer2.K(637969725);
                String buttonTitle = StringResourcesKt.a(2132017244, composer2);
                Modifier2 buttonModifier = MessageUtilsKt.paddingSymmetric(SizeModifiers.d(modifierCompanion, 1.0f), 24.0f, 24.0f);
                ButtonState buttonState = this.uiState.buttonState;
                ButtonState loading = ButtonState.LOADING;
                // While buttonState is LOADING, the button shows loading and is disabled; any
                // other state, null included, gives isLoading false and enabled true.
                boolean isLoading = buttonState == loading;
                boolean enabled = buttonState != loading;
                TextStyle2 buttonStyle = TypographyStyles.bodyLarge;
                long buttonColor = ColorResources.a(2131100634, composer2);
                boolean changed10 = composer2.J(onItemClick);
                Object cached10 = composer2.w();
                if (changed10 || cached10 == composerEmpty) {
                    cached10 = new UserButtonClick(onItemClick, 2);
                    composer2.p(cached10);
                }
                TextFieldComposable.LoadingButton(buttonTitle, (Function0) cached10, buttonModifier, enabled, isLoading, false, 0L, false, buttonColor, 0.0f, 0L, null, 0L, buttonStyle, 0L, 0.0f, 0.0f, null, composer2, 384, 3072, 253664);
                composer2.E();
            } else {
                composer2.K(638572706);
                composer2.E();
            }
            // The version line passes a fixed literal as the single format argument of string
            // resource 2132018239.
            String stringResourceWithArgs = StringResourcesKt.stringResourceWithArgs(2132018239, new Object[]{"3.0.7"}, composer2);
            TextStyle2 textStyle2 = TypographyStyles.bodyMedium;
            long versionColor = ColorResources.a(2131100544, composer2);
            Modifier2 paddingValuesModifierOpt = MessageUtilsKt.paddingValuesModifierOpt(SizeModifiers.d(modifierCompanion, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13);
            boolean changed11 = composer2.J(onItemClick);
            Object cached11 = composer2.w();
            if (changed11 || cached11 == composerEmpty) {
                // The version line's click goes to ClickThrottleAction, which gets onItemClick
                // together with dialogState and dialogAction.
                cached11 = new ClickThrottleAction(onItemClick, this.dialogState, this.dialogAction);
                composer2.p(cached11);
            }
            TextComposable.b(stringResourceWithArgs, ClickableModifiers.c(paddingValuesModifierOpt, false, null, null, (Function0) cached11, 15), versionColor, 0L, null, 0L, new TextAlignmentCenter(3), 0L, 0, false, 0, 0, textStyle2, composer2, 0, 1572864, 65016);
            // Shown only when showLicenseNote holds true. The note is a fixed string drawn in the
            // same text style and color as the version line.
            if ((Boolean) this.showLicenseNote.getValue()) {
                composer2.K(639632503);
                long noteColor = ColorResources.a(2131100544, composer2);
                TextComposable.b("貴金屬及寶石交易商A類註冊號碼：A-B-25-10-09910", MessageUtilsKt.paddingValuesModifierOpt(SizeModifiers.d(modifierCompanion, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13), noteColor, 0L, null, 0L, new TextAlignmentCenter(3), 0L, 0, false, 0, 0, textStyle2, composer2, 54, 1572864, 65016);
                composer2.E();
            } else {
                composer2.K(640025986);
                composer2.E();
            }
            // A K/E pair with no content runs on every pass, and then q() is called once all
            // entries are emitted.
            composer2.K(640602338);
            composer2.E();
            composer2.q();
        } else {
            // Reached when o returned false: D() is the only call and nothing is emitted.
            composer2.D();
        }
        return Unit.INSTANCE;
    }
}
