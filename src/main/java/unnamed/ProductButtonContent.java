/*
 * Composable lambda that serves two screens, chosen by a kind fixed by each constructor. Kind 0
 * draws the bank account button bar: a column with a divider above a full-width button whose
 * label, enabled state, loading state and color follow BankAccountUiState. Kind 1 passes the
 * product state and click callback to CreditCardInstallmentInfo. The shared state field is cast
 * back to its constructor's type, so kind and state must stay matched.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.ProductUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductButtonContent implements Function2 {

    /**
     * 0 means the bank account bar and 1 means installment info. invoke treats any value other
     * than 0 like 1.
     */
    public final int kind;

    public final Object state;

    public final Function1 onClick;

    // Constructor for kind 0 (bank account button bar)
    public ProductButtonContent(BankAccountUiState state, Function1 onClick) {
        this.kind = 0;
        this.state = state;
        this.onClick = onClick;
    }

    // Constructor for kind 1 (product installment info)
    public ProductButtonContent(ProductUiState state, Function1 onClick, int unused) {
        // The int argument only tells this overload apart from the first one and is not stored.
        this.kind = 1;
        this.state = state;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        Function1 $onClick = this.onClick;
        Object $state = this.state;

        switch (kind) {
            case 0:
                {
                    BankAccountUiState uiState = (BankAccountUiState) $state;
                    Composer $composer = (Composer) p0;
                    int $changed = (Integer) p1;

                    // The body runs unless the composer allows skipping. For example, $changed 2
                    // gives (2 & 3) == 2 and skipping may be allowed, while 3 gives 3 and forces
                    // the body to run.
                    if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                        long background = Color2.UNSPECIFIED;
                        Shape shape = RectangleShapeHolder.RECTANGLE_SHAPE;
                        Modifier.Companion companion = Modifier.Companion.INSTANCE;
                        // The background uses the unspecified color on a rectangle shape, and
                        // ModifierUtils wraps the result.
                        Modifier modifier = ModifierUtils.wrap(Background.background(companion, background, shape));
                        ColumnLayoutPolicy measurePolicy = RowPairs.rememberPair(Arrangements.vertical, IntOffsetAlignment.Alignments.top, $composer, 0);
                        int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
                        LayoutNodeSetters.COMPANION.getClass();
                        Function0 factory = LayoutNodeSetters.Companion.layoutNodeFactory;
                        // Emitting the column node needs an applier, so a null applier stops here.
                        if ($composer.getApplier() == null) {
                            DescriptorUtils.invalidApplier();
                            throw null;
                        }

                        $composer.startReusableNode();

                        if ($composer.getInserting()) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }

                        SnapshotStateHelper.keyedEffect($composer, measurePolicy, LayoutNodeSetters.Companion.setMeasurePolicyLambda);
                        SnapshotStateHelper.keyedEffect($composer, localMap, LayoutNodeSetters.Companion.setCompositionLocalsLambda);
                        SnapshotStateHelper.ifDirty($composer, keyHash, LayoutNodeSetters.Companion.setCompositeKeyHashLambda);
                        SnapshotStateHelper.sideEffect($composer, LayoutNodeSetters.Companion.applyCheckLambda);
                        SnapshotStateHelper.keyedEffect($composer, materialized, LayoutNodeSetters.Companion.setModifierLambda);

                        // The divider is emitted first, so it sits above the button in the
                        // vertical column.
                        ThemedDividerKt.ThemedDivider(0, ColorResources.colorResource(2131100537, $composer), $composer, 0, 1);
                        long contentColor = ColorResources.colorResource(2131100441, $composer);
                        boolean hasSetBankAccount = uiState.hasSetBankAccount;
                        ButtonState buttonState = uiState.addBankAccountButtonState;
                        int groupKey;
                        int textRes;
                        // The label switches on hasSetBankAccount, and each branch has its own
                        // group key for the string resolver.
                        if (hasSetBankAccount) {
                            groupKey = -58873030;
                            textRes = 2132017227;
                        } else {
                            groupKey = -58784742;
                            textRes = 2132017289;
                        }
                        String btnText = StringResolver2.resolve($composer, groupKey, textRes, $composer);
                        Modifier btnModifier = MessageUtilsKt.padding(SizeModifiers.fillFraction(companion, 1.0F), 16.0F);
                        boolean hasSet = uiState.hasSetBankAccount;
                        // Once an account is set, the button stays enabled whatever buttonState
                        // says. Otherwise only DISABLED turns it off. For example, hasSet false
                        // with LOADING gives enabled true and isLoading true.
                        boolean enabled = hasSet || buttonState != ButtonState.DISABLED;
                        boolean isLoading = buttonState == ButtonState.LOADING;
                        long buttonColor;
                        // The button uses contentColor when an account is set or the state is
                        // DEFAULT, and another color resource for any other state such as LOADING.
                        // The empty start and end replace groups give each branch its own group
                        // structure.
                        if (hasSet) {
                            $composer.startReplaceGroup(-58080050);
                            $composer.endReplaceGroup();
                            buttonColor = contentColor;
                        } else {
                            $composer.startReplaceGroup(-58004751);
                            if (buttonState == ButtonState.DEFAULT) {
                                $composer.startReplaceGroup(-57928026);
                                $composer.endReplaceGroup();
                                buttonColor = contentColor;
                            } else {
                                buttonColor = GroupedColorResources.colorResource($composer, -57850712, 2131100536, $composer);
                            }
                            $composer.endReplaceGroup();
                        }
                        long disabledColor = ColorResources.colorResource(2131100536, $composer);
                        // The click handler wraps onClick and is rebuilt only when onClick changes
                        // or nothing has been remembered yet.
                        boolean clickChanged = $composer.changed($onClick);
                        Object clickHandler = $composer.rememberedValue();
                        if (clickChanged || clickHandler == Composer.Companion.Empty) {
                            clickHandler = new IntrinsicMeasurePolicy3(0, $onClick);
                            $composer.updateRememberedValue(clickHandler);
                        }
                        // The unspecified background color fills two of the color slots, and
                        // disabledColor is passed boxed as a Color2.
                        AppButtonKt.ButtonRender(
                                btnText,
                                (Function0) clickHandler,
                                btnModifier,
                                enabled,
                                isLoading,
                                false,
                                0L,
                                false,
                                buttonColor,
                                0.0F,
                                contentColor,
                                new Color2(disabledColor),
                                background,
                                null,
                                background,
                                0.0F,
                                48.0F,
                                null,
                                $composer,
                                805306752,
                                1597824,
                                172256
                        );

                        // Closes the node opened by startReusableNode.
                        $composer.endNode();
                    } else {
                        $composer.skipToGroupEnd();
                    }

                    return Unit.INSTANCE;
                }
            default:
                {
                    ProductUiState state2 = (ProductUiState) $state;
                    Composer p1Composer = (Composer) p0;
                    ((Integer) p1).getClass();

                    // p1 is only cast and null-checked, and the changed flags are recomputed as
                    // updateChangedFlags(1).
                    ProductScreenComponents.CreditCardInstallmentInfo(state2, $onClick, p1Composer, BitFlagsKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
