/*
 * Builds a filled text field in two layers. FilledTextField resolves defaults, remembers one
 * interaction source, picks text and cursor colors from TextFieldColors and passes the editable
 * text to BasicTextFields.basicTextField, with a TextFieldDecoration lambda as decoration.
 * TextFieldLayout emits the label, placeholder, leading and trailing icons and the text itself as
 * child boxes tagged "Label", "Hint", "Leading", "Trailing" and "TextField", measured by a
 * remembered TextFieldMeasurer. calculateWidth works out the field's height from the measured
 * parts, the padding and the constraints. Both composables merge change bits into a dirty mask,
 * skip when all tracked inputs are unchanged, and register a restarter holding their arguments.
 */
package unnamed

import android.content.Context

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

/**
 * Internal components and layout for FilledTextField.
 */
object TextFieldComponents {

    /**
     * Filled text field content implementation.
     */
    @JvmStatic
    fun FilledTextField(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: UiModifier,
        enabled: Boolean,
        textStyle: TextAppearance,
        label: ((UiComposer, Int) -> Unit)?,
        visualTransformation: TextTransform,
        keyboardOptions: KeyboardSettings,
        keyboardActions: KeyboardHandlers,
        maxLines: Int,
        minLines: Int,
        shape: ShapeSpec,
        colors: TextFieldColors,
        composer: UiComposer,
        changedFlags: Int
    ) {
        // enabled, maxLines and minLines may be replaced when defaults are applied, so they are
        // copied into vars first.
        var enabled = enabled
        var maxLines = maxLines
        var minLines = minLines
        val composerImpl = composer.startRestartGroup(-1504264404)
        // Only value, onValueChange and modifier are compared here, giving the bit pairs 4/2,
        // 32/16 and 256/128; a fixed constant takes the place of the other parameters' bits.
        val dirty = changedFlags or (if (composerImpl.changed(value)) 4 else 2) or
            (if (composerImpl.changedInstance(onValueChange)) 32 else 16) or
            (if (composerImpl.changed(modifier)) 256 else 128) or 0x36186c00
        // In the second mask only colors is compared (536870912 changed, 268435456 unchanged); the
        // rest is a fixed constant.
        val dirty1 = (if (composerImpl.changed(colors)) 536870912 else 268435456) or 0x2d965b6
        val transformation: TextTransform
        val actions: KeyboardHandlers
        val fieldShape: ShapeSpec
        // Both masks must equal 306783378 (0x12492492) under 0x12492493, which needs bit 0 clear
        // and each unchanged bit set, and the composer must allow skipping; the locals still take
        // the incoming values so the restarter below has them.
        if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x12492493) == 306783378 && composerImpl.canSkip()) {
            composerImpl.skipToGroupEnd()
            transformation = visualTransformation
            actions = keyboardActions
            fieldShape = shape
        } else {
            composerImpl.startDefaults()
            // When bit 0 of changedFlags is set and the composer reports defaults still valid, the
            // default block is skipped and the incoming values are kept.
            if ((changedFlags and 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd()
                transformation = visualTransformation
                actions = keyboardActions
                fieldShape = shape
            } else {
                // On this path enabled, visualTransformation, keyboardActions, shape, minLines and
                // maxLines all take the values set here: empty handlers, no transformation,
                // enabled, one to Int.MAX_VALUE lines, and the theme's small shape with two corner
                // sizes set to CornerSizes.ZERO.
                actions = KeyboardHandlers(null, null, 63)
                val smallShape = (composerImpl.consume(ShapeLocals.LOCAL_SHAPES) as ShapeSet).small
                val zeroCorner = CornerSizes.ZERO
                val defaultShape = CornerShapes.copy(smallShape, null, zeroCorner, zeroCorner, 3)
                enabled = true
                transformation = TextTransform.NONE
                fieldShape = defaultShape
                minLines = 1
                maxLines = Int.MAX_VALUE
            }
            composerImpl.endDefaults()
            composerImpl.startReplaceGroup(-1675073900)
            // The interaction source is created once and kept in the slot table, so one instance
            // is shared by the indicator modifier, the text field and the decoration across
            // passes.
            var remembered = composerImpl.rememberedValue()
            if (remembered === UiComposer.Markers.EMPTY) {
                remembered = MutableInteractions()
                composerImpl.updateRememberedValue(remembered)
            }
            val interactionSource = remembered as Interactions
            composerImpl.end(false)
            composerImpl.startReplaceGroup(-54029535)
            var textColor = textStyle.color()
            // The style brings no color of its own, so it comes from the field colors
            if (textColor == 16L) {
                composerImpl.startReplaceGroup(9804418)
                // The color follows the resolved enabled flag, and rememberUpdated keeps the state
                // holding the latest choice.
                val stateColor = if (enabled) colors.enabledTextColor else colors.disabledTextColor
                val textColorState = StateUpdates.rememberUpdated(ColorValue(stateColor), composerImpl)
                composerImpl.endReplaceGroup()
                textColor = (textColorState.value as ColorValue).value
            }
            composerImpl.end(false)
            // merge lays the resolved color over textStyle, so a style that had no color now
            // carries the field color.
            val mergedStyle = textStyle.merge(TextAppearance(textColor, 0L, null, null, 0L, 0, 0L, 16777214))
            // IndicatorFactory receives colors, the shared interaction source and enabled, and is
            // wrapped around the caller's modifier through ModifierFactory.composed.
            val indicatedModifier = ModifierFactory.composed(modifier, InspectorDefaults.NO_INFO, IndicatorFactory(colors, interactionSource, enabled))
            composerImpl.consume(AndroidCompositionLocals_androidKt.a_4)
            (composerImpl.consume(AndroidCompositionLocals_androidKt.b_3) as Context).resources.getString(2132017380)
            val paddingStart = TextFieldLayoutDefaults.textFieldPadding
            // A default minimum of 280 wide by 56 high is applied to the decorated modifier.
            val sizedModifier = SizeKt2.defaultMinSize(indicatedModifier, 280.0f, 56.0f)
            composerImpl.startReplaceGroup(-1446422485)
            val cursorColor = colors.cursorColor
            // The cursor color is read through rememberUpdated state and painted as a SolidBrush.
            val cursorColorState = StateUpdates.rememberUpdated(ColorValue(cursorColor), composerImpl)
            composerImpl.endReplaceGroup()
            val cursor = (cursorColorState.value as ColorValue).value
            // dirty and 0xfc7e forwards bits 1 to 6 (the change bits of value and onValueChange)
            // and bits 10 to 15, dropping bit 0 and bits 7 to 9, which describe the caller's
            // modifier rather than sizedModifier.
            BasicTextFields.basicTextField(
                value, onValueChange, sizedModifier, enabled, mergedStyle, keyboardOptions, actions, false, maxLines, minLines,
                transformation, null, interactionSource, SolidBrush(cursor),
                Lambdas.composableLambda(
                    989834338,
                    TextFieldDecoration(value, enabled, transformation, interactionSource, label, fieldShape, colors),
                    composerImpl
                ),
                composerImpl, (dirty and 0xfc7e) or 0x6180000, 196662, 4096
            )
        }
        // The restarter receives the resolved locals rather than the raw arguments, so a restart
        // replays the values used in this pass with the original changedFlags.
        composerImpl.endRestartGroup()?.updateBlock = TextFieldRestart(
            value, onValueChange, modifier, enabled, textStyle, label, transformation, keyboardOptions, actions,
            maxLines, minLines, fieldShape, colors, changedFlags
        )
    }

    /**
     * Layout for TextField.
     */
    @JvmStatic
    fun TextFieldLayout(
        modifier: UiModifier,
        textField: (UiComposer, Int) -> Unit,
        label: ((UiComposer, Int) -> Unit)?,
        placeholder: ModifierSlot?,
        leading: ((UiComposer, Int) -> Unit)?,
        trailing: ((UiComposer, Int) -> Unit)?,
        animationProgress: Float,
        borderWidth: FloatBounds,
        composer: UiComposer,
        changedFlags: Int
    ) {
        val composerImpl = composer.startRestartGroup(-2112507061)
        var dirty: Int
        // For each slot the composer is asked only when the caller left that slot's bit pair at
        // zero; otherwise the caller's bits are kept as they are.
        if ((changedFlags and 6) == 0) {
            dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(textField)) 32 else 16)
        }
        if ((changedFlags and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(label)) 256 else 128)
        }
        if ((changedFlags and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(placeholder)) 2048 else 1024)
        }
        if ((changedFlags and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(leading)) 16384 else 8192)
        }
        if ((0x30000 and changedFlags) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(trailing)) 131072 else 65536)
        }
        if ((0x180000 and changedFlags) == 0) {
            // This slot compares the constant false rather than a parameter.
            dirty = dirty or (if (composerImpl.changedBoolean(false)) 1048576 else 524288)
        }
        if ((0xc00000 and changedFlags) == 0) {
            dirty = dirty or (if (composerImpl.changedFloat(animationProgress)) 8388608 else 4194304)
        }
        if ((0x6000000 and changedFlags) == 0) {
            dirty = dirty or (if (composerImpl.changed(borderWidth)) 67108864 else 33554432)
        }
        // 0x2492493 picks bit 0 and the unchanged bit of each of the nine slots; 38347922
        // (0x2492492) means every slot is unchanged and bit 0 is clear.
        if ((0x2492493 and dirty) == 38347922 && composerImpl.canSkip()) {
            composerImpl.skipToGroupEnd()
        } else {
            // The measurer is rebuilt when the constant-false slot, animationProgress or
            // borderWidth shows its changed bit (1048576, 8388608 or 67108864 within its three-bit
            // field) or nothing is remembered yet; otherwise the previous TextFieldMeasurer is
            // reused.
            val invalid = (0x380000 and dirty) == 1048576 || (0x1c00000 and dirty) == 8388608 ||
                (0xe000000 and dirty) == 67108864
            var remembered = composerImpl.rememberedValue()
            if (invalid || remembered === UiComposer.Markers.EMPTY) {
                remembered = TextFieldMeasurer(animationProgress, borderWidth)
                composerImpl.updateRememberedValue(remembered)
            }
            val measurer = remembered as TextFieldMeasurer
            val layoutDirection = composerImpl.consume(UiLocals.LAYOUT_DIRECTION) as LayoutDir
            val keyHash = composerImpl.currentCompositeKeyHash()
            val localMap = composerImpl.currentLocalMap()
            val materialized = ModifierFactory.materialize(composerImpl, modifier)
            val constructor = UiNodeFactory.Setters.CONSTRUCTOR
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = UiNodeFactory.Setters.SET_MEASURE_POLICY
            NodeUpdater.set(composerImpl, measurer, setMeasurePolicy)
            val setLocalMap = UiNodeFactory.Setters.SET_LOCAL_MAP
            NodeUpdater.set(composerImpl, localMap, setLocalMap)
            val setKeyHash = UiNodeFactory.Setters.SET_KEY_HASH
            // The key hash is written only on insertion or when the remembered value differs from
            // the current hash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                CompositeHashWriter.write(keyHash, composerImpl, keyHash, setKeyHash)
            }
            val setModifier = UiNodeFactory.Setters.SET_MODIFIER
            NodeUpdater.set(composerImpl, materialized, setModifier)
            val emptyModifier = UiModifier.Empty
            val centered = Alignment.Centered
            // Leading and trailing each get a centered box tagged with its id and the shared icon
            // size modifier; an absent slot opens an empty replace group under its own key.
            if (leading != null) {
                composerImpl.startReplaceGroup(69542167)
                val leadingModifier = LayoutIds.layoutId(emptyModifier, "Leading").then(TextFieldLayoutDefaults.iconSizeModifier)
                val leadingPolicy = BoxPolicies.boxMeasurePolicy(centered, false)
                val leadingHash = composerImpl.currentCompositeKeyHash()
                val leadingLocalMap = composerImpl.currentLocalMap()
                val leadingMaterialized = ModifierFactory.materialize(composerImpl, leadingModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, leadingPolicy, setMeasurePolicy)
                NodeUpdater.set(composerImpl, leadingLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != leadingHash) {
                    CompositeHashWriter.write(leadingHash, composerImpl, leadingHash, setKeyHash)
                }
                NodeUpdater.set(composerImpl, leadingMaterialized, setModifier)
                // (dirty shr 12) and 0xe moves leading's bits 8192/16384 down to 2/4, the
                // first-parameter position of the child's flags.
                leading.invoke(composerImpl, (dirty shr 12) and 0xe)
                composerImpl.end(true)
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(69783378)
                composerImpl.end(false)
            }
            if (trailing != null) {
                composerImpl.startReplaceGroup(69825941)
                val trailingModifier = LayoutIds.layoutId(emptyModifier, "Trailing").then(TextFieldLayoutDefaults.iconSizeModifier)
                val trailingPolicy = BoxPolicies.boxMeasurePolicy(centered, false)
                val trailingHash = composerImpl.currentCompositeKeyHash()
                val trailingLocalMap = composerImpl.currentLocalMap()
                val trailingMaterialized = ModifierFactory.materialize(composerImpl, trailingModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, trailingPolicy, setMeasurePolicy)
                NodeUpdater.set(composerImpl, trailingLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != trailingHash) {
                    CompositeHashWriter.write(trailingHash, composerImpl, trailingHash, setKeyHash)
                }
                NodeUpdater.set(composerImpl, trailingMaterialized, setModifier)
                // (dirty shr 15) and 0xe moves trailing's bits 65536/131072 down to 2/4.
                trailing.invoke(composerImpl, (dirty shr 15) and 0xe)
                composerImpl.end(true)
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(70069074)
                composerImpl.end(false)
            }
            // Horizontal text padding starts from borderWidth's start and end for the current
            // layout direction, and a side with an icon loses iconPadding, floored at zero: with
            // start 16 and iconPadding 12, start becomes 4; with iconPadding 20 it would be -4 and
            // is clamped to 0.
            var start = PaddingKt.startPadding(borderWidth, layoutDirection)
            var end = PaddingKt.endPadding(borderWidth, layoutDirection)

            if (leading != null) {
                start -= TextFieldLayoutDefaults.iconPadding
                if (start < 0.0f) start = 0.0f
            }
            if (trailing != null) {
                end -= TextFieldLayoutDefaults.iconPadding
                if (end < 0.0f) end = 0.0f
            }

            // Only start and end are set, with top and bottom at 0, and this one padding is shared
            // by the hint, the label and the text field.
            val combinedPadding = PaddingKt.paddingValuesModifierOpt(emptyModifier, start, 0.0f, end, 0.0f, 10)
            if (placeholder != null) {
                composerImpl.startReplaceGroup(70826807)
                // (dirty shr 6) and 0x70 moves placeholder's bits 1024/2048 to 16/32, the slot
                // after the modifier it receives first.
                placeholder.invoke(LayoutIds.layoutId(emptyModifier, "Hint").then(combinedPadding), composerImpl, (dirty shr 6) and 0x70)
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(70914258)
                composerImpl.end(false)
            }
            val topLeading = Alignment.TopLeading
            if (label != null) {
                composerImpl.startReplaceGroup(70948761)
                val labelModifier = LayoutIds.layoutId(emptyModifier, "Label").then(combinedPadding)
                val labelPolicy = BoxPolicies.boxMeasurePolicy(topLeading, false)
                val labelHash = composerImpl.currentCompositeKeyHash()
                val labelLocalMap = composerImpl.currentLocalMap()
                val labelMaterialized = ModifierFactory.materialize(composerImpl, labelModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, labelPolicy, setMeasurePolicy)
                NodeUpdater.set(composerImpl, labelLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != labelHash) {
                    CompositeHashWriter.write(labelHash, composerImpl, labelHash, setKeyHash)
                }
                NodeUpdater.set(composerImpl, labelMaterialized, setModifier)
                // (dirty shr 6) and 0xe moves label's bits 128/256 to 2/4.
                label.invoke(composerImpl, (dirty shr 6) and 0xe)
                composerImpl.end(true)
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(71034290)
                composerImpl.end(false)
            }
            val fieldModifier = LayoutIds.layoutId(emptyModifier, "TextField").then(combinedPadding)
            // Only the text box passes true to boxMeasurePolicy; the label, leading and trailing
            // boxes pass false.
            val fieldPolicy = BoxPolicies.boxMeasurePolicy(topLeading, true)
            val fieldHash = composerImpl.currentCompositeKeyHash()
            val fieldLocalMap = composerImpl.currentLocalMap()
            val fieldMaterialized = ModifierFactory.materialize(composerImpl, fieldModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, fieldPolicy, setMeasurePolicy)
            NodeUpdater.set(composerImpl, fieldLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != fieldHash) {
                CompositeHashWriter.write(fieldHash, composerImpl, fieldHash, setKeyHash)
            }
            NodeUpdater.set(composerImpl, fieldMaterialized, setModifier)
            // (dirty shr 3) and 0xe moves textField's bits 16/32 to 2/4.
            textField.invoke(composerImpl, (dirty shr 3) and 0xe)
            composerImpl.end(true)
            // The first end closes the text box, the second the outer layout node.
            composerImpl.end(true)
        }
        composerImpl.endRestartGroup()?.updateBlock = TextFieldLayoutRestart(
            modifier, textField, label, placeholder, leading, trailing, animationProgress, borderWidth, changedFlags
        )
    }

    /**
     * Returns the larger of the height of the field's parts and the minimum height of the constraints.
     */
    @JvmStatic
    fun calculateWidth(
        textFieldHeight: Int,
        hasLabel: Boolean,
        labelHeight: Int,
        leadingHeight: Int,
        trailingHeight: Int,
        placeholderHeight: Int,
        constraints: Long,
        density: Float,
        paddingValues: FloatBounds
    ): Int {
        // Top padding counts only without a label; with one, the label height plus 2
        // density-scaled units stands in its place. Example with density 2, top and bottom padding
        // 8 each (16 px), text 40, placeholder 30 and label 20: with a label 20 + 4 + 40 + 16 =
        // 80, without 16 + 40 + 16 = 72; the result is the largest of that sum, the leading and
        // trailing heights and minHeight, so an icon of 96 would win.
        val topPadding = paddingValues.calculateTop() * density
        val bottomPadding = paddingValues.calculateBottom() * density
        val middleHeight = Math.max(textFieldHeight, placeholderHeight)
        return Math.max(
            FloatMath.roundToInt(
                if (hasLabel) labelHeight + 2.0f * density + middleHeight + bottomPadding else topPadding + middleHeight + bottomPadding
            ),
            Math.max(Math.max(leadingHeight, trailingHeight), ConstraintBits.minHeight(constraints))
        )
    }
}
