/*
 * Renders one bargain as a card built from nested layout nodes: a full-width column holding a
 * header row (avatar, username, status label), a divider, a product row pairing a 76-dp image with
 * a column of title and price, a second divider, and a footer row with the status note and an
 * arrow icon. Every node goes through the same steps. It is opened with startReusableNode, created
 * or reused, given its measure policy, composition locals, key hash and modifier, filled with
 * children, and closed by endNode. The constructor captures the four fields, and invoke only reads
 * them. onClick is handed to the avatar and nowhere else.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$a;

import com.microsoft.clarity.modifiers.ClarityModifiersKt;
import com.ralverex.popchillapp.data.models.bargain.BargainUser;
import com.ralverex.popchillapp.data.models.bargain.ProductBargain;

import java.text.NumberFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BargainCardContent implements TriFunction {
    /**
     * May be null. The header then passes null image and username to the avatar and shows an empty
     * name, whereas bargain and its product are dereferenced without any null check.
     */
    public final BargainUser user;
    public final Function0 onClick;
    public final ProductBargain bargain;
    /**
     * Only chooses which of two price string resources formats the price. The layout is identical
     * either way.
     */
    public final boolean isCompact;

    public BargainCardContent(BargainUser bargainUser, Function0 onClick, ProductBargain productBargain, boolean isCompact) {
        this.user = bargainUser;
        this.onClick = onClick;
        this.bargain = productBargain;
        this.isCompact = isCompact;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // The second argument is false only when the 0x11 bits of the changed flags equal exactly
        // 16. For example, 16 gives false, while 0, 1 or 17 give true. When shouldExecute
        // declines, the whole card is skipped through skipToGroupEnd.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            Modifier2.ModifierCompanion modifier = Modifier2.ModifierCompanion.INSTANCE;
            Modifier2 fillMaxWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f);
            Arrangements.Vertical center = Arrangements.center;
            AlignmentBias.VerticalAlignment top = IntOffsetAlignment.Alignments.top;
            // Outer column policy: centered vertical arrangement with top alignment, applied to a
            // full-width modifier.
            ColumnPolicy columnMeasurePolicy = RowPairs.rememberPair(center, top, composer, 0);
            // The key hash, composition-local map and materialized modifier are read before the
            // node is opened and applied to it right after, in the same order for every node
            // below.
            int currentCompositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalValuesMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier2 materialize = ModifierMaterializer.materialize(composer, fillMaxWidth);
            LayoutNode$a companion = LayoutNodeSetters.Companion.layoutNodeFactory;
            // A missing applier always ends in an exception, from invalidApplier or, if that
            // returns, a NullPointerException from throw null.
            if (composer.getApplier() == null) {
                DescriptorUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new node is built from the factory; on recomposition the
            // existing node at this position is reused instead.
            if (composer.getInserting()) {
                composer.createNode(companion);
            } else {
                composer.useNode();
            }
            // Each setter lambda is paired with the value it writes onto the node just opened:
            // measure policy, composition locals, key hash, a post-update step, then the modifier.
            SnapshotStateHelper.keyedEffect(composer, columnMeasurePolicy, LayoutNodeSetters.Companion.setMeasurePolicyLambda);
            SnapshotStateHelper.keyedEffect(composer, currentCompositionLocalMap, LayoutNodeSetters.Companion.setDensityLambda);
            Integer compositeKeyHash = currentCompositeKeyHash;
            SnapshotStateHelper.keyedValue(composer, compositeKeyHash, LayoutNodeSetters.Companion.noopLambda);
            SnapshotStateHelper.applyUpdate(composer, LayoutNodeSetters.Companion.postUpdateLambda);
            SnapshotStateHelper.keyedEffect(composer, materialize, LayoutNodeSetters.Companion.setModifierLambda);
            // Header row: avatar, username and bargain status
            Modifier2 headerPadding = MessageUtilsKt.paddingSymmetricOpt(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, 8.0f, 1);
            Arrangements.ArrangementStart start = Arrangements.start;
            AlignmentBias.RowAlignment centerVertically = IntOffsetAlignment.Alignments.centerVertically;
            // Header row lays children from the start edge and centers them vertically.
            RowPolicy headerMeasurePolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            LocalValuesMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier2 headerMaterialize = ModifierMaterializer.materialize(composer, headerPadding);
            if (composer.getApplier() == null) {
                DescriptorUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(companion);
            } else {
                composer.useNode();
            }
            SnapshotStateHelper.keyedEffect(composer, headerMeasurePolicy, LayoutNodeSetters.Companion.setMeasurePolicyLambda);
            SnapshotStateHelper.keyedEffect(composer, headerLocalMap, LayoutNodeSetters.Companion.setDensityLambda);
            // Performs the key-hash and post-update steps that the outer column does in two
            // separate calls.
            NodeUpdater.update(headerKeyHash, composer, LayoutNodeSetters.Companion.noopLambda, composer, LayoutNodeSetters.Companion.postUpdateLambda);
            SnapshotStateHelper.keyedEffect(composer, headerMaterialize, LayoutNodeSetters.Companion.setModifierLambda);
            BargainUser bargainUser = this.user;
            // With a null user both values are null and are still passed to the avatar.
            String image = bargainUser != null ? bargainUser.getImage() : null;
            String username = bargainUser != null ? bargainUser.getUsername() : null;
            Modifier2 paddingValuesModifierOpt = MessageUtilsKt.paddingValuesModifierOpt(modifier, ComposeUtils.dimensionToDp(2131165965, composer), 0.0f, 0.0f, 0.0f, 14);
            AvatarComponents.ClickableAvatar(image, username, this.onClick, 30, false, paddingValuesModifierOpt, composer, 3072, 16);
            String str;
            // Falls back to "" for a null user or null username. str is later overwritten with the
            // price text before it is shown again.
            if (bargainUser == null || (str = bargainUser.getUsername()) == null) {
                str = "";
            }
            TextStyle2 style = TypographyStyles.titleMedium;
            long colorResource = ColorResources.colorResource(2131100441, composer);
            // Weight 1 lets the name fill the space between avatar and status label. The
            // clarityMask wrapper applies Clarity's masking modifier to the username only.
            TextComposable.text(str, ClarityModifiersKt.clarityMask(MessageUtilsKt.paddingValuesModifierOpt(WeightModifiers.weight(1.0f), ComposeUtils.dimensionToDp(2131165965, composer), 0.0f, 0.0f, 0.0f, 14)), colorResource, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 1572864, 65528);
            ProductBargain productBargain = this.bargain;
            int statusCode = productBargain.getStatusCode();
            // 1 = in progress, 2 = bargain cancelled, 3 = bargain succeeded
            String str2 = statusCode != 1 ? statusCode != 2 ? statusCode != 3 ? "" : "議價成功" : "議價取消" : "進行中";
            TextStyle2 style2 = TypographyStyles.bodyMedium;
            int statusCode2 = productBargain.getStatusCode();
            long statusColor;
            // Code 2 uses one color resource, code 3 another, and every other code, including 1
            // and unknown codes, falls to the third. Each branch passes its own key constant.
            if (statusCode2 != 2) {
                if (statusCode2 == 3) {
                    statusColor = StatusColors.statusColor(composer, 292824711, 2131100540, composer);
                } else {
                    statusColor = StatusColors.statusColor(composer, 292829406, 2131100609, composer);
                }
            } else {
                statusColor = StatusColors.statusColor(composer, 292827013, 2131100634, composer);
            }
            TextComposable.text(str2, MessageUtilsKt.paddingValuesModifierOpt(modifier, 0.0f, 0.0f, ComposeUtils.dimensionToDp(2131165965, composer), 0.0f, 11), statusColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, style2, composer, 0, 1572864, 65528);
            // Closes the header row; the divider below is a sibling inside the outer column.
            composer.endNode();
            ThemedDividerKt.ThemedDivider(12, 0L, composer, 6, 2);
            Modifier2 paddingValuesModifierOpt2 = MessageUtilsKt.paddingValuesModifierOpt(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7);
            // Product row aligns its children to the top, so image and text column share a top
            // edge.
            RowPolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(start, IntOffsetAlignment.Alignments.topVertically, composer, 0);
            int currentCompositeKeyHash2 = Long.hashCode(composer.getCompoundKeyHash());
            LocalValuesMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier2 materialize2 = ModifierMaterializer.materialize(composer, paddingValuesModifierOpt2);
            if (composer.getApplier() == null) {
                DescriptorUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(companion);
            } else {
                composer.useNode();
            }
            SnapshotStateHelper.keyedEffect(composer, rowMeasurePolicy, LayoutNodeSetters.Companion.setMeasurePolicyLambda);
            SnapshotStateHelper.keyedEffect(composer, currentCompositionLocalMap2, LayoutNodeSetters.Companion.setDensityLambda);
            NodeUpdater.update(currentCompositeKeyHash2, composer, LayoutNodeSetters.Companion.noopLambda, composer, LayoutNodeSetters.Companion.postUpdateLambda);
            SnapshotStateHelper.keyedEffect(composer, materialize2, LayoutNodeSetters.Companion.setModifierLambda);
            // Product image in a 76-dp square, clipped with a 4-dp shape, backed by a color fill
            // and cropped to fill the box.
            StyledTextKt.StyledLabel(productBargain.getProduct().getImage(), "Product image", BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.size(MessageUtilsKt.paddingValuesModifierOpt(MessageUtilsKt.paddingValuesModifierOpt(modifier, ComposeUtils.dimensionToDp(2131165965, composer), 0.0f, 0.0f, 0.0f, 14), 0.0f, 8.0f, 0.0f, 0.0f, 13), 76.0f), DpFactory.dpOf(4.0f)), ColorResources.colorResource(2131100635, composer), RectShapes.rectangle), ImageScaling.Companion.crop, composer, 1572912, 4024);
            // The text column takes the remaining width via weight 1 and is fixed to 76 dp tall to
            // match the image.
            Modifier2 paddingSymmetricOpt = MessageUtilsKt.paddingSymmetricOpt(SizeModifiers.height(WeightModifiers.weight(1.0f), 76.0f), ComposeUtils.dimensionToDp(2131165965, composer), 0.0f, 2);
            Modifier2 paddingValuesModifierOpt3 = MessageUtilsKt.paddingValuesModifierOpt(paddingSymmetricOpt, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            ColumnPolicy columnMeasurePolicy2 = RowPairs.rememberPair(Arrangements.top, top, composer, 6);
            int currentCompositeKeyHash3 = Long.hashCode(composer.getCompoundKeyHash());
            LocalValuesMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier2 materialize3 = ModifierMaterializer.materialize(composer, paddingValuesModifierOpt3);
            if (composer.getApplier() == null) {
                DescriptorUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(companion);
            } else {
                composer.useNode();
            }
            SnapshotStateHelper.keyedEffect(composer, columnMeasurePolicy2, LayoutNodeSetters.Companion.setMeasurePolicyLambda);
            SnapshotStateHelper.keyedEffect(composer, currentCompositionLocalMap3, LayoutNodeSetters.Companion.setDensityLambda);
            NodeUpdater.update(currentCompositeKeyHash3, composer, LayoutNodeSetters.Companion.noopLambda, composer, LayoutNodeSetters.Companion.postUpdateLambda);
            SnapshotStateHelper.keyedEffect(composer, materialize3, LayoutNodeSetters.Companion.setModifierLambda);
            TextComposable.text(productBargain.getProduct().getTitle(), null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0, TypographyStyles.bodyLarge, composer, 0, 1575984, 55294);
            // Each branch sits in its own replaceable group with a distinct key, so flipping
            // isCompact replaces the group instead of reusing the other branch's slots.
            if (this.isCompact) {
                composer.startReplaceableGroup(475830940);
                // Both branches pass the same arguments: the currency and the price grouped with
                // the default-locale NumberFormat, for example 12000 becoming "12,000" under comma
                // grouping.
                Object[] objArr = {productBargain.getCurrency(), NumberFormat.getInstance().format(Integer.valueOf(productBargain.getPrice()))};
                str = StringResourceHelper.stringResource(2132018750, objArr, composer);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(476140165);
                Object[] objArr2 = {productBargain.getCurrency(), NumberFormat.getInstance().format(Integer.valueOf(productBargain.getPrice()))};
                str = StringResourceHelper.stringResource(2132018514, objArr2, composer);
                composer.endReplaceableGroup();
            }
            TextComposable.text(str, null, ColorResources.colorResource(2131100441, composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, TypographyStyles.titleLarge, composer, 0, 1572864, 65530);
            // Closes the title-and-price column; the next endNode closes the product row.
            composer.endNode();
            composer.endNode();
            ThemedDividerKt.ThemedDivider(12, 0L, composer, 6, 2);
            // Footer row with padding on all sides, vertically centered like the header.
            Modifier2 padding2 = MessageUtilsKt.padding(SizeModifiers.fillMaxWidth(modifier, 1.0f), ComposeUtils.dimensionToDp(2131165965, composer));
            RowPolicy rowMeasurePolicy2 = RowLayout.rowMeasurePolicy(start, centerVertically, composer, 48);
            int currentCompositeKeyHash4 = Long.hashCode(composer.getCompoundKeyHash());
            LocalValuesMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
            Modifier2 materialize4 = ModifierMaterializer.materialize(composer, padding2);
            if (composer.getApplier() == null) {
                DescriptorUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(companion);
            } else {
                composer.useNode();
            }
            SnapshotStateHelper.keyedEffect(composer, rowMeasurePolicy2, LayoutNodeSetters.Companion.setMeasurePolicyLambda);
            SnapshotStateHelper.keyedEffect(composer, currentCompositionLocalMap4, LayoutNodeSetters.Companion.setDensityLambda);
            NodeUpdater.update(currentCompositeKeyHash4, composer, LayoutNodeSetters.Companion.noopLambda, composer, LayoutNodeSetters.Companion.postUpdateLambda);
            SnapshotStateHelper.keyedEffect(composer, materialize4, LayoutNodeSetters.Companion.setModifierLambda);
            // A null note becomes "", so the row still renders with an empty text.
            String statusNote = productBargain.getStatusNote();
            if (statusNote == null) {
                statusNote = "";
            }
            // Weight 1 pushes the arrow icon to the end edge. The color resource is the same one
            // used for the cancelled status.
            TextComposable.text(statusNote, WeightModifiers.weight(1.0f), ColorResources.colorResource(2131100634, composer), 0L, null, 0L, null, 0L, 0, false, 0, 0, style2, composer, 0, 1572864, 65528);
            IconComposables.iconFromPainter(PainterResources.painterResource(2131231281, 0, composer), "Arrow", null, Color2.defaultTint, composer, 3128, 4);
            composer.endNode();
            // Closes the outer column opened at the start of invoke.
            composer.endNode();
        } else {
            // Keeps the previously emitted card untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
