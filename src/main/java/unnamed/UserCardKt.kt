/*
 * Composable that draws a user card. It lays out a fixed-width clickable column with a 158-size
 * first-product image and a nested group of two 78-size images, then an info group with a
 * clickable avatar, the user's name, a formatted product count and a small colored box with a text
 * label. Each layout node is emitted by hand: start a reusable node, create or reuse it, apply the
 * measure policy, locals, key hash and modifier, then close it with end. Click lambdas are
 * remembered and rebuilt only when user or onUserClick changes. When nothing changed, the body is
 * skipped.
 */
package unnamed

import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.home.NewUser
import com.ralverex.popchillapp.data.models.home.Product

import java.text.DecimalFormat

import kotlin.Unit
import kotlin.jvm.functions.Function0

fun UserCard(user: NewUser, horizontalPadding: Float, onUserClick: (String) -> Unit, composer: Composer?, changed: Int) {
    // composer must be non-null here, because the !! throws otherwise. The group key identifies
    // this composable's restart group.
    val tempComposer = composer!!.startRestartGroup(-157920049)
    // Each parameter adds one bit: 4, 32 or 256 when it changed, and 2, 16 or 128 when it did not.
    // For example, if only user changed, changed is or-ed with 4, 16 and 128.
    val compareFlags = changed or
        (if (tempComposer.changedInstance(user)) 4 else 2) or
        (if (tempComposer.changed(horizontalPadding)) 32 else 16) or
        (if (tempComposer.changedInstance(onUserClick)) 256 else 128)
    // Masking with 0x93 keeps bit 0 and the three unchanged bits 2, 16 and 128. The result equals
    // 146 only when all three parameters are unchanged and bit 0 is clear, which is the one case
    // where the body is skipped.
    if (tempComposer.shouldExecute(compareFlags and 1, (compareFlags and 0x93) != 146)) {
        // Both dimension values are later used as paddings, not as text sizes.
        val textLabelFontSize = FontsKt.dimensionToDp(R.dimen.text_label_font_size, tempComposer)
        val textNumberFontSize = FontsKt.dimensionToDp(R.dimen.text_number_font_size, tempComposer)
        // Groups digits by thousands with the default locale's separator, so 1234567 becomes
        // 1,234,567 under an English locale.
        val formattedCount = DecimalFormat("##,###,###").format(user.productCount)
        val modifier = Modifier2.ModifierCompanion
        // The card is 238 wide, with horizontalPadding passed through MessageUtilsKt.symmetric.
        val cardModifier = MessageUtilsKt.symmetric(
            SizeModifiers.width(modifier, 238.0f),
            horizontalPadding,
            0.0f,
            2
        )
        // The mask 0x380 keeps only onUserClick's bits, so clickFlags equals 256 exactly when that
        // lambda was reported as changed.
        val clickFlags = compareFlags and 0x380
        val cardClickChanged = (clickFlags == 256) or tempComposer.changedInstance(user)
        // rememberedValue returns what this slot stored on the previous pass, or ComposerEmpty on
        // the first pass. The click action is rebuilt only on a change or the first pass, so later
        // passes reuse the same instance.
        var cardClick = tempComposer.rememberedValue()
        val emptyValue = Composer.ComposerCompanion.ComposerEmpty
        if (cardClickChanged || cardClick === emptyValue) {
            cardClick = IndexedAction(2, user, onUserClick)
            tempComposer.updateRememberedValue(cardClick)
        }

        val finalCardModifier = ClickableModifiers.clickable(15, cardModifier, cardClick as Function0<Unit>, false)
        val vArrangement = Arrangement.VerticalArrangement
        val centerAlign = Alignments.center
        // The measure policy, key hash, composition locals and collected modifier must be read
        // before the node starts, because the setters below apply them to it.
        val columnArrangement = RowPairs.rememberPair(vArrangement, centerAlign, tempComposer, 0)
        val compositeKeyHashCode = java.lang.Long.hashCode(tempComposer.compoundKeyHash)
        val compositionLocalMap = tempComposer.currentCompositionLocalMap()
        val mergedModifier = ComposeUtils.collectNodes(tempComposer, finalCardModifier)
        val nodeFactory = LayoutNodeApplier.LayoutNodeSetters.nodeFactory
        // While inserting, a new layout node is created from nodeFactory; otherwise the node from
        // the previous composition is reused. Every startReusableNode must be matched by an end
        // further down.
        tempComposer.startReusableNode()
        if (tempComposer.inserting) {
            tempComposer.createNode(nodeFactory)
        } else {
            tempComposer.useNode()
        }
        ComposeSetters.update(tempComposer, columnArrangement, LayoutNodeApplier.LayoutNodeSetters.setMeasurePolicy)
        ComposeSetters.update(tempComposer, compositionLocalMap, LayoutNodeApplier.LayoutNodeSetters.setLocalMap)
        ComposeSetters.updateHash(tempComposer, compositeKeyHashCode, LayoutNodeApplier.LayoutNodeSetters.setKeyHash)
        ComposeSetters.initialize(tempComposer, LayoutNodeApplier.LayoutNodeSetters.initializeNode)
        ComposeSetters.update(tempComposer, mergedModifier, LayoutNodeApplier.LayoutNodeSetters.setModifier)
        val modifierWidthFill = SizeModifiers.fillMaxWidth(modifier, 1.0f)
        val startAlign = Alignments.start
        val topArrangement = Arrangement.TopArrangement
        val mediaColumnArrangement = ColumnFactories.measurePolicy(topArrangement, startAlign, tempComposer, 6)
        val compositeKeyHashCode2 = java.lang.Long.hashCode(tempComposer.compoundKeyHash)
        val compositionLocalMap2 = tempComposer.currentCompositionLocalMap()
        val mergedModifier2 = ComposeUtils.collectNodes(tempComposer, modifierWidthFill)
        tempComposer.startReusableNode()
        if (tempComposer.inserting) {
            tempComposer.createNode(nodeFactory)
        } else {
            tempComposer.useNode()
        }
        ComposeSetters.update(tempComposer, mediaColumnArrangement, LayoutNodeApplier.LayoutNodeSetters.setMeasurePolicy)
        ComposeSetters.update(tempComposer, compositionLocalMap2, LayoutNodeApplier.LayoutNodeSetters.setLocalMap)
        // Performs, in one call, the key-hash update and node initialization that the outer node
        // does with two calls.
        UpdaterHelpers.setHashAndCheck(compositeKeyHashCode2, tempComposer, LayoutNodeApplier.LayoutNodeSetters.setKeyHash, tempComposer, LayoutNodeApplier.LayoutNodeSetters.initializeNode)
        ComposeSetters.update(tempComposer, mergedModifier2, LayoutNodeApplier.LayoutNodeSetters.setModifier)
        // firstOrNull keeps an empty product list from throwing; in that case the large image gets
        // a null model.
        val firstProduct: Product? = user.products.firstOrNull()
        val firstProductImage = firstProduct?.image

        val imageModifierHeight = SizeModifiers.sizeSquare(modifier, 158.0f)
        val imageModifier = MessageUtilsKt.padding(imageModifierHeight, 0.5f)
        val primaryContent = PrimaryImageContent()
        val primaryContentWrapper = ComposableLambdaFactory.rememberLambda(1772141774, primaryContent, tempComposer)
        val firstImageSlot = UserCardSingletons.firstImageSlot
        val contentScale = ContentScale.imageScale
        AsyncImageKt.AsyncImage(
            firstProductImage,
            null,
            imageModifier,
            primaryContentWrapper,
            firstImageSlot,
            null,
            contentScale,
            tempComposer,
            1597872,
            48,
            128936
        )
        // Used as the measure policy of the nested group that holds the two smaller images, not as
        // a modifier.
        val scaledImageModifier = RowPairs.rememberPair(topArrangement, centerAlign, tempComposer, 6)
        val compositeKeyHashCode3 = java.lang.Long.hashCode(tempComposer.compoundKeyHash)
        val compositionLocalMap3 = tempComposer.currentCompositionLocalMap()
        val mergedModifier3 = ComposeUtils.collectNodes(tempComposer, modifier)

        tempComposer.startReusableNode()
        if (tempComposer.inserting) {
            tempComposer.createNode(nodeFactory)
        } else {
            tempComposer.useNode()
        }
        ComposeSetters.update(tempComposer, scaledImageModifier, LayoutNodeApplier.LayoutNodeSetters.setMeasurePolicy)
        ComposeSetters.update(tempComposer, compositionLocalMap3, LayoutNodeApplier.LayoutNodeSetters.setLocalMap)
        UpdaterHelpers.setHashAndCheck(compositeKeyHashCode3, tempComposer, LayoutNodeApplier.LayoutNodeSetters.setKeyHash, tempComposer, LayoutNodeApplier.LayoutNodeSetters.initializeNode)
        ComposeSetters.update(tempComposer, mergedModifier3, LayoutNodeApplier.LayoutNodeSetters.setModifier)

        // getOrNull(1) leaves the second image null when there are fewer than two products.
        val secondProduct: Product? = user.products.getOrNull(1)
        val adjacentImage1 = secondProduct?.image
        // For example, with two products the second and third slots both show products[1]; with
        // one product the second is null and the third shows products[0].
        val productCount = user.products.size
        // The third slot falls back to an earlier product when fewer than three exist.
        val adjacentImageUrl2 = when (productCount) {
            0 -> null
            1 -> user.products[0].image
            2 -> user.products[1].image
            else -> user.products[2].image
        }

        // Both small images share the same 78-size square with 0.5 padding.
        val paddingModifier78 = MessageUtilsKt.padding(SizeModifiers.sizeSquare(modifier, 78.0f), 0.5f)
        val secondaryContent = SecondaryImageContent()
        val secondaryContentWrapper = ComposableLambdaFactory.rememberLambda(-717121640, secondaryContent, tempComposer)
        AsyncImageKt.AsyncImage(
            adjacentImage1,
            null,
            paddingModifier78,
            secondaryContentWrapper,
            UserCardSingletons.secondImageSlot,
            null,
            contentScale,
            tempComposer,
            1597872,
            48,
            128936
        )

        val paddingModifier0_3 = MessageUtilsKt.padding(SizeModifiers.sizeSquare(modifier, 78.0f), 0.5f)
        val tertiaryContent = TertiaryImageContent()
        val tertiaryContentWrapper = ComposableLambdaFactory.rememberLambda(-795526911, tertiaryContent, tempComposer)
        AsyncImageKt.AsyncImage(
            adjacentImageUrl2,
            null,
            paddingModifier0_3,
            tertiaryContentWrapper,
            UserCardSingletons.thirdImageSlot,
            null,
            contentScale,
            tempComposer,
            1597872,
            48,
            128936
        )
        // The first end closes the nested image group and the second closes the media column. This
        // order must mirror the order in which the nodes were started.
        tempComposer.end(true)
        tempComposer.end(true)

        // The dimension read as textNumberFontSize becomes the second padding value here; the
        // other three are 0.
        val infoModifier = MessageUtilsKt.paddingSymmetricOpt(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, textNumberFontSize, 0.0f, 0.0f, 13)
        val infoAlign = Alignments.centerHorizontally
        val infoArrangement = Arrangement.ArrangementStart
        val infoColumnArrangement = ColumnFactories.measurePolicy(infoArrangement, infoAlign, tempComposer, 48)
        val compositeKeyHashCode4 = java.lang.Long.hashCode(tempComposer.compoundKeyHash)
        val compositionLocalMap4 = tempComposer.currentCompositionLocalMap()
        val mergedModifier4 = ComposeUtils.collectNodes(tempComposer, infoModifier)

        tempComposer.startReusableNode()
        if (tempComposer.inserting) {
            tempComposer.createNode(nodeFactory)
        } else {
            tempComposer.useNode()
        }
        ComposeSetters.update(tempComposer, infoColumnArrangement, LayoutNodeApplier.LayoutNodeSetters.setMeasurePolicy)
        ComposeSetters.update(tempComposer, compositionLocalMap4, LayoutNodeApplier.LayoutNodeSetters.setLocalMap)
        UpdaterHelpers.setHashAndCheck(compositeKeyHashCode4, tempComposer, LayoutNodeApplier.LayoutNodeSetters.setKeyHash, tempComposer, LayoutNodeApplier.LayoutNodeSetters.initializeNode)
        ComposeSetters.update(tempComposer, mergedModifier4, LayoutNodeApplier.LayoutNodeSetters.setModifier)

        val userImage = user.image
        val userName = user.userName
        val avatarClickFlag = clickFlags == 256
        val avatarClickChanged = tempComposer.changedInstance(user) or avatarClickFlag
        // rememberedValue reads slots in call order, so the card-click and avatar-click remember
        // blocks must run in the same order on every pass. The avatar uses its own slot and is
        // rebuilt on the same conditions as the card click.
        var avatarClick = tempComposer.rememberedValue()
        if (avatarClickChanged || avatarClick === emptyValue) {
            avatarClick = UserCardClickLambda(onUserClick, user)
            tempComposer.updateRememberedValue(avatarClick)
        }
        AvatarComponents.ClickableAvatar(userImage, userName, avatarClick as Function0<Unit>, 34, true, null, tempComposer, 27648, 32)

        // textLabelFontSize pads two sides of the name group, and WeightModifier(1, true) gives
        // this group a weighted share of its parent's space.
        val infoPaddingVertical = textLabelFontSize
        val infoModifier2 = MessageUtilsKt.paddingSymmetricOpt(modifier, infoPaddingVertical, 0.0f, infoPaddingVertical, 0.0f, 10)
                .then(WeightModifier(1.0f, true))

        val usernameArrangement = RowPairs.rememberPair(vArrangement, centerAlign, tempComposer, 0)
        val compositeKeyHashCode5 = java.lang.Long.hashCode(tempComposer.compoundKeyHash)
        val compositionLocalMap5 = tempComposer.currentCompositionLocalMap()
        val mergedModifier5 = ComposeUtils.collectNodes(tempComposer, infoModifier2)

        tempComposer.startReusableNode()
        if (tempComposer.inserting) {
            tempComposer.createNode(nodeFactory)
        } else {
            tempComposer.useNode()
        }
        ComposeSetters.update(tempComposer, usernameArrangement, LayoutNodeApplier.LayoutNodeSetters.setMeasurePolicy)
        ComposeSetters.update(tempComposer, compositionLocalMap5, LayoutNodeApplier.LayoutNodeSetters.setLocalMap)
        UpdaterHelpers.setHashAndCheck(compositeKeyHashCode5, tempComposer, LayoutNodeApplier.LayoutNodeSetters.setKeyHash, tempComposer, LayoutNodeApplier.LayoutNodeSetters.initializeNode)
        ComposeSetters.update(tempComposer, mergedModifier5, LayoutNodeApplier.LayoutNodeSetters.setModifier)

        // All three texts in the card share this typography style.
        val typographyStyleID = TypographyStyles.bodyLarge
        TextComposable.text(
            user.userName,
            null,
            ColorResources.colorResource(R.color.graphics_gray, tempComposer),
            0L,
            null,
            0L,
            null,
            0L,
            2,
            false,
            1,
            0,
            typographyStyleID,
            tempComposer,
            0,
            1575984,
            55290
        )
        // The count label comes from a string resource with formattedCount as its only format
        // argument.
        val formattedCountString = StringResourcesKt.stringResource(
            2132018715,
            arrayOf<Any?>(formattedCount),
            tempComposer
        )
        // Same style as the name, but in the count color and with a 12 sp size.
        TextComposable.text(
            formattedCountString,
            null,
            ColorResources.colorResource(R.color.cyan_count_bg, tempComposer),
            TextUnitKt.sp(12),
            null,
            0L,
            null,
            0L,
            2,
            false,
            1,
            0,
            typographyStyleID,
            tempComposer,
            3072,
            1575984,
            55282
        )

        // Closes the name and count group before the box is started as its sibling.
        tempComposer.end(true)

        // The box is 68 by 25, with a background color from resources and corners rounded by 4.
        val buttonModifier = SizeModifiers.size(modifier, 68.0f, 25.0f)
        val buttonBgColor = ColorResources.colorResource(R.color.cyan_skin_color, tempComposer)
        val buttonShape = DpFactory.roundedCorner(4.0f)
        val buttonBackground = Background.background(buttonModifier, buttonBgColor, buttonShape)
        val buttonAlign = Alignments.boxCenter
        val buttonBoxMeasurePolicy = BoxKt2.measurePolicy(buttonAlign, false)
        val compositeKeyHashCode6 = java.lang.Long.hashCode(tempComposer.compoundKeyHash)
        val compositionLocalMap6 = tempComposer.currentCompositionLocalMap()
        val mergedModifier6 = ComposeUtils.collectNodes(tempComposer, buttonBackground)

        tempComposer.startReusableNode()
        if (tempComposer.inserting) {
            tempComposer.createNode(nodeFactory)
        } else {
            tempComposer.useNode()
        }
        ComposeSetters.update(tempComposer, buttonBoxMeasurePolicy, LayoutNodeApplier.LayoutNodeSetters.setMeasurePolicy)
        ComposeSetters.update(tempComposer, compositionLocalMap6, LayoutNodeApplier.LayoutNodeSetters.setLocalMap)
        UpdaterHelpers.setHashAndCheck(compositeKeyHashCode6, tempComposer, LayoutNodeApplier.LayoutNodeSetters.setKeyHash, tempComposer, LayoutNodeApplier.LayoutNodeSetters.initializeNode)
        ComposeSetters.update(tempComposer, mergedModifier6, LayoutNodeApplier.LayoutNodeSetters.setModifier)

        // A fixed label in white text, centered by the box's measure policy.
        TextComposable.text(
            "\u4f86\u53bb\u901b\u901b",
            null,
            ColorResources.colorResource(R.color.text_white, tempComposer),
            0L,
            null,
            0L,
            TextLayoutCallback(3),
            0L,
            0,
            false,
            0,
            0,
            typographyStyleID,
            tempComposer,
            6,
            1572864,
            65018
        )
        // Closes the three nodes still open, in this order: the box, the info group and the outer
        // card.
        TextJoinHelper.endNodes(tempComposer, true, true, true)

    } else {
        // Nothing relevant changed, so the existing output of this group is kept without running
        // the body.
        tempComposer.skipToGroupEnd()
    }
    // When a restart scope exists, its block is set to StatusIconContent holding the same
    // arguments and the original changed value, so this card can be composed again on its own.
    val restartScope = tempComposer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = StatusIconContent(user, horizontalPadding, onUserClick, changed)
    }
}
