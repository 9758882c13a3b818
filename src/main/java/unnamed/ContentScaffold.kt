/*
 * A restartable Compose function that fills in defaults for an alert dialog and passes every
 * argument to AlertDialogLayout.content. It first folds each argument's change state into dirty
 * bit masks. When nothing is marked changed and the composer is skipping, it skips the body.
 * Otherwise it resolves defaults between startDefaults and endDefaults, then calls the layout.
 * After the group ends, it registers a ComposeSlotLambda with the resolved values so recomposition
 * can replay the call.
 */
package unnamed

internal object ContentScaffold {
    fun ScaffoldContent(
        onAction: Function0<Unit>,
        mainContent: ButtonSlot,
        modifier: Modifier?,
        firstContent: Function2<*, *, *>?,
        secondContent: Function2<*, *, *>?,
        thirdContent: Function2<*, *, *>?,
        shape: Shape?,
        containerColor: Long,
        secondaryColor: Long,
        onSurfaceColor: Long,
        onSurfaceVariantColor: Long,
        properties: DialogOptions?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Opens the restart group that endRestartGroup closes at the end; every path between the
        // two must keep the group balanced.
        val composer2 = composer.startRestartGroup(-2081346864)
        // Collects per-argument change bits before deciding whether the group can be skipped.
        var dirty = if ((changed and 6) == 0) {
            (if (composer2.changedInstance(onAction)) 4 else 2) or changed
        } else {
            changed
        }
        // mainContent's slot is bits 0x30: 32 means the instance changed and 16 means it did not,
        // and it is only compared when the caller's mask carries nothing for it.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer2.changedInstance(mainContent)) 32 else 16)
        }
        // The modifier slot (0x180) is set without comparing the value.
        var dirty1 = dirty or 0x180
        // Defaults bit 8 means firstContent was omitted. Its slot is then fixed with 0xd80 instead
        // of being compared, and the value becomes null further down.
        val firstDefault = defaults and 8
        var first = firstContent
        if (firstDefault != 0) {
            dirty1 = dirty or 0xd80
        } else if ((changed and 0xc00) == 0) {
            dirty1 = dirty1 or (if (composer2.changedInstance(firstContent)) 2048 else 1024)
        }
        var dirty2 = dirty1 or 0x6000
        // Defaults bit 0x20 does the same for secondContent, and 0x6000 first marks the shape
        // slot.
        val secondDefault = defaults and 0x20
        var second = secondContent
        if (secondDefault != 0) {
            dirty2 = 0x36000 or dirty1
        } else if ((0x30000 and changed) == 0) {
            dirty2 = dirty2 or (if (composer2.changedInstance(secondContent)) 131072 else 65536)
        }
        // Defaults bit 0x40 marks thirdContent as omitted.
        val thirdDefault = defaults and 0x40
        var third = thirdContent
        if (thirdDefault != 0) {
            dirty2 = dirty2 or 0x180000
        } else if ((0x180000 and changed) == 0) {
            dirty2 = dirty2 or (if (composer2.changedInstance(thirdContent)) 1048576 else 524288)
        }
        // The remaining slots get a fixed bit whenever the caller's changed mask says nothing
        // about them, and their values are never compared.
        if ((0xc00000 and changed) == 0) {
            dirty2 = dirty2 or 0x400000
        }
        if ((0x6000000 and changed) == 0) {
            dirty2 = dirty2 or 0x2000000
        }
        if ((0x30000000 and changed) == 0) {
            dirty2 = dirty2 or 0x10000000
        }
        var currentContainer = containerColor
        var currentSecondary = secondaryColor
        var currentOnSurface = onSurfaceColor
        var currentOnSurfaceVariant = onSurfaceVariantColor
        val currentShape: Shape?
        val currentProperties: DialogOptions?
        val currentModifier: Modifier?
        if ((0x12492493 and dirty2) == 306783378 && composer2.isSkipping()) {
            composer2.skipToGroupEnd()
            currentShape = shape
            currentProperties = properties
            currentModifier = modifier
        } else {
            composer2.startDefaults()
            val finalDirty: Int
            // Bit 1 of changed, with defaults still valid, means defaults were resolved in an
            // earlier pass, so the passed values are reused as they are.
            if ((changed and 1) != 0 && !composer2.isDefaultsInvalid()) {
                composer2.skipToGroupEnd()
                currentShape = shape
                currentProperties = properties
                finalDirty = dirty2 and 0x803fffff.toInt()
                currentModifier = modifier
            } else {
                // Omitted content slots become null. On this path, shape, the four colors,
                // properties and modifier are always replaced with theme tokens and fixed values,
                // whatever the caller passed.
                if (firstDefault != 0) {
                    first = null
                }
                if (secondDefault != 0) {
                    second = null
                }
                third = if (thirdDefault != 0) null else third
                currentShape = ShapeSchemes.fromToken(ShapeToken.CornerExtraLarge, composer2)
                currentContainer = ColorSchemes.fromToken(ColorToken.SurfaceContainerHigh, composer2)
                currentSecondary = ColorSchemes.fromToken(ColorToken.Secondary, composer2)
                currentOnSurface = ColorSchemes.fromToken(ColorToken.OnSurface, composer2)
                currentOnSurfaceVariant = ColorSchemes.fromToken(ColorToken.OnSurfaceVariant, composer2)
                currentProperties = DialogOptions(7)
                currentModifier = Modifier.Empty
                finalDirty = dirty2 and 0x803fffff.toInt()
            }
            composer2.endDefaults()
            // The low bit is cleared from finalDirty, and 3456 is passed as the second mask.
            AlertDialogLayout.content(
                onAction,
                mainContent,
                currentModifier,
                first,
                second,
                third,
                currentShape,
                currentContainer,
                currentSecondary,
                currentOnSurface,
                currentOnSurfaceVariant,
                currentProperties,
                composer2,
                finalDirty and 0x7ffffffe,
                3456
            )
        }
        // A non-null scope gets a lambda that captures the resolved values along with the original
        // changed and defaults, so a restart rebuilds the same call.
        val statusOrNull = composer2.endRestartGroup()
        if (statusOrNull != null) {
            statusOrNull.block = ComposeSlotLambda(
                onAction,
                mainContent,
                currentModifier,
                first,
                second,
                third,
                currentShape,
                currentContainer,
                currentSecondary,
                currentOnSurface,
                currentOnSurfaceVariant,
                currentProperties,
                changed,
                defaults
            )
        }
    }
}
