/*
 * Composable pieces of a text field. TextFieldContent resolves the shown text, picks an input
 * phase and the label colors, and passes a remembered decoration block to an animated transition.
 * IconContainer runs icon content, inside a text style when one is given. Both compare their
 * arguments with the composer to build dirty bits, skip when nothing changed, and register a
 * restart lambda that reruns them with the same arguments.
 */
package unnamed

import unnamed.Analytics as AnalyticsLogger2

/** All four bounds are zero. */
@JvmField
val ZeroPadding: Long = ConstraintsBuilder.build(0, 0, 0, 0)

@JvmField
val DefaultIconSpacing: Float = 16.0f

@JvmField
val DefaultTextPadding: Float = 12.0f

/**
 * A 48 by 48 size applied to the empty modifier.
 */
@JvmField
val DefaultFabShape: UiModifier = SizeModifiers.withSize(UiModifier.Empty, 48.0f, 48.0f)

/**
 * A slot that the caller already set in changed or changed1 is kept as given; only unset slots are
 * compared here.
 */
fun TextFieldContent(
    value: String,
    innerField: Function2<*, *, *>,
    transformation: ResultResolver,
    placeholder: Function2<*, *, *>?,
    enabled: Boolean,
    interactions: Modifier3,
    padding: FloatBounds,
    styleSpec: TextStyleSpec,
    logger: AnalyticsLogger2,
    composer: ComposeContext,
    changed: Int,
    changed1: Int
) {
    val composerImpl = composer.startRestartGroup(341783750)
    // Each parameter owns a slot in the dirty masks recording whether it changed since the last run.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(FieldType.Filled)) 4 else 2) or changed
    } else {
        changed
    }
    // For example, with changed 0 and a new value, the value slot gets 32; an equal value gives
    // 16.
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.changed(value)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(innerField)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.changed(transformation)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        // Some slots compare a constant null or false instead of a parameter, so every slot that
        // the skip test below checks gets filled.
        dirty = dirty or if (composerImpl.changedInstance(null)) 16384 else 8192
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(placeholder)) 131072 else 65536
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(null)) 1048576 else 524288
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(null)) 8388608 else 4194304
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or if (composerImpl.changedBoolean(false)) 67108864 else 33554432
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or if (composerImpl.changedBoolean(enabled)) 536870912 else 268435456
    }
    var dirty1 = if ((changed1 and 6) == 0) {
        changed1 or (if (composerImpl.changedBoolean(false)) 4 else 2)
    } else {
        changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or if (composerImpl.changed(interactions)) 32 else 16
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or if (composerImpl.changed(padding)) 256 else 128
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or if (composerImpl.changed(styleSpec)) 2048 else 1024
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or if (composerImpl.changed(logger)) 16384 else 8192
    }
    if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or if (composerImpl.changedInstance(null)) 131072 else 65536
    }
    // Skips only when each masked slot holds its unchanged marker (2, 16, 128, 1024 and so on;
    // 306783378 is 0x12492493 with bit 0 cleared) and the composer is skipping.
    if ((0x12492493 and dirty) == 306783378 && (dirty1 and 0x12493) == 74898 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // The transformed text is remembered until the value or the transformation changes.
        val invalid = ((dirty and 0x1c00) == 2048) or ((dirty and 0x70) == 32)
        var remembered = composerImpl.rememberedValue()
        // The text is also computed on first composition, while the slot still holds the Empty
        // sentinel. A changed value puts 32 in the 0x70 slot and forces a fresh transformation.
        if (invalid || remembered === ComposeContext.Empty) {
            remembered = transformation.resolve(RichText(value))
            composerImpl.updateRememberedValue(remembered)
        }
        val transformedText = (remembered as TransformedValue).text.text
        // Focus wins over content. Otherwise the transformed text, not the raw value, decides
        // between UnfocusedEmpty and UnfocusedNotEmpty.
        val phase = if (FocusStates.collectIsFocused(interactions, composerImpl, (dirty1 shr 3) and 0xe).value as Boolean) {
            InputPhase.Focused
        } else if (transformedText.length == 0) {
            InputPhase.UnfocusedEmpty
        } else {
            InputPhase.UnfocusedNotEmpty
        }

        val labelColor = PhaseColorLambda(logger, interactions, enabled)
        val typographyKey = TypographyLocals.localTypography
        val styles = composerImpl.consume(typographyKey) as StyleSet
        val mainStyle = styles.mainStyle
        val smallStyle = styles.smallStyle
        val mainStyleColor = mainStyle.color()
        val unspecified = Color2.UNSPECIFIED
        // Only one of the two styles carries its own color.
        val overrideColors = Color2.sameValue(mainStyleColor, unspecified) && !Color2.sameValue(smallStyle.color(), unspecified) ||
            !Color2.sameValue(mainStyle.color(), unspecified) && Color2.sameValue(smallStyle.color(), unspecified)

        // Each color is resolved inside an outer group plus one of two branch groups, so both
        // endGroup calls are needed to close them.
        composerImpl.startReplaceGroup(1578865765)
        var smallColor = (composerImpl.consume(typographyKey) as StyleSet).smallStyle.color()
        if (overrideColors) {
            composerImpl.startReplaceGroup(-1572851052)
            // A small-style color is replaced by the label color for the current phase only when
            // the override applies and the color equals 16L.
            if (smallColor == 16L) {
                smallColor = (labelColor.invoke(phase, composerImpl, 0) as Color2).value
            }
        } else {
            composerImpl.startReplaceGroup(780548205)
        }
        composerImpl.endGroup(false)
        composerImpl.endGroup(false)

        composerImpl.startReplaceGroup(1578871879)
        var mainColor = (composerImpl.consume(typographyKey) as StyleSet).mainStyle.color()
        if (overrideColors) {
            composerImpl.startReplaceGroup(-1572659596)
            if (mainColor == 16L) {
                mainColor = (labelColor.invoke(phase, composerImpl, 0) as Color2).value
            }
        } else {
            composerImpl.startReplaceGroup(780554381)
        }
        composerImpl.endGroup(false)
        composerImpl.endGroup(false)

        // The decoration block is remembered under a fixed key and receives the transformed text
        // rather than the raw value.
        val content = ComposableBlocks.rememberBlock(
            225557475,
            DecorationBody(placeholder, transformedText, logger, enabled, interactions, styleSpec, innerField, padding, overrideColors),
            composerImpl
        )
        TextFieldTransitions.animate(phase, smallColor, mainColor, labelColor, false, content, composerImpl, 1769472)
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        // When a scope is returned, the stored lambda reruns this function with the original
        // arguments and masks.
        restartScope.block = TextFieldContentRestart(
            value, innerField, transformation, placeholder, enabled, interactions, padding, styleSpec, logger, changed, changed1
        )
    }
}

