/*
 * Builds a bottom action section for a product screen as a Compose body. The body is a column
 * holding three things in order: an optional banner row when `label` has text, a divider, and a
 * horizontal action row. The action row holds a clickable column with a favourite icon and a count
 * text, an optional chat column, a bargain button chosen from `bargainState` or from fallback
 * flags, an optional secondary button, and a final weighted main button. Every node opened with
 * `startReusableNode` is closed by a matching `endNode`. Every branch opens its own numbered
 * replace group, including the branches that draw nothing, so each position in the composer sees a
 * group on every pass.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$a;

import com.ralverex.popchillapp.data.models.product.BargainState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the values and callbacks captured for one composition of the section. `invoke` reads them
 * on each pass and never changes them.
 */
public final class BargainSectionContent implements Function2 {
    /**
     * When null, the bargain button falls back to `showBargainButton`, `canBargain` and
     * `isFirstBargain` instead of the state subtypes.
     */
    public final BargainState bargainState;
    public final boolean canBargain;
    public final boolean isChatOpen;
    public final boolean isDisabled;
    public final boolean isFavorite;
    public final boolean isFirstBargain;
    public final boolean isFree;
    public final boolean isSaved;
    public final Function0 onBargain;
    public final Function0 onChat;
    public final Function0 onClose;
    public final Function0 onPrimaryAction;
    public final Function0 onSave;
    /**
     * Shown after the text of the first column as " (n)", or as " (99+)" above 99. Zero or
     * negative values show no count.
     */
    public final int chatCount;
    /**
     * A null or empty value hides the whole banner row.
     */
    public final String label;
    /**
     * Read only when the section is not saved and no secondary action is shown. In that case it
     * must be non-null, because `length()` is called on it. An empty value falls back to a string
     * resource.
     */
    public final String saveLabel;
    public final boolean showBargainButton;
    public final boolean showChat;
    public final boolean showSecondaryAction;

