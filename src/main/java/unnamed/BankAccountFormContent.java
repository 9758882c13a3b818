/*
 * Draws a bank account form as Compose content inside a box that is padded by the bounds argument
 * and fills the width. While the account is being fetched, the box holds only a loading indicator.
 * Otherwise it holds a vertically scrolling column with an optional status line, three text
 * inputs, an info line and two selectors. Every field reads from the one BankAccountUiState
 * captured at construction. Every edit or action reaches the single onFieldEdit callback through
 * small handler objects that are remembered across recompositions, and once an account has been
 * set every field is shown disabled.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$a;

import com.ralverex.popchillapp.data.models.wallet.Bank;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BankAccountFormContent implements ThreeArgFunction {
    /**
     * Read on each run of invoke; the field is final, so showing a newer state takes a new
     * instance of this class.
     */
    public final BankAccountUiState $state;
    /**
     * The one sink for all field events; every handler below wraps it, and it is the key that
     * decides when those handlers are rebuilt.
     */
    public final Function1 $onFieldEdit;

    public BankAccountFormContent(BankAccountUiState bankAccountUiState, Function1 onFieldEdit) {
        this.$state = bankAccountUiState;
        this.$onFieldEdit = onFieldEdit;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        FloatBounds floatBounds = (FloatBounds) o;
        Composer composer = (Composer) o1;
        int changedFlags = (Integer) o2;
        // Bits 1–2 describe the bounds argument; when the caller left them at 0, the composer
        // compares the value and records 4 for changed or 2 for unchanged.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(floatBounds) ? 4 : 2;
        }
        // The second argument is false only when the flags masked with 0x13 equal 18. Example:
        // incoming flags 16 with unchanged bounds become 16 | 2 = 18, and 18 & 0x13 = 18, so false
        // is passed and the composer may skip the body.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            // The inset comes from the caller's bounds, not from a fixed size.
            Modifier paddedModifier = Paddings.padding(companion, floatBounds);
            FillModifier fillWidth = SizeModifiers.fillWidth;
            // Width fill and background are chained after the padding, so the surface-coloured
            // rectangle covers only the area inside the padding.
            Modifier backgroundModifier = Backgrounds.background(paddedModifier.then(fillWidth), ThemeExtensionArgb.surface, Shapes.rectangle);
            // Children of the box are placed at its bottom-start corner.
            MeasurePolicy measurePolicy = Boxes.measurePolicy(Alignment.Companion.bottomStart, false);
            int currentCompositeKeyHash = Long.hashCode(composer.currentCompositeKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(composer, backgroundModifier);
            LayoutNode$a constructor = LayoutNodeApplier.Companion.constructor;
            Applier applier = composer.getApplier();
            String noSelection = null;
            // Without an applier nothing can be emitted; if invalidApplier returns, throw null
            // raises a NullPointerException, so node creation is never reached.
            if (applier == null) {
                Composablex.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // Inserting means this position is being composed for the first time, so a new layout
            // node is built from the constructor; on recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            LayoutNodeApplier.Companion.SetMeasurePolicy setMeasurePolicy = LayoutNodeApplier.Companion.setMeasurePolicy;
            // The node is configured in a fixed sequence: measure policy, composition locals, key
            // hash, init, then modifier. The inner column repeats the same sequence.
            Updater.set(composer, measurePolicy, setMeasurePolicy);
            LayoutNodeApplier.Companion.SetResolvedCompositionLocals setResolvedCompositionLocals = LayoutNodeApplier.Companion.setResolvedCompositionLocals;
            Updater.set(composer, currentCompositionLocalMap, setResolvedCompositionLocals);
            Integer compositeKeyHash = currentCompositeKeyHash;
            LayoutNodeApplier.Companion.SetCompositeKeyHash setCompositeKeyHash = LayoutNodeApplier.Companion.setCompositeKeyHash;
            Updater.updateKeyHash(composer, compositeKeyHash, setCompositeKeyHash);
            LayoutNodeApplier.Companion.InitNode initNode = LayoutNodeApplier.Companion.initNode;
            Updater.initialize(composer, initNode);
            LayoutNodeApplier.Companion.SetModifier setModifier = LayoutNodeApplier.Companion.setModifier;
            Updater.set(composer, materialized, setModifier);
            // The state is read once here; these two flags choose the branch and decide whether
            // fields are editable.
            BankAccountUiState state = this.$state;
            boolean isFetchingBankAccount = state.isFetchingBankAccount;
            boolean hasSetBankAccount = state.hasSetBankAccount;
            // Distinct replace-group keys keep the loading branch and the form branch in separate
            // groups, so switching between them replaces one set of slots instead of mixing them.
            if (isFetchingBankAccount) {
                composer.startReplaceGroup(-2006347467);
                CityAreaContent.LoadingIndicator(SizeModifiers.fillMaxWidth(companion, 1.0F), ColorResources.colorResource(2131100540, composer), ColorResources.colorResource(2131100532, composer), composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2005943010);
                // The scroll state is remembered, so the offset survives recomposition. The 16 dp
                // padding is chained after verticalScroll and so sits inside the scrolling
                // content.
                Modifier scrollModifier = Paddings.paddingAll(Scrolls.verticalScroll(fillWidth, Scrolls.rememberScrollState(composer), true), 16.0F);
                // A second node, nested in the box, with centre arrangement and top alignment.
                MeasureScopes columnMeasurePolicy = RowPairs.measurePolicy(Arrangement.center, Alignment.Companion.top, composer, 0);
                int currentCompositeKeyHash2 = Long.hashCode(composer.currentCompositeKeyHash());
                CompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                Modifier materialize = ComposedModifier.materialize(composer, scrollModifier);
                if (composer.getApplier() == null) {
                    Composablex.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, columnMeasurePolicy, setMeasurePolicy);
                Updater.set(composer, currentCompositionLocalMap2, setResolvedCompositionLocals);
                // applyKeyHash covers the key-hash and init steps that the box performs as two
                // separate Updater calls.
                NodeUpdates.applyKeyHash(currentCompositeKeyHash2, composer, setCompositeKeyHash, composer, initNode);
                Updater.set(composer, materialize, setModifier);
                // The status line appears only for a set account whose status is 0. The else
                // branch still opens an empty group under its own key, so the group structure
                // stays stable.
                if (hasSetBankAccount && state.bankAccountStatus == 0) {
                    composer.startReplaceGroup(547565652);
                    String stringResource = StringResources_androidKt.stringResource(2132018865, composer);
                    TextStyle textStyle = TypographyStyles.bodyMedium;
                    long colorResource = ColorResources.colorResource(2131100544, composer);
                    StyledText.Text(stringResource, Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(companion, 1.0F), 80.0F, 8.0F), colorResource, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, textStyle, composer,
                            48, 1572864, 65016);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(548070859);
                    composer.endReplaceGroup();
                }
                String accountNameLabel = StringResources_androidKt.stringResource(2132018851, composer);
                String accountName = state.accountName;
                Function1 onFieldEdit = this.$onFieldEdit;
                // Each remember block follows the same rule: a new handler is built only when
                // onFieldEdit changed or the slot is still empty, otherwise the stored one is
                // reused. That way the field receives the same lambda instance across
                // recompositions. The blocks read slots in call order, so skipping one
                // conditionally would misalign every later slot.
                boolean changed = composer.changed(onFieldEdit);
                Object rememberedValue = composer.rememberedValue();
                Composer.Companion.Empty empty = Composer.Companion.empty;
                if (changed || rememberedValue == empty) {
                    rememberedValue = new AccountNameInputHandler(onFieldEdit, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 onAccountNameChange = (Function1) rememberedValue;
                String hintInput = StringResources_androidKt.stringResource(2132017447, composer);
                String accountNameError = state.accountNameError;
                // Computed once and shared by every input and selector below, so a set account
                // locks the whole form.
                boolean enabled = !hasSetBankAccount;
                boolean changed2 = composer.changed(onFieldEdit);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new AccountNameActionHandler(onFieldEdit, 0);
                    composer.updateRememberedValue(rememberedValue2);
                }
                // Value and error come from state; typing goes to the remembered change handler,
                // and the Function0 handler is passed as the field's action.
                FormFields.InputField(accountNameLabel, accountName, onAccountNameChange, hintInput, accountNameError, null, enabled, 0, 0, 0, (Function0) rememberedValue2, null, false, composer, 0, 0, 7072);
                SpacerComposable.Spacer(composer, SizeModifiers.height(companion, 24.0F));
                String accountIdLabel = StringResources_androidKt.stringResource(2132018871, composer);
                String accountId = state.accountId;
                boolean changed3 = composer.changed(onFieldEdit);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new AccountIdInputHandler(onFieldEdit, 0);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function1 onAccountIdChange = (Function1) rememberedValue3;
                String hintInput2 = StringResources_androidKt.stringResource(2132017447, composer);
                String accountIdError = state.accountIdError;
                boolean changed4 = composer.changed(onFieldEdit);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed4 || rememberedValue4 == empty) {
                    rememberedValue4 = new AccountIdActionHandler(onFieldEdit, 0);
                    composer.updateRememberedValue(rememberedValue4);
                }
                FormFields.InputField(accountIdLabel, accountId, onAccountIdChange, hintInput2, accountIdError, null, enabled, 10, 0, 0, (Function0) rememberedValue4, null, false, composer, 12582912, 0, 6944);
                String depositText = StringResources_androidKt.stringResource(2132018875, composer);
                TextStyle depositStyle = TypographyStyles.bodyMedium;
                long depositColor = ColorResources.colorResource(2131100544, composer);
                StyledText.Text(depositText, Paddings.paddingDefault(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), depositColor, 0L, 0L, null, 0L, 0, false, 0, 0, depositStyle, composer, 48,
                        1572864, 65528);
                SpacerComposable.Spacer(composer, SizeModifiers.height(companion, 24.0F));
                String bankLabel = StringResources_androidKt.stringResource(2132018859, composer);
                Bank selectedBank = state.selectedBank;
                // A null selection passes null as the shown item, with hintSelect supplied
                // alongside.
                String itemString = selectedBank != null ? selectedBank.getItemString() : null;
                String hintSelect = StringResources_androidKt.stringResource(2132018707, composer);
                boolean changed5 = composer.changed(onFieldEdit);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed5 || rememberedValue5 == empty) {
                    rememberedValue5 = new BankSelectHandler(onFieldEdit);
                    composer.updateRememberedValue(rememberedValue5);
                }
                // The bank selector gets no error text, unlike the branch selector below, which
                // shows state.branchIdError.
                FormFields.SelectorField(bankLabel, itemString, hintSelect, (Function0) rememberedValue5, enabled, null, composer, 0, 32);
                SpacerComposable.Spacer(composer, SizeModifiers.height(companion, 24.0F));
                String branchLabel = StringResources_androidKt.stringResource(2132018863, composer);
                Bank selectedBranch = state.selectedBranch;
                // noSelection is always null, so this mirrors the bank case.
                String itemString2 = selectedBranch != null ? selectedBranch.getItemString() : noSelection;
                String hintSelect2 = StringResources_androidKt.stringResource(2132018707, composer);
                boolean changed6 = composer.changed(onFieldEdit);
                Object rememberedValue6 = composer.rememberedValue();
                if (changed6 || rememberedValue6 == empty) {
                    rememberedValue6 = new BranchSelectHandler(onFieldEdit, 0);
                    composer.updateRememberedValue(rememberedValue6);
                }
                FormFields.SelectorField(branchLabel, itemString2, hintSelect2, (Function0) rememberedValue6, enabled, state.branchIdError, composer, 0, 0);
                SpacerComposable.Spacer(composer, SizeModifiers.height(companion, 24.0F));
                String accountNumberLabel = StringResources_androidKt.stringResource(2132018852, composer);
                String accountNumber = state.accountNumber;
                boolean changed7 = composer.changed(onFieldEdit);
                Object rememberedValue7 = composer.rememberedValue();
                if (changed7 || rememberedValue7 == empty) {
                    rememberedValue7 = new AccountNumberInputHandler(onFieldEdit, 0);
                    composer.updateRememberedValue(rememberedValue7);
                }
                Function1 onAccountNumberChange = (Function1) rememberedValue7;
                String hintInput3 = StringResources_androidKt.stringResource(2132017447, composer);
                String accountNumberError = state.accountNumberError;
                boolean changed8 = composer.changed(onFieldEdit);
                Object rememberedValue8 = composer.rememberedValue();
                if (changed8 || rememberedValue8 == empty) {
                    rememberedValue8 = new AccountNumberActionHandler(onFieldEdit, 0);
                    composer.updateRememberedValue(rememberedValue8);
                }
                FormFields.InputField(accountNumberLabel, accountNumber, onAccountNumberChange, hintInput3, accountNumberError, null, enabled, 14, 3, 0, (Function0) rememberedValue8, null, false, composer, 113246208, 0,
                        6688);
                // A 32 dp gap closes the scrolling column.
                SpacerComposable.Spacer(composer, SizeModifiers.height(companion, 32.0F));
                // Nodes and groups close in reverse order of opening: the column node, then the
                // form's replace group, then the box node after the branch.
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // On a skipped run the composer keeps the box and its children from the previous
            // composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
