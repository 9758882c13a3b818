/*
 * Draws a full-screen no-connection error as a padded column: flexible spacers above and below,
 * then an image, a title, a formatted message, a row of two equal-width buttons and, when the
 * state carries a non-empty image URL, a clickable remote image. showError opens a restart group,
 * merges per-parameter change bits into a dirty mask, and then either emits the tree or skips it.
 * Each layout node is built in the same order: start a reusable node, create or reuse it, then set
 * measure policy, local map, key hash and modifier before its children are emitted. On exit the
 * restart group gets a ShowErrorRestarter holding the same arguments, so the screen can be redrawn
 * on its own.
 */
package unnamed

import com.ralverex.popchillapp.R

import java.util.Arrays

fun showError(
    state: ErrorUiState.NoConnection,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    onDismiss: () -> Unit,
    composer: UiComposer,
    changedFlags: Int,
) {
    val composerImpl = composer.startRestartGroup(-1231165837)
    // Each parameter owns a pair of bits: the higher bit (4, 32, 256, 2048) marks a changed
    // instance and the lower one (2, 16, 128, 1024) an unchanged one, and all of them are ORed
    // onto the caller's changedFlags.
    val dirty = changedFlags or (if (composerImpl.changedInstance(state)) 4 else 2) or
        (if (composerImpl.changedInstance(onPrimary)) 32 else 16) or
        (if (composerImpl.changedInstance(onSecondary)) 256 else 128) or
        (if (composerImpl.changedInstance(onDismiss)) 2048 else 1024)
    // The mask 0x493 covers bit 0 plus the four unchanged bits, so the result equals 1170 (2 + 16
    // + 128 + 1024) only when every parameter is unchanged and bit 0 is clear; only then is the
    // second argument false.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val columnModifier = PaddingKt.paddingSymmetricOpt(
            Backgrounds.background(
                SizeKt2.fillMaxSizeModifier,
                ColorResources.load(R.color.background, composerImpl),
                BasicShapes.RECTANGLE
            ),
            32.0f,
            0.0f,
            2
        )
        val horizontalAlignment = Alignment.Start
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.ColumnDefault, horizontalAlignment, composerImpl, 48)
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentLocalMap()
        val materialized = ModifierFactory.materialize(composerImpl, columnModifier)
        val constructor = UiNodeFactory.Setters.CONSTRUCTOR
        // On first insertion a node is created, otherwise the node already in place is reused; the
        // setters below then apply to whichever node is current.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = UiNodeFactory.Setters.SET_MEASURE_POLICY
        NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocalMap = UiNodeFactory.Setters.SET_LOCAL_MAP
        NodeUpdater.set(composerImpl, localMap, setLocalMap)
        val setKeyHash = UiNodeFactory.Setters.SET_KEY_HASH
        NodeUpdater.setHash(composerImpl, keyHash, setKeyHash)
        val initCheck = UiNodeFactory.Setters.INIT_CHECK
        NodeUpdater.initNode(composerImpl, initCheck)
        val setModifier = UiNodeFactory.Setters.SET_MODIFIER
        NodeUpdater.set(composerImpl, materialized, setModifier)
        val emptyModifier = UiModifier.Empty
        // The weights are 1 here, 0.2 before the buttons and 1 at the end, so leftover height
        // splits as 1/2.2, 0.2/2.2 and 1/2.2, about 45%, 9% and 45%.
        Spacers.spacer(composerImpl, ColumnWeights.weight(emptyModifier, 1.0f))
        val content = state.content
        Images.image(Painters.load(content.imageRes, 0, composerImpl), null, null, null, null, 0.0f, null, composerImpl, 56, 124)
        Spacers.spacer(composerImpl, SizeKt2.height(emptyModifier, DimenResources.load(2131166071, composerImpl)))
        val title = StringResources.load(content.titleRes, composerImpl)
        val titleStyle = TextStyles.title
        Texts.text(
            title, null, ColorResources.load(2131100441, composerImpl), 0L, null, 0L, TextAlignValue(3), 0L, 0, false, 0, 0,
            titleStyle, composerImpl, 0, 1572864, 65018
        )
        Spacers.spacer(composerImpl, SizeKt2.height(emptyModifier, DimenResources.load(2131166071, composerImpl)))
        val message = content.message
        val messageRes = message.resId
        val args = message.args.toTypedArray()
        // The args list becomes an array and is copied before formatting, so the message
        // resource's placeholders are filled from the state's args in their order.
        val messageText = StringResources.loadFormatted(messageRes, Arrays.copyOf(args, args.size), composerImpl)
        val messageStyle = TextStyles.body
        Texts.text(
            messageText, null, ColorResources.load(2131100544, composerImpl), 0L, null, 0L, TextAlignValue(3), 0L, 0, false, 0, 0,
            messageStyle, composerImpl, 0, 1572864, 65018
        )
        Spacers.spacer(composerImpl, ColumnWeights.weight(emptyModifier, 0.2f))
        val rowModifier = SizeKt2.fillMaxWidth(emptyModifier, 1.0f)
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.RowDefault, Alignment.VerticalDefault, composerImpl, 0)
        val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
        val rowLocalMap = composerImpl.currentLocalMap()
        val rowMaterialized = ModifierFactory.materialize(composerImpl, rowModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy)
        NodeUpdater.set(composerImpl, rowLocalMap, setLocalMap)
        // For the row, the key hash and init check go through one combined helper instead of the
        // separate setHash and initNode calls used for the column.
        NodeHashUpdater.updateHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, initCheck)
        NodeUpdater.set(composerImpl, rowMaterialized, setModifier)
        // dirty and 0x70 keeps only onPrimary's change bits (32 or 16) and passes them as the
        // button's changed flags.
        Buttons.button(
            StringResources.load(2132017216, composerImpl), onPrimary, RowWeights.weight(1.0f), false, false, false, 0L, false, 0L,
            0.0f, 0L, null, 0L, null, 0L, 0.0f, 0.0f, null, composerImpl, dirty and 0x70, 0, 262136
        )
        Spacers.spacer(composerImpl, SizeKt2.width(emptyModifier, DimenResources.load(2131166888, composerImpl)))
        // (dirty shr 3) and 0x70 moves onSecondary's bits 256 or 128 down to 32 or 16; this button
        // also sets its own colors from the title color and the background color.
        Buttons.button(
            StringResources.load(2132017266, composerImpl), onSecondary, RowWeights.weight(1.0f), false, false, false, 0L, false,
            ColorResources.load(2131100441, composerImpl), 0.0f, ColorResources.load(2131100441, composerImpl), null,
            ColorResources.load(R.color.background, composerImpl), null, 0L, 0.0f, 0.0f, null, composerImpl,
            (dirty shr 3) and 0x70, 0, 256760
        )
        // This closes only the row node; the column stays open, so the optional image and the last
        // spacer are still its children.
        composerImpl.end(true)
        val imageUrl = state.imageUrl
        // A null or empty URL opens an empty replace group under a different key, so each branch
        // keeps its own group.
        if (imageUrl != null && imageUrl.length != 0) {
            composerImpl.startReplaceGroup(-1660742772)
            RemoteImages.image(
                state.imageUrl,
                null,
                Clickables.clickable(
                    PaddingKt.paddingSymmetricOpt(
                        SizeKt2.height(SizeKt2.fillMaxWidth(emptyModifier, 1.0f), 120.0f),
                        0.0f,
                        DimenResources.load(2131166071, composerImpl),
                        1
                    ),
                    false, null, null, onDismiss, 15
                ),
                ImageScale.Scaled,
                composerImpl,
                1572912,
                4024
            )
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(-1660318971)
            composerImpl.end(false)
        }
        Spacers.spacer(composerImpl, ColumnWeights.weight(emptyModifier, 1.0f))
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    // The restarter is attached only when endRestartGroup returns a scope, and it keeps the
    // original changedFlags, not dirty.
    composerImpl.endRestartGroup()?.updateBlock = ShowErrorRestarter(state, onPrimary, onSecondary, onDismiss, changedFlags)
}