/**
 * A set bit 2 in defaults marks style as not given, and a set bit 4 does the same for the third
 * slot. Such slots are filled with both bits rather than compared.
 */
fun IconContainer(
    color: Long,
    style: TextStyle2?,
    content: Function2<*, *, *>,
    composer: ComposeContext,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer.startRestartGroup(-399493340)
    // The color slot is compared even when the caller already set it.
    val dirtyBase = (if (composerImpl.changedLong(color)) 4 else 2) or changed
    val styleDefaulted = defaults and 2
    var dirty = if (styleDefaulted != 0) {
        dirtyBase or 0x30
    } else {
        dirtyBase or (if (composerImpl.changed(style)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.changed(null)) 256 else 128
    }
    val dirtyAll = dirty or (if (composerImpl.changedInstance(content)) 2048 else 1024)
    var textStyle = style
    // 1170 is 0x493 with bit 0 cleared, so a skip needs the unchanged marker in the color, style,
    // third and content slots.
    if ((dirtyAll and 0x493) == 1170 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // A style marked as not given becomes null, even when a value was passed in.
        if (styleDefaulted != 0) {
            textStyle = null
        }
        val block = ComposableBlocks.rememberBlock(494684590, IconContent(color, null, content), composerImpl)
        // With a style, the block runs inside TextStyleProviders.provide and gets the style slot
        // bits shifted down; without one, the block is invoked directly.
        if (textStyle != null) {
            composerImpl.startReplaceGroup(2115969060)
            TextStyleProviders.provide(textStyle, block, composerImpl, ((dirtyAll shr 3) and 0xe) or 0x30)
        } else {
            composerImpl.startReplaceGroup(2115970696)
            block.invoke(composerImpl, 6)
        }
        composerImpl.endGroup(false)
    }
    val finalStyle = textStyle
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = IconContainerRestart(color, finalStyle, content, changed, defaults)
    }
}

/**
 * Returns the unwrapped current value only when it is Unwrappable; any other current value,
 * including null, gives null.
 */
fun extractCurrentValue(source: ValueSource): Any? {
    val current = source.current()

    return (current as? Unwrappable)?.unwrap()
}
