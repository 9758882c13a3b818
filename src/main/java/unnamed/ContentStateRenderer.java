/*
 * Composable content that chooses what to draw from the submitted query and the paging load state.
 * With no submitted query it draws only a background box. Otherwise it builds a column that shows
 * one of four things: a progress indicator with text, an error text with a retry button, an empty
 * message, or a spacer followed by the product list. Every layout node is built the same way. Its
 * measure policy, local map, key hash and modifier are computed first, then it is opened, then
 * those values are applied through SnapshotStateHelper with the LayoutNodeSetters lambdas in a
 * fixed order.
 */
package unnamed;

import androidx.paging.compose.LazyPagingItems;
import androidx.compose.ui.node.LayoutNode$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContentStateRenderer implements TriFunction {
    /**
     * Read on every invocation for submittedQuery, which decides between the bare background and
     * the full column.
     */
    public final ValueHolder6 stateSource;
    /**
     * Its load state and item count select the loading, error, empty or list branch. It is also
     * captured by the retry action and the item-content lambda.
     */
    public final LazyPagingItems pagingItems;
    /**
     * Passed unchanged to ProductListLayout in the list branch only.
     */
    public final ErrorUiState errorState;
    public final ScreenNavigator navigator;
    /**
     * Shared by the retry PagingAction and the ComposeContentLambda5 item content, and compared by
     * y whenever those lambdas might be rebuilt.
     */
    public final MyProductsViewModel callbacks;
    /**
     * selectedState, label and pendingState are all handed to ComposeContentLambda5. Only the
     * first two are compared before that lambda is rebuilt.
     */
    public final MutableState3 selectedState;
    public final String label;
    public final MutableState3 pendingState;

    public ContentStateRenderer(MutableState3 stateSource, LazyPagingItems pagingItems, ErrorUiState errorState, ScreenNavigator navigator, MyProductsViewModel callbacks, MutableState3 selectedState, String label, MutableState3 pendingState) {
        this.stateSource = stateSource;
        this.pagingItems = pagingItems;
        this.errorState = errorState;
        this.navigator = navigator;
        this.callbacks = callbacks;
        this.selectedState = selectedState;
        this.label = label;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments arrive untyped as padding values, the composer and an Integer bit mask. The
        // casts throw ClassCastException on other types.
        FloatBounds paddingValues = (FloatBounds) obj;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        // Throws NullPointerException when no padding values are passed.
        paddingValues.getClass();
        // When the caller left bits 6 unset, the result of composer.J on the padding fills them
        // in: 4 if J is true, 2 if it is false.
        if ((i & 6) == 0) {
            i |= composer.J(paddingValues) ? 4 : 2;
        }
        // The whole body runs only when o returns true for this mask. Otherwise the else branch
        // calls D and nothing is emitted.
        if (composer.o(i & 1, (i & 19) != 18)) {
            String query = ((MyProductsSearchUiState) this.stateSource.getValue()).submittedQuery;
            TextStyleSpec shape = RectangleShapeHolder.RECTANGLE_SHAPE;
            // A null query and an empty query are treated alike. For example, "" takes this
            // branch, while "a" builds the column.
            if (query == null || query.length() == 0) {
                // Each branch opens with K and its own integer key and ends with a matching E
                // call.
                composer.K(-548757178);
                BoxKt2.a(Background.b(MessageUtilsKt.applyPadding(SizeModifiers.c, paddingValues), ColorResources.a(2131099841, composer), shape), composer, 0);
                composer.E();
            } else {
                composer.K(-548293542);
                FillModifier fillModifier = SizeModifiers.c;
                Modifier2 paddedBackground = Background.b(MessageUtilsKt.applyPadding(fillModifier, paddingValues), ColorResources.a(2131099841, composer), shape);
                BiasAlignment.Horizontal startAlignment = Alignments.m;
                ArrangementCenter arrangementCenter = Arrangement.c;
                // The outer column uses Arrangement.c vertically and Alignments.m horizontally.
                // The trailing 0 is the flags argument.
                ColumnMeasurePolicy columnPolicy = RowPairs.rememberPair(arrangementCenter, startAlignment, composer, 0);
                int keyHashCode = Long.hashCode(composer.k());
                CompositionLocalMap localMap = composer.m();
                Modifier2 modifier = ComposedModifier.c(composer, paddedBackground);
                LayoutNodeApplier.setters.getClass();
                LayoutNode$a nodeFactory = LayoutNodeSetters.layoutNodeFactory;
                // If j returns null, DescriptorUtils.invalidApplier runs, and the throw null after
                // it ends the call with a NullPointerException. The same guard precedes every
                // node.
                if (composer.j() == null) {
                    DescriptorUtils.invalidApplier();
                    throw null;
                }
                // After A, C receives the node factory when f is true, and n is called otherwise.
                // Each node opened this way is later matched by one q call.
                composer.A();
                if (composer.f()) {
                    composer.C(nodeFactory);
                } else {
                    composer.n();
                }
                // The measure policy, local map, key hash, apply check and modifier are applied in
                // that order here. The nested nodes repeat the order, using NodeUpdateHelper.b for
                // the key-hash and apply-check pair.
                SetMeasurePolicyFunction setMeasurePolicyFunction = LayoutNodeSetters.setMeasurePolicyLambda;
                SnapshotStateHelper.keyedEffect(composer, columnPolicy, setMeasurePolicyFunction);
                SetDensityFunction setDensityFunction = LayoutNodeSetters.setDensityLambda;
                SnapshotStateHelper.keyedEffect(composer, localMap, setDensityFunction);
                Integer keyHash = keyHashCode;
                NoopFunction noopFunction = LayoutNodeSetters.noopLambda;
                SnapshotStateHelper.ifDirty(composer, keyHash, noopFunction);
                ApplyCheckFunction applyCheckFunction = LayoutNodeSetters.applyCheckLambda;
                SnapshotStateHelper.sideEffect(composer, applyCheckFunction);
                SetModifierFunction setModifierFunction = LayoutNodeSetters.setModifierLambda;
                SnapshotStateHelper.keyedEffect(composer, modifier, setModifierFunction);
                LazyPagingItems pagingItems2 = this.pagingItems;
                // Loading is tested first, so it wins over any item count. A Loading state with 10
                // cached items still shows the indicator and not the list.
                boolean isLoading = pagingItems2.d().a instanceof AbstractPagingLoadState.Loading;
                BiasAlignment.Horizontal centerHorizontally = Alignments.n;
                BiasAlignment center = Alignments.e;
                Modifier2.ModifierCompanion modifierCompanion = Modifier2.ModifierCompanion.a;
                if (isLoading) {
                    composer.K(-1895554091);
                    // The loading and error branches both wrap their content in a box filled with
                    // the background, using the Alignments.e alignment.
                    Modifier2 boxBackground = Background.b(fillModifier, ColorResources.a(2131099841, composer), shape);
                    BoxMeasurePolicy boxPolicy = BoxKt2.getMeasurePolicy(center, false);
                    int boxKeyHash = Long.hashCode(composer.k());
                    CompositionLocalMap boxLocalMap = composer.m();
                    Modifier2 boxModifier = ComposedModifier.c(composer, boxBackground);
                    if (composer.j() == null) {
                        DescriptorUtils.invalidApplier();
                        throw null;
                    }
                    composer.A();
                    if (composer.f()) {
                        composer.C(nodeFactory);
                    } else {
                        composer.n();
                    }
                    SnapshotStateHelper.keyedEffect(composer, boxPolicy, setMeasurePolicyFunction);
                    SnapshotStateHelper.keyedEffect(composer, boxLocalMap, setDensityFunction);
                    NodeUpdateHelper.b(boxKeyHash, composer, noopFunction, composer, applyCheckFunction);
                    SnapshotStateHelper.keyedEffect(composer, boxModifier, setModifierFunction);
                    // The inner column spaces its children 12 apart and centres them horizontally.
                    // The 54 is the flags argument.
                    ColumnMeasurePolicy loadingColumnPolicy = RowPairs.rememberPair(new ArrangementSpacedBy(12.0f, true, new ArrangementSpacing(0)), centerHorizontally, composer, 54);
                    int columnKeyHash = Long.hashCode(composer.k());
                    CompositionLocalMap columnLocalMap = composer.m();
                    Modifier2 columnModifier = ComposedModifier.c(composer, modifierCompanion);
                    if (composer.j() == null) {
                        DescriptorUtils.invalidApplier();
                        throw null;
                    }
                    composer.A();
                    if (composer.f()) {
                        composer.C(nodeFactory);
                    } else {
                        composer.n();
                    }
                    SnapshotStateHelper.keyedEffect(composer, loadingColumnPolicy, setMeasurePolicyFunction);
                    SnapshotStateHelper.keyedEffect(composer, columnLocalMap, setDensityFunction);
                    NodeUpdateHelper.b(columnKeyHash, composer, noopFunction, composer, applyCheckFunction);
                    SnapshotStateHelper.keyedEffect(composer, columnModifier, setModifierFunction);
                    // A progress indicator followed by a text from a string resource, both tinted
                    // from color resources.
                    CircularLoaderComponents.CircularProgress(null, ColorResources.a(2131100540, composer), 0.0f, 0L, 0, composer, 0, 29);
                    String stringResource = StringResourcesKt.stringResource(2132018787, composer);
                    TextStyle2 bodyMedium = TypographyStyles.bodyMedium;
                    TextComposable.b(stringResource, null, ColorResources.a(2131100544, composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer, 0, 1572864, 65530);
                    // Two q calls close the inner column and then the box, in reverse order of
                    // opening.
                    composer.q();
                    composer.q();
                    composer.E();
                } else {
                    boolean isError = pagingItems2.d().a instanceof AbstractPagingLoadState.Error;
                    MyProductsViewModel vm = this.callbacks;
                    ComposerEmpty emptyMarker = ComposerCompanion.ComposerEmpty;
                    // The error screen appears only when nothing is cached. An Error state with 3
                    // items falls through to the list branch, and an Error state with 0 items
                    // shows this one.
                    if (isError && pagingItems2.getItemCount() == 0) {
                        composer.K(-1894302218);
                        Modifier2 boxBackground = Background.b(fillModifier, ColorResources.a(2131099841, composer), shape);
                        BoxMeasurePolicy boxPolicy = BoxKt2.getMeasurePolicy(center, false);
                        int boxKeyHash = Long.hashCode(composer.k());
                        CompositionLocalMap boxLocalMap = composer.m();
                        Modifier2 boxModifier = ComposedModifier.c(composer, boxBackground);
                        if (composer.j() == null) {
                            DescriptorUtils.invalidApplier();
                            throw null;
                        }
                        composer.A();
                        if (composer.f()) {
                            composer.C(nodeFactory);
                        } else {
                            composer.n();
                        }
                        SnapshotStateHelper.keyedEffect(composer, boxPolicy, setMeasurePolicyFunction);
                        SnapshotStateHelper.keyedEffect(composer, boxLocalMap, setDensityFunction);
                        NodeUpdateHelper.b(boxKeyHash, composer, noopFunction, composer, applyCheckFunction);
                        SnapshotStateHelper.keyedEffect(composer, boxModifier, setModifierFunction);
                        ColumnMeasurePolicy errorColumnPolicy = RowPairs.rememberPair(arrangementCenter, centerHorizontally, composer, 48);
                        int columnKeyHash = Long.hashCode(composer.k());
                        CompositionLocalMap columnLocalMap = composer.m();
                        Modifier2 columnModifier = ComposedModifier.c(composer, modifierCompanion);
                        if (composer.j() == null) {
                            DescriptorUtils.invalidApplier();
                            throw null;
                        }
                        composer.A();
                        if (composer.f()) {
                            composer.C(nodeFactory);
                        } else {
                            composer.n();
                        }
                        SnapshotStateHelper.keyedEffect(composer, errorColumnPolicy, setMeasurePolicyFunction);
                        SnapshotStateHelper.keyedEffect(composer, columnLocalMap, setDensityFunction);
                        NodeUpdateHelper.b(columnKeyHash, composer, noopFunction, composer, applyCheckFunction);
                        SnapshotStateHelper.keyedEffect(composer, columnModifier, setModifierFunction);
                        String stringResource2 = StringResourcesKt.stringResource(2132018627, composer);
                        TextStyle2 bodyLarge = TypographyStyles.bodyLarge;
                        TextComposable.b(stringResource2, null, ColorResources.a(2131100544, composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyLarge, composer, 0, 1572864, 65530);
                        // The retry action is rebuilt only when y reports a change in the view
                        // model or the paging items, or when w returns the ComposerEmpty marker.
                        // Otherwise the earlier PagingAction instance is reused.
                        boolean changed = composer.y(vm) | composer.y(pagingItems2);
                        Object remembered = composer.w();
                        if (changed || remembered == emptyMarker) {
                            remembered = new PagingAction(1, vm, pagingItems2);
                            composer.p(remembered);
                        }
                        // The button's onClick is the remembered PagingAction, and its label is
                        // the singleton lambda from ComposableLambdas4.
                        Button2.c((Function0) remembered, null, false, null, null, null, ComposableLambdas4.singletonLambda1, composer, 805306368, 510);
                        composer.q();
                        composer.q();
                        composer.E();
                    } else if (pagingItems2.getItemCount() == 0) {
                        composer.K(-1892712507);
                        MessageBox.a(StringResourcesKt.stringResource(2132018629, composer), 2131099841, null, composer, 0, 4);
                        composer.E();
                    } else {
                        composer.K(-1892332819);
                        // A fixed-height spacer sized from a dimension resource sits above the
                        // list.
                        SpacerComposable.b(composer, SizeModifiers.f(modifierCompanion, ComposeUtils.dimensionToDp(2131165965, composer)));
                        Modifier2 listBackground = Background.b(fillModifier, ColorResources.a(2131099841, composer), shape);
                        // All five checks are ORed without short-circuit, so every comparison runs
                        // each time. The change flags are: y for the paging items and view model,
                        // and J for the navigator, selection state and label.
                        boolean pagingChanged = composer.y(pagingItems2);
                        ScreenNavigator navigator2 = this.navigator;
                        boolean changed = pagingChanged | composer.J(navigator2) | composer.y(vm);
                        MutableState3 selectedState2 = this.selectedState;
                        boolean selectionChanged = changed | composer.J(selectedState2);
                        String label2 = this.label;
                        boolean anyChanged = selectionChanged | composer.J(label2);
                        Object remembered = composer.w();
                        if (anyChanged || remembered == emptyMarker) {
                            // pendingState is captured but not part of the change check. A new
                            // pendingState object alone does not rebuild the lambda.
                            remembered = new ComposeContentLambda5(pagingItems2, navigator2, vm, selectedState2, label2, this.pendingState);
                            composer.p(remembered);
                        }
                        Function1 itemContent = (Function1) remembered;
                        ProductListLayout.a(listBackground, this.errorState, null, null, null, null, false, null, itemContent, composer, 0, 508);
                        composer.E();
                    }
                }
                // Closes the outer column opened before the branch split, after whichever inner
                // branch ran.
                composer.q();
                composer.E();
            }
        } else {
            composer.D();
        }
        // The Kotlin function type requires a Unit return value.
        return Unit.INSTANCE;
    }
}