    /**
     * Stores every argument as given, with no checks or defaults.
     */
    public BargainSectionContent(String label, Function0 onClose, boolean showChat, Function0 onChat, BargainState bargainState, boolean canBargain, Function0 onBargain, boolean showBargainButton, boolean isFirstBargain, boolean showSecondaryAction, boolean isFree, Function0 onPrimaryAction, boolean isSaved, String saveLabel, Function0 onSave, boolean isDisabled, boolean isFavorite, int chatCount, boolean isChatOpen) {
        this.label = label;
        this.onClose = onClose;
        this.showChat = showChat;
        this.onChat = onChat;
        this.bargainState = bargainState;
        this.canBargain = canBargain;
        this.onBargain = onBargain;
        this.showBargainButton = showBargainButton;
        this.isFirstBargain = isFirstBargain;
        this.showSecondaryAction = showSecondaryAction;
        this.isFree = isFree;
        this.onPrimaryAction = onPrimaryAction;
        this.isSaved = isSaved;
        this.saveLabel = saveLabel;
        this.onSave = onSave;
        this.isDisabled = isDisabled;
        this.isFavorite = isFavorite;
        this.chatCount = chatCount;
        this.isChatOpen = isChatOpen;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when the low two bits of `changed` are exactly 2. When
        // `shouldExecute` refuses, the whole body is skipped through `skipToGroupEnd`.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            UiModifier.Companion modifier = UiModifier.Companion.INSTANCE;
            UiModifier columnModifier = InsetModifiers.applyInsets(modifier);
            UiAlignment.Horizontal start = AlignmentDefaults.Companion.START;
            Arrangements.Vertical top = Arrangements.TOP;
            // The root column stacks its children from the top and aligns them to the start edge.
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
            // The key hash, local map and materialized modifier are taken before the node is
            // started, and are written into it by the setters below.
            int keyHash = Long.hashCode(composer.compoundKeyHash());
            LocalValueMap localMap = composer.currentLocalMap();
            UiModifier materialized = QualifierKt.materialize(composer, columnModifier);
            LayoutNodeConstants.COMPANION.getClass();
            LayoutNode$a nodeFactory = LayoutNodeConstants.Companion.CONSTRUCTOR;
            // With no applier, either `invalidApplier` throws or `throw null` raises a
            // NullPointerException. Either way, no node is emitted.
            if (composer.applier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // During insertion a fresh layout node is built from the factory. Otherwise the
            // existing node at this position is reused.
            if (composer.isInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            LayoutNodeConstants.Companion.MeasurePolicySetter setMeasurePolicy = LayoutNodeConstants.Companion.SET_MEASURE_POLICY;
            // The node is configured in a fixed order: measure policy, local map, key hash,
            // reconcile, then modifier. The later nodes repeat this order, using
            // `setKeyHashAndReconcile` to merge the middle two steps.
            ComposeSetters.set(composer, columnPolicy, setMeasurePolicy);
            LayoutNodeConstants.Companion.LocalMapSetter setLocalMap = LayoutNodeConstants.Companion.SET_LOCAL_MAP;
            ComposeSetters.set(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            LayoutNodeConstants.Companion.KeyHashSetter setKeyHash = LayoutNodeConstants.Companion.SET_KEY_HASH;
            ComposeSetters.setKeyHash(composer, boxedKeyHash, setKeyHash);
            LayoutNodeConstants.Companion.Reconciler reconciler = LayoutNodeConstants.Companion.RECONCILE;
            ComposeSetters.reconcile(composer, reconciler);
            LayoutNodeConstants.Companion.ModifierSetter setModifier = LayoutNodeConstants.Companion.SET_MODIFIER;
            ComposeSetters.set(composer, materialized, setModifier);
            String label = this.label;
            Arrangements.Horizontal rowStart = Arrangements.START;
            UiAlignment.Vertical centerVertically = AlignmentDefaults.Companion.CENTER_VERTICALLY;
            // The banner is drawn only for a non-null, non-empty label. For example, "" takes the
            // else branch and draws nothing.
            if (label != null && label.length() != 0) {
                composer.startReplaceGroup(753637133);
                // The banner spans the full width, with a resource colour painted as a plain
                // rectangle behind it.
                UiModifier bannerModifier = BackgroundModifiers.background(SizeKt2.fillMaxWidth(modifier, 1.0F), ColorResources.colorResource(2131099694, composer), RectShapes.RECTANGLE);
                // The banner lays out its children left to right, centred vertically.
                RowPolicy bannerPolicy = RowLayout.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                int bannerKeyHash = Long.hashCode(composer.compoundKeyHash());
                LocalValueMap bannerLocalMap = composer.currentLocalMap();
                UiModifier bannerMaterialized = QualifierKt.materialize(composer, bannerModifier);
                if (composer.applier() == null) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeSetters.set(composer, bannerPolicy, setMeasurePolicy);
                ComposeSetters.set(composer, bannerLocalMap, setLocalMap);
                ComposeSetterHelpers.setKeyHashAndReconcile(bannerKeyHash, composer, setKeyHash, composer, reconciler);
                ComposeSetters.set(composer, bannerMaterialized, setModifier);
                UiModifier iconModifier = PaddingModifiers.paddingDefault(modifier, 12.0F, 6.0F, 0.0F, 6.0F, 4);
                // The icon has no content description and uses the shared icon tint.
                IconComposables.icon(PainterResources.painterResource(2131231168, 0, composer), null, iconModifier, ThemeColors.ICON_TINT, composer, 3512, 0);
                SpacerComposables.spacer(composer, SizeKt2.width(modifier, 6.0F));
                UiModifier labelModifier = PaddingModifiers.paddingSymmetric(modifier, 0.0F, 6.0F, 1);
                TextStyleSpec captionStyle = AppTypography.CAPTION;
                // The label text uses the caption style and a resource colour, with vertical
                // padding of 6 on the text.
                TextComposables.text(label, labelModifier, ColorResources.colorResource(2131099695, composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 48, 1572864, 65528);
                // Closes the banner row node opened above.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // An empty group with its own key, so the no-banner case still leaves a group in
                // this position.
                composer.startReplaceGroup(754583718);
                composer.endReplaceGroup();
            }
            // The divider is drawn whether or not the banner was shown.
            DividerComposables.divider(0, 0L, composer, 0, 3);
            // The action row spans the full width, with 12 padding on every side.
            UiModifier actionRowModifier = PaddingModifiers.paddingAll(SizeKt2.fillMaxWidth(modifier, 1.0F), 12.0F);
            RowPolicy actionRowPolicy = RowLayout.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int actionRowKeyHash = Long.hashCode(composer.compoundKeyHash());
            LocalValueMap actionRowLocalMap = composer.currentLocalMap();
            // The materialized modifier is computed before the row node starts, mirroring the root
            // column.
            UiModifier actionRowMaterialized = QualifierKt.materialize(composer, actionRowModifier);
            if (composer.applier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSetters.set(composer, actionRowPolicy, setMeasurePolicy);
            ComposeSetters.set(composer, actionRowLocalMap, setLocalMap);
            ComposeSetterHelpers.setKeyHashAndReconcile(actionRowKeyHash, composer, setKeyHash, composer, reconciler);
            ComposeSetters.set(composer, actionRowMaterialized, setModifier);
            // Save button column
            UiModifier saveModifier = PaddingModifiers.paddingDefault(ClickableModifiers.clickable(SizeKt2.width(modifier, 60.0F), false, null, null, onClose, 15), 0.0F, 6.0F, 0.0F, 0.0F, 8);
            // The 60-wide column built above runs `onClose` when clicked. Its children are centred
            // horizontally, and the same alignment is reused for the chat column.
            UiAlignment.Horizontal centerHorizontally = AlignmentDefaults.Companion.CENTER_HORIZONTALLY;
            ColumnPolicy saveColumnPolicy = ColumnLayout.columnMeasurePolicy(top, centerHorizontally, composer, 48);
            int saveKeyHash = Long.hashCode(composer.compoundKeyHash());
            LocalValueMap saveLocalMap = composer.currentLocalMap();
            UiModifier saveMaterialized = QualifierKt.materialize(composer, saveModifier);
            if (composer.applier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSetters.set(composer, saveColumnPolicy, setMeasurePolicy);
            ComposeSetters.set(composer, saveLocalMap, setLocalMap);
            ComposeSetterHelpers.setKeyHashAndReconcile(saveKeyHash, composer, setKeyHash, composer, reconciler);
            ComposeSetters.set(composer, saveMaterialized, setModifier);
            // `isFavorite` chooses between two painter resources for the icon.
            ResourcePainter savePainter = PainterResources.painterResource(isFavorite ? 2131231147 : 2131231146, 0, composer);
            long iconTint = ThemeColors.ICON_TINT;
            // The icon is drawn at 20 with the shared icon tint. It is labelled "Save" for
            // accessibility.
            IconComposables.icon(savePainter, "Save", SizeKt2.size(modifier, 20.0F), iconTint, composer, 3512, 0);
            int chatCount = this.chatCount;
            String str;
            // The count suffix depends on `chatCount`. For example, 5 gives " (5)" after the
            // resource text, 150 gives " (99+)", and 0 or -3 give the plain resource text.
            if (chatCount > 0) {
                // The outer group wraps whichever of the two count branches runs. Each branch
                // opens its own inner group, so the composer can tell them apart between passes.
                composer.startReplaceGroup(1109288047);
                if (chatCount > 99) {
                    composer.startReplaceGroup(1109332315);
                    str = StringResources.stringResource(2132018771, composer) + " (99+)";
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1109450611);
                    str = StringResources.stringResource(2132018771, composer) + " (" + chatCount + ")";
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                // `groupedString` is called with its own group key, so the zero-count branch also
                // occupies a distinct group.
                str = GroupedResources.groupedString(composer, 1109601550, 2132018771, composer);
            }
            long saveTextSize = TextUnits.sp(10);
            // Drawn at 10sp in a resource colour, with default layout for the remaining
            // parameters.
            TextComposables.text(str, null, ColorResources.colorResource(2131100441, composer), saveTextSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            // Closes the first column. The chat and bargain items follow as siblings in the action
            // row.
            composer.endNode();
            // The chat column is emitted only when `showChat` is true. Otherwise an empty group
            // with a different key takes its place.
            if (this.showChat) {
                composer.startReplaceGroup(-777435664);
                // The chat column is 48 wide and runs `onChat` when clicked, with 6 padding on one
                // side.
                UiModifier onChat2 = PaddingModifiers.paddingDefault(ClickableModifiers.clickable(SizeKt2.width(modifier, 48.0F), false, null, null, this.onChat, 15), 0.0F, 6.0F, 0.0F, 0.0F, 8);
                ColumnPolicy chatColumnPolicy = ColumnLayout.columnMeasurePolicy(top, centerHorizontally, composer, 48);
                int chatKeyHash = Long.hashCode(composer.compoundKeyHash());
                LocalValueMap chatLocalMap = composer.currentLocalMap();
                UiModifier composed2 = QualifierKt.materialize(composer, onChat2);
                if (composer.applier() == null) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeSetters.set(composer, chatColumnPolicy, setMeasurePolicy);
                ComposeSetters.set(composer, chatLocalMap, setLocalMap);
                ComposeSetterHelpers.setKeyHashAndReconcile(chatKeyHash, composer, setKeyHash, composer, reconciler);
                ComposeSetters.set(composer, composed2, setModifier);
                // While `isChatOpen` is true, a 20-size circular progress indicator with stroke
                // width 2 replaces the chat icon.
                if (this.isChatOpen) {
                    composer.startReplaceGroup(1206909077);
                    ProgressIndicators.circular(SizeKt2.size(modifier, 20.0F), ColorResources.colorResource(2131100541, composer), 2.0F, 0L, 0, composer, 390, 24);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1207258044);
                    IconComposables.icon(PainterResources.painterResource(2131231145, 0, composer), "Chat", SizeKt2.size(modifier, 20.0F), iconTint, composer, 3512, 0);
                    composer.endReplaceGroup();
                }
                // A zero-height spacer between the icon and the caption, so they touch.
                SpacerComposables.spacer(composer, SizeKt2.height(modifier, 0.0F));
                String chatText = StringResources.stringResource(2132017270, composer);
                long chatTextSize = TextUnits.sp(10);
                // Uses the same 10sp size and colour resource as the count text in the first
                // column.
                TextComposables.text(chatText, null, ColorResources.colorResource(2131100441, composer), chatTextSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                // Closes the chat column, then its replace group.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-776003774);
                composer.endReplaceGroup();
            }
            BargainState state = this.bargainState;
            boolean canBargain = this.canBargain;
            Function0 onBargain = this.onBargain;
            // A non-null `bargainState` decides the bargain button by subtype. `ShowNewBargain`
            // and `ShowExistingBargain` each show a button with a different label resource, but
            // only when `canBargain` is true. `Hidden` shows nothing.
            if (state != null) {
                composer.startReplaceGroup(-775779613);
                if (state instanceof BargainState.ShowNewBargain) {
                    composer.startReplaceGroup(-775734508);
                    if (canBargain) {
                        composer.startReplaceGroup(-775680537);
                        // Weight 1 makes the button share the row's leftover width with the other
                        // weighted buttons. Its click runs `onBargain`.
                        ActionButtons.actionButton(StringResources.stringResource(2132018429, composer), onBargain, PaddingModifiers.paddingDefault(WeightModifiers.weight(1.0F), 12.0F, 0.0F, 6.0F, 0.0F, 10), false, false, false, 0L, false, ColorResources.colorResource(2131100441, composer), 0.0F, ThemeColors.SURFACE, null, ColorResources.colorResource(2131100441, composer), AppTypography.BUTTON_LABEL, 0L, 0.0F, 0.0F, null, composer, 0, 3078, 248568);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-774947294);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else if (state instanceof BargainState.ShowExistingBargain) {
                    composer.startReplaceGroup(-774830610);
                    if (canBargain) {
                        composer.startReplaceGroup(-774776639);
                        ActionButtons.actionButton(StringResources.stringResource(2132018471, composer), onBargain, PaddingModifiers.paddingDefault(WeightModifiers.weight(1.0F), 12.0F, 0.0F, 6.0F, 0.0F, 10), false, false, false, 0L, false, ColorResources.colorResource(2131100441, composer), 0.0F, ThemeColors.SURFACE, null, ColorResources.colorResource(2131100441, composer), AppTypography.BUTTON_LABEL, 0L, 0.0F, 0.0F, null, composer, 0, 3078, 248568);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-774037630);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    // Any subtype other than the three handled ones reaches
                    // `WhenErrors.noBranchMatched`, after which `invoke` returns null instead of
                    // `Unit`.
                    if (!state.equals(BargainState.Hidden.INSTANCE)) {
                        composer.startReplaceGroup(-163572481);
                        composer.endReplaceGroup();
                        WhenErrors.noBranchMatched();
                        return null;
                    }
                    // `Hidden` opens an empty group so that state still occupies a group.
                    composer.startReplaceGroup(-773962083);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-773851289);
                // With no state, the button needs both `showBargainButton` and `canBargain`. A
                // true `isFirstBargain` picks the label resource that `ShowExistingBargain` uses.
                // False picks the one used by `ShowNewBargain`.
                if (this.showBargainButton && canBargain) {
                    composer.startReplaceGroup(-773744215);
                    ActionButtons.actionButton(StringResources.stringResource(this.isFirstBargain ? 2132018471 : 2132018429, composer), onBargain, PaddingModifiers.paddingDefault(WeightModifiers.weight(1.0F), 12.0F, 0.0F, 6.0F, 0.0F, 10), false, false, false, 0L, false, ColorResources.colorResource(2131100441, composer), 0.0F, ThemeColors.SURFACE, null, ColorResources.colorResource(2131100441, composer), AppTypography.BUTTON_LABEL, 0L, 0.0F, 0.0F, null, composer, 0, 3078, 248568);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-772951390);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            boolean showSecondary = this.showSecondaryAction;
            // The secondary button is drawn only when `showSecondaryAction` is true. `isFree`
            // picks between two label resources, and a click runs `onPrimaryAction`.
            if (showSecondary) {
                composer.startReplaceGroup(-772803892);
                String a6 = StringResources.stringResource(this.isFree ? 2132018752 : 2132018525, composer);
                // The padding here differs from the bargain button's leading padding, while the
                // weight of 1 is the same.
                UiModifier secondaryModifier = PaddingModifiers.paddingDefault(WeightModifiers.weight(1.0F), 6.0F, 0.0F, 6.0F, 0.0F, 10);
                long secondaryTextColor = ColorResources.colorResource(2131100441, composer);
                long secondarySurface = ThemeColors.SURFACE;
                long secondaryBorderColor = ColorResources.colorResource(2131100441, composer);
                TextStyleSpec buttonStyle = AppTypography.BUTTON_LABEL;
                ActionButtons.actionButton(a6, this.onPrimaryAction, secondaryModifier, false, false, false, 0L, false, secondaryTextColor, 0.0F, secondarySurface, null, secondaryBorderColor, buttonStyle, 0L, 0.0F, 0.0F, null, composer, 0, 3078, 248568);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-772044702);
                composer.endReplaceGroup();
            }
            boolean isSaved = this.isSaved;
            String actionText;
            // The main button text is chosen in priority order. A saved section uses one resource.
            // Otherwise, a shown secondary action selects another resource. Otherwise a non-empty
            // `saveLabel` is used, and an empty one falls back to a third resource. For example,
            // not saved, no secondary action and `saveLabel` "" gives the fallback resource.
            if (isSaved) {
                actionText = GroupedResources.groupedString(composer, -163444916, 2132018737, composer);
            } else if (showSecondary) {
                actionText = GroupedResources.groupedString(composer, -163440920, 2132018718, composer);
            } else {
                actionText = this.saveLabel;
                if (actionText.length() > 0) {
                    // When `saveLabel` is used, an empty group is still opened and closed, so this
                    // branch matches the group that `groupedString` leaves in the fallback branch.
                    composer.startReplaceGroup(-163435790);
                    composer.endReplaceGroup();
                } else {
                    actionText = GroupedResources.groupedString(composer, -163433107, 2132017271, composer);
                }
            }
            Function0 action;
            // When saved, the click action is a `NoOpCallback(1)`. It is created only when the
            // remembered slot holds the `EMPTY` sentinel, then stored and reused on later passes.
            // When not saved, `onSave` is used directly.
            if (isSaved) {
                composer.startReplaceGroup(-771345776);
                Object remembered = composer.rememberedValue();
                if (remembered == UiComposer.Companion.EMPTY) {
                    remembered = new NoOpCallback(1);
                    composer.updateRememberedValue(remembered);
                }
                action = (Function0) remembered;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-163427693);
                composer.endReplaceGroup();
                action = this.onSave;
            }
            boolean isDisabled = this.isDisabled;
            // The enabled rule follows from the saved state. A saved button depends only on
            // `isDisabled`. An unsaved one also needs `canBargain`. For example, unsaved with
            // `canBargain` false and `isDisabled` false gives a disabled button.
            boolean enabled = isSaved ? !isDisabled : canBargain && !isDisabled;
            UiModifier weight = PaddingModifiers.paddingDefault(WeightModifiers.weight(1.0F), 6.0F, 0.0F, 0.0F, 0.0F, 14);
            long actionTextColor = ThemeColors.ON_ACCENT;
            // The background colour resource depends on `isSaved`, and each choice is read inside
            // its own keyed group.
            long a8 = isSaved ? GroupedColors.groupedColor(composer, -163408502, 2131100634, composer) : GroupedColors.groupedColor(composer, -163406970, 2131100441, composer);
            long surface = ThemeColors.SURFACE;
            // `isDisabled` is passed again as the fifth argument, alongside the computed `enabled`
            // flag.
            ActionButtons.actionButton(actionText, action, weight, enabled, isDisabled, false, 0L, false, actionTextColor, 0.0F, a8, null, surface, AppTypography.BUTTON_LABEL, surface, 0.0F, 0.0F, null, composer, 100663296, 28032, 232160);
            // The first `endNode` closes the action row and the second closes the root column.
            composer.endNode();
            composer.endNode();
        } else {
            // Reached when `shouldExecute` refuses; the composer moves past this group's stored
            // content.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
